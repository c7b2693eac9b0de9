package com.tortador.sdklib.net.bgresponse

/**
 * rank and status are raw Ints; no range or meaning is checked here.
 */
data class ColorGameBetRank(
    /**
     * amount: 注人数
     */
    val amount: kotlin.Int,
    /**
     * headShot: 头像
     */
    val headShot: kotlin.String,
    /**
     * loginname: 会员账号
     */
    val loginname: kotlin.String,
    /**
     * rank: 排名
     */
    val rank: kotlin.Int,
    /**
     * status: 是否在游戏中
     */
    val status: kotlin.Int
)
