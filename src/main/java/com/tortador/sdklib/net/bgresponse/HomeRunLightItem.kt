package com.tortador.sdklib.net.bgresponse

/**
 * Immutable record of one payout: game, platform, login and nick names, and amount and time as
 * strings.
 */
data class HomeRunLightItem(
    val gameName: String,
    val payoutAmount: String,
    val loginName: String,
    val nickName: String,
    val payoutTime: String,
    val platform: String
)
