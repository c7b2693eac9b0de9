/*
 * Holds the data for a single game entry as one immutable-or-mutable record. Every property has a
 * default value, so a partly filled instance is still complete. Implementing Serializable lets
 * whole instances be passed through Java serialization, provided every field stays a serializable
 * type.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

/**
 * Because all parameters have defaults, the class can be built with no arguments. Unset text
 * fields are empty, except gameType and gameCode, which default to "0". Equality, hashCode and
 * copy cover every listed property, so reassigning a var such as isFavorite changes the instance's
 * equality and hash.
 */
data class GameDataItem(

    val exCode: String = "",
    val flag: Int = 0,
    val gameFree: Int = 0,
    val gameHotValue: String = "",
    var gameId: String = "",
    var gameImage: String = "",
    var gameKind: String = "",
    var gameName: String = "",
    var gameNameEn: String = "",
    var gameTimes: Int = 0,
    var gameType: String = "0",
    var gameCode: String = "0",
    val hotFlag: Int = 0,
    var isFavorite: Int = 0,
    val isUpHot: Int = 0,
    val jackpotId: String = "",
    val jsonParam: String = "",
    var maintenanceFlag: Int = 0,
    val maxWinMultiple: Int = 0,
    val newFlag: Int = 0,
    val payLine: Int = 0,
    val payoutFlag: Int = 0,
    var platformCode: String = "",
    val platformName: String = "",
    var platformCurrency: String = "",
    val playerType: Int = 0,
    val poolFlag: Int = 0,
    val popularity: Int = 0,
    val preferenceFlag: Int = 0,
    val recommendFlag: Int = 0,
    val rtp: String = "",
    val serverGameId: String = "",
    val showArea: Int = 0,
    val tryFlag: Int = 0,
    val typeUrl: String = "",
    var roomType: String = "",
    var videoId: String = "",
    var deepLink: String = "",
    var isLike: Int = 0,
    var linkUrlParams: String = "",
    var enterRTGTopic: Boolean = false,
    // 是否不进入游戏，默认是进入游戏
    var notEnterGame: Boolean = false,
    var gameLink: String = "",
    var gamePreImage: String = "",
    var isSabaBigKindsClick: Boolean = false,
    //滚球体育
    val category: String = "",
    val id: Int = 0,
    val imageUrl: String = "",
    val indexTag: Int = 0,
    val link: String = "",
    val matchId: String = "",
    val platform: String = "",
    val sport: String = "",

    ) : Serializable
