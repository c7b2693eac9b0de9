/*
 * Holds one news post as an immutable value, with Kotlin's generated equality, copy and toString.
 */
package com.tortador.sdklib.net.bgresponse

/**
 * Every property has a default, so callers may omit any field and still construct an instance.
 */
data class NewsDataModel (
    val auditStatus: Int = 0,
    val content: String = "",
    val createName: String = "",
    val createTime:  String = "",
    val extData:  String = "",
    val id: Int = 0,
    val introduce:  String = "",
    val pin: Int = 0,
    val postType: Int = 0,
    val postTypeStr:  String = "",
    val title:  String = "",
    val titleUrl:  String = "",
    val updateName:  String = "",
    val updateTime:  String = "",
    val publishDate: String = ""
)
