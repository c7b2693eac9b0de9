/*
 * Groups one entry's home and away teams, league, live score, timing, stream and market data into
 * a single value type.
 */
package com.tortador.sdklib.net.bgresponse

/**
 * Every property is required and non-nullable, with no defaults. leagueName is the only var, so it
 * alone can be reassigned after construction. The generated equals, hashCode and copy cover all
 * properties.
 */
data class SportMathListRsp(
    val awayId: String,
    val awayLogo: String,
    val awayName: String,
    val eventStatus: String,
    val globalShowTime: String,
    val hasLive: Boolean,
    val homeId: String,
    val homeLogo: String,
    val homeName: String,
    val isTest: Boolean,
    val leagueId: String,
    var leagueName: String,
    val liveAwayScore: String,
    val liveHomeScore: String,
    val leagueLogo: String,
    val markets: List<Market>,
    val matchDate: String,
    val matchId: String,
    val matchTime: String,
    val sabaStreamViewFlag: String,
    val sportTypeId: String,
    val sportTypeName: String,
    val streamSource: String,
    val totalBetTypeNumber: Int,
    val sabaVideoUrl: String,
    val runningStatus: String,
    val livePeriod: String,
    val inPlayTime2: String,
    val dawnbyteVideoUrl: String,
    val nbaVideoUrl: String,
    val streamsId: String
)
