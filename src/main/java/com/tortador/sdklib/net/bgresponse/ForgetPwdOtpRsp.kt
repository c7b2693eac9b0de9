/*
 * Pairs a login name with a success flag, both read-only.
 */
package com.tortador.sdklib.net.bgresponse

data class ForgetPwdOtpRsp(
    val loginName: String,
    val success: Boolean
)
