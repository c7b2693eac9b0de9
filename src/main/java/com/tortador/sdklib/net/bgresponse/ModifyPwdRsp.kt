package com.tortador.sdklib.net.bgresponse

/**
 * 修改密码响应
 */
data class ModifyPwdRsp(
    val face: Boolean,
    val loginName: String
)
