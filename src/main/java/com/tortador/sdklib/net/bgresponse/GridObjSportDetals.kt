/*
 * Groups a match's league, teams and bet type with its GridValue list; isFolder starts false, so
 * not folded.
 */
package com.tortador.sdklib.net.bgresponse

/**
 * A plain class, not a data class, so equality compares references.
 */
class GridObjSportDetals(
    var leagueId: String,
    var matchId: String,
    var sportTypeId: String,
    var betType: String,
    var bigTypeName: String,
    var bigTypeId: Int,
    var leageName: String,
    var hostName: String,
    var awayName: String,
    var isFolder: Boolean = false,//是否折叠
    var gridValue: List<GridValue>,
    var betTypeName:String
)
