/*
 * Serializable record of one winner's game, names, payout amount, payout time and platform.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

/**
 * Every parameter has a default, so it can be built with no arguments.
 */
data class ElectricWinnerItem(
        val gameName: String = "",
        val loginName: String = "",
        val nickName: String = "",
        val payAmount: Int = 0,
        val payoutTime: String = "",
        val platform: String = ""
        ) : Serializable
