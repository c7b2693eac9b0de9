package com.tortador.sdklib.net.bgresponse

/**
 * <p>描述：验证码校验返回
 */
data class ValidateCaptchaResp(
    val ticket:String,
    val validateResult:Int,
)
