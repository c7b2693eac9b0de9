/*
 * Holds one bank record as an immutable data class: its code, names in several languages,
 * websites, type, keyword, sort order and who created or last updated it.
 */
package com.tortador.sdklib.net.response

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
        val bankNameEn: String
){

}
