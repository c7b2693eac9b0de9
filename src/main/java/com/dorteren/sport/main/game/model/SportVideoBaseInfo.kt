/*
 * Holds match, league, team and video text plus an integer stream source; as a plain class, its
 * instances compare by identity.
 */
package com.dorteren.sport.main.game.model

/**
 * Team, status, score and in-play time are var, so they can change after construction; the other
 * fields are fixed.
 */
class SportVideoBaseInfo(
    val leagueId: String,
    val leagueName: String,
    val matchDate: String,
    val matchId: String,
    val matchTime: String,
    val sabaStreamViewFlag: String,
    val sabaVideoUrl: String,
    val jifengVideoUrl: String,
    val sportTypeId: String,
    val sportTypeName: String,
    var awayId: String,
    var awayName: String,
    var homeId: String,
    var homeLogo: String,
    var awayLogo: String,
    var homeName: String,
    var runningStatus: String,
    var liveAwayScore: String,
    var liveHomeScore: String,
    var inPlayTime: String,
    val streamSource: Int,
)
