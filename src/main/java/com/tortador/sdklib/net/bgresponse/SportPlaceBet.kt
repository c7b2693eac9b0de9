/*
 * Mutable record of one bet's details, all held as strings, including stake, price and point; only
 * chatRoomId is optional and defaults to null.
 */
package com.tortador.sdklib.net.bgresponse

data class SportPlaceBet(
    var betType: String,
    var key: String,
    var leagueId: String,
    var leagueName: String,
    var marketId: String,
    var matchId: String,
    var oddsOption: String,
    var oddsType: String,
    var point: String,
    var price: String,
    var sportTypeId: String,
    var stake: String, //下注金额
    var chatRoomId: String? = null
)
