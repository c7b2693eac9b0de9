/*
 * Carries a deposit order response: amount, bank account details, request id, flags, and the
 * payment countdown in minutes.
 */
package com.tortador.sdklib.net.bgresponse

data class DepositQrcodeOrderRsp(
        val amount: String,
        val bankAccountName: String,
        val bankAccountNumber: String,
        val bankName: String,
        val depositReceiptPic: String,
        val depositRequestId: String,
        val flag: Int,
        val loginName: String,
        //缴费倒计时(分钟)
        val orderValidTime: Int,
        val processFlag: Boolean
)
