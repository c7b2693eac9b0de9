/*
 * Describes one match: teams, league, scores, status, times, stream flags and Market1 entries,
 * with every field defaulting to empty or zero.
 */
package com.tortador.sdklib.net.bgresponse

/**
 * Mutating leagueName, selectedOddIndex or markets changes equals and hashCode, which matters for
 * hash-based collections.
 */
data class CrossMarketingMatchRsp(
    val awayId: String = "",
    val awayName: String = "",
    val dawnbyteStreamViewFlag: String = "",
    val eventStatus: String = "",
    val globalShowTime: String = "",
    val homeId: String = "",
    val homeLogo: String = "",
    val homeName: String = "",
    val leagueId: String = "",
    val leagueLogo: String = "",
    var leagueName: String = "",
    val liveAwayScore: String = "",
    val liveHomeScore: String = "",
    val markets: MutableList<Market1> = arrayListOf(),
    val matchDate: String = "",
    val matchId: String = "",
    val matchTime: String = "",
    val runningStatus: String = "",
    val sabaStreamViewFlag: String = "",
    val sportTypeId: String = "",
    val sportTypeName: String = "",
    var selectedOddIndex: Int = 0
)
