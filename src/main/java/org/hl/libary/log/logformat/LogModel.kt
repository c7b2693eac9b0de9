package org.hl.libary.log.logformat

/**
 * 一次请求的日志：地址、参数、返回内容
 */
data class LogModel(
    var url: String? = null,
    var params: String? = null,
    var rsponse: String? = null
)
