/*
 * Immutable data class with no logic; all ten properties are non-nullable, and amount is a String
 * here, unlike the Int amount in DepositCreateOnlineOrderRsp.
 */
package com.tortador.sdklib.net.bgresponse

data class DepositCreateRsp(
    val amount: String,
    val bankAccountName: String,
    val bankAccountNumber: String,
    val bankName: String,
    val depositReceiptPic: String,
    val depositRequestId: String,
    val flag: Int,
    val loginName: String,
    val orderValidTime: Int,
    val processFlag: Boolean
)
