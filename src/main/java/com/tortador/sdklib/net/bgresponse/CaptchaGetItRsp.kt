/*
 * Captcha fetch response; only repData has no default and must be supplied.
 */
package com.tortador.sdklib.net.bgresponse

class CaptchaGetItRsp(
    val repCode: String = "",
    val repData: RepData,
    val repMsg: String="",
    val success: Boolean=false
)
