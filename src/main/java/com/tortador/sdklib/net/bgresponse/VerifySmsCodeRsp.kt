package com.tortador.sdklib.net.bgresponse

/**
 * <p>描述：短信验证返回
 */
data class VerifySmsCodeRsp(
    val expire:Int,
    val messageId:String,
    val validateId:String,
)
