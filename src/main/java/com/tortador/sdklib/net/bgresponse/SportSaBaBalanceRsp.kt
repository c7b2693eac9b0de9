/*
 * Holds a single balance value, kept as a String rather than a number.
 */
package com.tortador.sdklib.net.bgresponse

data class SportSaBaBalanceRsp(
    val balance: String
)
