/*
 * Immutable data class of seventeen non-null properties describing a post with title, content and
 * audit fields.
 */
package com.tortador.sdklib.net.bgresponse

/**
 * postType is kept both as an Int and as postTypeStr.
 */
data class RandNew(
    val auditStatus: Int,
    val content: String,
    val contentAddr: String,
    val createName: String,
    val createTime: String,
    val extData: String,
    val id: Int,
    val introduce: String,
    val pin: Int,
    val postType: Int,
    val postTypeStr: String,
    val publishDate: String,
    val targetUser: String,
    val title: String,
    val titleUrl: String,
    val updateName: String,
    val updateTime: String,
)
