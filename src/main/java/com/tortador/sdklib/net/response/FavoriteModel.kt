/*
 * Holds one favorite game entry; every property is mutable and defaults to an empty string or
 * zero.
 */
package com.tortador.sdklib.net.response

/**
 * Because every parameter has a default, a no-argument constructor exists, and equals and hashCode
 * compare all twenty properties.
 */
data class FavoriteModel (
    var exCode: String =  "",
    var gameFree: Int = 0,
    var gameHotValue: String =  "",
    var gameId: String =  "",
    var gameImage: String =  "",
    var gameKind: String =  "",
    var gameName: String =  "",
    var gameType: Int = 0,
    var hotFlag: Int = 0 ,
    var isUpHot: Int = 0,
    var newFlag: Int = 0,
    var payLine: Int = 0,
    var platformCode: String =  "",
    var platformName: String =  "",
    var poolFlag: Int = 0,
    var popularity: Int =  0,
    var preferenceFlag: Int = 0,
    var recommendFlag: Int = 0,
    var tryFlag: Int = 0,
    var typeUrl: String =  ""
)
