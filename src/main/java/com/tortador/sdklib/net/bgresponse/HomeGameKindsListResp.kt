/*
 * Wraps one list of HomeGameKindRspV2 entries as a single response value.
 */
package com.tortador.sdklib.net.bgresponse

import java.util.ArrayList

data class HomeGameKindsListResp(
    //排序后的游戏数据(服务器排序，不要客户端处理),第一个有值位弹窗公告游戏图标
    val gameOnlineUsers: ArrayList<HomeGameKindRspV2>
)
