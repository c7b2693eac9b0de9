/*
 * One game's live entry, naming the game and platform, with profit kept as text rather than a
 * number.
 */
package com.tortador.sdklib.net.response

data class LiveRTP(

    var gameId: String = "",
    var gameImage: String = "",
    var gameName: String = "",
    var platformId: String = "",
    var platformName: String = "",
    var profit: String = "",
    var gameType: Int = 0,

)
