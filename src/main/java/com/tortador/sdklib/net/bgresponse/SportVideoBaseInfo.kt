/*
 * Carries one match's league, teams, kickoff and running time, live score and stream links as
 * plain mutable properties on an open class that subclasses can extend.
 */
package com.tortador.sdklib.net.bgresponse

open class SportVideoBaseInfo {
    /**
     * This is the only numeric field and defaults to 0, while every other field defaults to an
     * empty string, so a no-argument instance is valid before it is filled in.
     */
    var streamSource = 0
    var leagueId: String = ""
    var leagueName: String = ""
    var matchDate: String = ""
    var matchId: String = ""
    var matchTime: String = ""
    var sabaStreamViewFlag: String = ""
    var sabaVideoUrl: String = ""
    var jifengVideoUrl: String = ""
    var sportTypeId: String = ""
    var sportTypeName: String = ""
    var awayId: String = ""
    var awayName: String = ""
    var homeId: String = ""
    var homeLogo: String = ""
    var awayLogo: String = ""
    var homeName: String = ""
    var runningStatus: String = ""
    var liveAwayScore: String = ""
    var liveHomeScore: String = ""
    var inPlayTime: String = ""
}
