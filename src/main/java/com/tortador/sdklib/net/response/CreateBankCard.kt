/*
 * Holds all-reassignable bank card fields; only defaultCard is a Boolean, the rest are strings.
 */
package com.tortador.sdklib.net.response

data class CreateBankCard(
    var bankName: String,
    var accountNo: String,
    var withdrawPassword: String,
    var accountType: String,
    var defaultCard: Boolean,
    var accountUserName: String
)
