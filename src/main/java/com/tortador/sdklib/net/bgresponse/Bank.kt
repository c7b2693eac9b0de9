/*
 * Holds one bank's record as read-only values: names in several variants, keyword, websites, type,
 * flag and sort codes, plus created and last-updated audit fields.
 */
package com.tortador.sdklib.net.bgresponse

data class Bank(
    val bankCode: String,
    val bankNameTw: String,
    val lastUpdatedBy: String,
    val flag: Int,
    val createdIp: String,
    val bankType: Int,
    val personalWebsite: String,
    val bankKeyWord: String,
    val bankName: String,
    val platform: String,
    val sortNo: Int,
    val lastUpdatedIp: String,
    val lastUpdatedDate: Long,
    val officialWebsite: String,
    val createdDate: Long,
    val createdBy: String,
    val bankNameEn: String,
)
