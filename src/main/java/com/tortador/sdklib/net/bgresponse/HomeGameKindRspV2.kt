package com.tortador.sdklib.net.bgresponse

/**
 * Same seven fields as HomeGameKindRsp except gameKindId, which is an Int here;
 * HomeGameKindsListResp lists these.
 */
data class HomeGameKindRspV2(
    //游戏名
    val gameKindName: String,
    val gameKindId: Int,
    val logoUrl: String,
    //弹窗配置, 有值:需要弹窗;没有:不需要
    val jsonConfig: String,
    val vid: String,
    //在线人数
    val onlineNum: Int,
    //是否维护,1:是
    val isMaintain: Int
)
