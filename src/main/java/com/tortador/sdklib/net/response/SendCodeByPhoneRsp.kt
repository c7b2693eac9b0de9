/*
 * Holds the reply to a phone code request: the expiry as an Int, the login name, the message id
 * and the mobile number.
 */
package com.tortador.sdklib.net.response

data class SendCodeByPhoneRsp(
    val expire: Int,
    val loginName: String,
    val messageId: String,
    val mobileNo: String
)
