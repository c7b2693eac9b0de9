/*
 * Game kind entry; onlineNum and isSel are mutable, jsonConfig nullable, defaulting empty.
 */
package com.tortador.sdklib.net.bgresponse

data class GameOnlineUser (
    val gameKindId: Int,
    val gameKindName: String,
    val jsonConfig: String? = "",
    val logoUrl: String,
    var onlineNum: String,
    var isSel:Boolean =false
)
