/*
 * Captcha check result carrying a response code, message and success flag.
 */
package com.tortador.sdklib.net.bgresponse

data class CaptchaCheckItRsp(
    val repCode: String,
    val repMsg: String,
    val success: Boolean
)
