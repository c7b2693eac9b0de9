/*
 * Immutable holder for one game kind's name, String id, logo, popup config, online count and
 * maintenance flag.
 */
package com.tortador.sdklib.net.bgresponse

data class HomeGameKindRsp(
    //游戏名
    val gameKindName: String,
    val gameKindId: String,
    val logoUrl: String,
    //弹窗配置, 有值:需要弹窗;没有:不需要
    val jsonConfig: String,
    val vid: String,
    //在线人数
    val onlineNum: Int,
    //是否维护,1:是
    val isMaintain: Int
)
