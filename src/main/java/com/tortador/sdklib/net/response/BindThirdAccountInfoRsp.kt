/*
 * Carries one third-party account binding record as plain fields, each a non-null String with no
 * defaults.
 */
package com.tortador.sdklib.net.response

data class BindThirdAccountInfoRsp(
    val bindStatus: String,
    val bindType: String,
    val createdBy: String,
    val createdDate: String,
    val id: String,
    val lastUpdate: String,
    val loginName: String,
    val nickName: String,
    val productId: String,
    val unionId: String
)
