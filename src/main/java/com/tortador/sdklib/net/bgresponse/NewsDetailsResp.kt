/*
 * Holds fifteen mutable, non-null response fields as a data class, so equality, hashing, copy and
 * toString cover every field, and any field can be reassigned after construction.
 */
package com.tortador.sdklib.net.bgresponse

data class NewsDetailsResp(
    var auditStatus: Int,
    var content: String,
    var createName: String,
    var createTime: String,
    var extData: String,
    var id: String,
    var introduce: String,
    var pin: Int,
    var postType: Int,
    var postTypeStr: String,
    var targetUser: String,
    var title: String,
    var titleUrl: String,
    var updateName: String,
    var updateTime: String
)
