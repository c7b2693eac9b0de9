/*
 * Wraps one read-only Boolean result, body, with data-class equality and copy.
 */
package com.tortador.sdklib.net.bgresponse

data class OtpCaptchaValidataRsp(
    val body: Boolean
)
