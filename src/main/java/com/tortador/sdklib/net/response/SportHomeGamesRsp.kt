/*
 * Per-sport game counts kept as strings; only totalGames has a default.
 */
package com.tortador.sdklib.net.response

data class SportHomeGamesRsp(
    var games: String,
    var inPayGames: String,
    var sportTypeId: String,
    var sportTypeName: String,
    var totalGames: String = "",
)
