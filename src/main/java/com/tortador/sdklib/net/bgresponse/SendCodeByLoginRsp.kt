/*
 * Login code reply carrying expiry, login name, message id and mobile number.
 */
package com.tortador.sdklib.net.bgresponse

data class SendCodeByLoginRsp(
    val expire: Int,
    val loginName: String,
    val messageId: String,
    val mobileNo: String
)
