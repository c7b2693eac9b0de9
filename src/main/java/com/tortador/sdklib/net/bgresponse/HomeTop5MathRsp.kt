/*
 * Holds one home-page top-five match entry: league, date and time, sport type, stream flags and a
 * video URL, all declared non-null.
 */
package com.tortador.sdklib.net.bgresponse

data class HomeTop5MathRsp(
    val dawnbyteStreamViewFlag: String,
    val leagueName: String,
    val matchDate: String,
    val matchId: String,
    val matchTime: String,
    val sabaStreamViewFlag: String,
    val sabaVideoUrl: String,
    val sportTypeId: String,
    val sportTypeName: String,
    val streamSource: Int
)
