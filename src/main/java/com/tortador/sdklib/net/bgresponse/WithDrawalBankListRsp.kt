/*
 * Holds a count, an Int success code, a message and a non-null list of Bank entries.
 */
package com.tortador.sdklib.net.bgresponse

data class WithDrawalBankListRsp(
    val totalcount: Int,
    val success: Int,
    val bankList: List<Bank>,
    val message: String
)
