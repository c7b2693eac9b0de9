/*
 * Immutable holder for an online count, an integer flag and three strings.
 */
package com.tortador.sdklib.net.response

data class EbingoOnlineDataRsp(
    val flag: Int,
    val mbgo: String,
    val onlineNum: Int,
    val sbgo: String,
    val tbgo: String
)
