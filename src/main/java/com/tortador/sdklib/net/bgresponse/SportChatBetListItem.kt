/*
 * Serializable record of one bet order whose sixteen string fields all default to empty, so it can
 * be built with no arguments.
 */
package com.tortador.sdklib.net.bgresponse

import java.io.Serializable

/**
 * Only ticketStatus is mutable, and it takes part in the generated equals and hashCode, so
 * changing it changes equality.
 */
data class SportChatBetListItem(
    val orderNumber: String = "",
    val awayTeam: String = "",
    val betAmount: String = "",
    val betType: String = "",
    val betTypeName: String = "",
    val team: String = "",
    val homeTeam: String = "",
    val keyEn: String = "",
    val leagueName: String = "",
    val leagueId: String = "",
    val marketId: String = "",
    val odds: String = "",
    val point: String = "",
    var ticketStatus: String = "",
    val toWin: String = "",
    val oddsType: String = ""
) : Serializable
