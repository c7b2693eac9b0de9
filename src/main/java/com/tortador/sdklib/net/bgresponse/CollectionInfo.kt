package com.tortador.sdklib.net.bgresponse

/**
 * Reward and deposit amounts are kept as Strings, while actEndDate is a plain Int.
 */
data class CollectionInfo(
    /**
     * actEndDate: 活动结束时间
     */
    val actEndDate: kotlin.Int,
    /**
     * depositReward: 充值奖励
     */
    val depositReward: kotlin.String,
    /**
     * initialDeposit: 初始充值
     */
    val initialDeposit: kotlin.String,
    /**
     * turnoverReward: 打码量奖励
     */
    val turnoverReward: kotlin.String
)
