/*
 * Deposit request model where callers must supply only amount and bankAccountNumber; every other
 * field falls back to a fixed default value.
 */
package com.tortador.sdklib.net.response

data class CreateGcashQrcodeModel(
    val amount: String,
    val depositorType: Int = 0,
    val bankName: String = "GCASH",
    val bankAccountName: String = "New Farmers Plaza",
    val bankAccountNumber:String,
    val depositType: String = "cash Deposit",
    val depositLocation: String = "BANAWE"
)
