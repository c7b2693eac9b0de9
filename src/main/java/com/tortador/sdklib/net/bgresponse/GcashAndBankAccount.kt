/*
 * Holds one account's details as read-only strings plus two Boolean flags, with only the equality,
 * copy and toString that Kotlin data classes generate.
 */
package com.tortador.sdklib.net.bgresponse

/**
 * default and isDefault are separate fields, and nothing here keeps them in agreement.
 */
data class GcashAndBankAccount(
    val accountId: String,
    val accountName: String,
    val accountNo: String,
    val accountType: String,
    val backgroundColor: String,
    val bankAlias: String,
    val bankBranchName: String,
    val bankIcon: String,
    val bankName: String,
    val catalog: String,
    val city: String,
    val default: Boolean,
    val flag: String,
    val isDefault: Boolean,
    val isOpen: String,
    val loginName: String,
    val protocol: String,
    val province: String
)
