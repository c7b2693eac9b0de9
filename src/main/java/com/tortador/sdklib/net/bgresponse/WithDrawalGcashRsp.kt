/*
 * Holds amount as a String rather than a number, plus two Strings and an Int type.
 */
package com.tortador.sdklib.net.bgresponse

data class WithDrawalGcashRsp(
    val amount: String,
    val loginName: String,
    val referenceId: String,
    val type: Int
)
