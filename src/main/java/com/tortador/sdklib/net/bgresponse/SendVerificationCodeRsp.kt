/*
 * Wraps the single Boolean body returned for a verification code request.
 */
package com.tortador.sdklib.net.bgresponse

data class SendVerificationCodeRsp(
    val body: Boolean
)
