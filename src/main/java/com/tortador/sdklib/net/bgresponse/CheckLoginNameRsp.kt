package com.tortador.sdklib.net.bgresponse

/**
 * Both fields are non-null Ints, so every response must carry them.
 */
data class CheckLoginNameRsp(
    /**
     * flag: 登录名校验结果
     */
    val flag: kotlin.Int,
    /**
     * mobileBondFlag: 手机绑定标识
     */
    val mobileBondFlag: kotlin.Int
)
