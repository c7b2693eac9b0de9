/*
 * Carries four required, non-null values: expire, login name, message id and mobile number.
 */
package com.tortador.sdklib.net.response

data class GetSmsCodeByPhoneRsp(
    val expire: Int,
    val loginName: String,
    val messageId: String,
    val mobileNo: String
)
