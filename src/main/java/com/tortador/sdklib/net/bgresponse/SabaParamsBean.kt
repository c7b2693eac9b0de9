/*
 * Immutable holder for a game's code, id, name, type, platform code and platform currency.
 */
package com.tortador.sdklib.net.bgresponse

data class SabaParamsBean(
    val gameCode: String,
    val gameId: String,
    val gameName: String,
    val gameType: String,
    val platformCode: String,
    val platformCurrency: String
)
