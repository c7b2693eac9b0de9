/*
 * Read-only record with no defaults, so all eight fields must be passed; amount is a String.
 */
package com.tortador.sdklib.net.bgresponse

data class DepositBankCreateModel(
    val userBankAccount: String,
    val amount: String,
    val depositorType: Int,
    val bankName: String,
    val bankAccountName: String,
    val bankAccountNumber: String,
    val depositType: String,
    val depositLocation: String
)
