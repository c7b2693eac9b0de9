/*
 * Describes a single withdrawal record in which every field is non-null, with amounts, rates and
 * dates all kept as strings.
 */
package com.tortador.sdklib.net.response

/**
 * This is a plain class rather than a data class, so its instances compare by identity.
 */
class WithDrawalRecord(
    val accountNo: String,
    val amount: String,
    val bankAccountType: String,
    val bankName: String,
    val branchCode: String,
    val branchName: String,
    val catalog: String,
    val createDate: String,
    val currency: String,
    val deleteFlag: Boolean,
    val flag: String,
    val flagDesc: String,
    val itemIcon: String,
    val loginName: String,
    val processedDate: String,
    val rate: String,
    val requestId: String,
    val targetCurrency: String,
    val title: String,
    val transAmount: String,
    val updateDate: String,
    val bankCode: String
)
