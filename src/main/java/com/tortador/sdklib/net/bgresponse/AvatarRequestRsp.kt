/*
 * Holds one avatar request record with its status and audit fields, every value kept as a string.
 */
package com.tortador.sdklib.net.bgresponse

data class AvatarRequestRsp(
    val id: String,
    val customerId: String,
    val customerName: String,
    val productId: String,
    val avatar: String,
    val status: String,
    val createdDate: String,
    val createdBy: String,
    val updatedDate: String,
    val updatedBy: String,
    val remark: String
)
