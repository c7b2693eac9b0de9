package com.tortador.sdklib.net.response

/**
 * 用户游戏信息
 * @param gameLikes 喜欢的游戏集合
 * @param gameLogs  最近玩过的游戏集合
 */
data class UserGameInfoRsp (
    var gameLikes: List<GameDataItem>? = listOf(),
    var gameLogs : List<GameDataItem>? = listOf()
)
