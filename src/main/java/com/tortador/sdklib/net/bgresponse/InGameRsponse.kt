/*
 * Describes where to send a request: the full URL and the form submit method.
 */
package com.tortador.sdklib.net.bgresponse

data class InGameRsponse(
    //提交方式
    val formMethod: String,
    //url完整连接
    val url: String
)
