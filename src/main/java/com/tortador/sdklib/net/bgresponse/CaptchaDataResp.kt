/*
 * Captcha data; every field defaults to null, so each may be absent.
 */
package com.tortador.sdklib.net.bgresponse

data class CaptchaDataResp(
    val image: String? = null,
    val specifyWord: List<String>? = null,
    val captchaId: String? = null
)
