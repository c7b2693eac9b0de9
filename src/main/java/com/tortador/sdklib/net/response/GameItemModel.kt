/*
 * Holds one game entry as a mutable data class whose fields all default to empty strings or zero,
 * with one method that flips the favorite flag in place.
 */
package com.tortador.sdklib.net.response

/**
 * Equality and hash codes cover every constructor field, so toggling isFavorite changes them for
 * instances held in hash-based collections.
 */
data class GameItemModel(
    var exCode: String = "",
    var flag: Int = 0,
    var gameFree: Int = 0,
    var gameHotValue: String = "",
    var gameId: String = "",
    var gameImage: String = "",
    var gameKind: String = "",
    var gameName: String = "",
    var gameType: Int = 0,
    var hotFlag: Int = 0,
    var isFavorite: Int = 0,
    var isUpHot: Int = 0,
    var jackpotId: String = "",
    var jsonParam: String = "",
    var maxWinMultiple: Int = 0,
    var newFlag: Int = 0,
    var payLine: Int = 0,
    var payoutFlag: Int = 0,
    var platformCode: String = "",
    var platformName: String = "",
    var playerType: Int = 0,
    var poolFlag: Int = 0,
    var popularity: Int = 0,
    var preferenceFlag: Int = 0,
    var recommendFlag: Int = 0,
    var serverGameId: String = "",
    var showArea: Int = 0,
    var tryFlag: Int = 0,
    var typeUrl : String = "",
    var rtp : String = "",
    var maintenanceFlag : Int = 0
) {
    /**
     * Any value other than 1, such as 2, becomes 1.
     */
    fun changeFavoriteState() {
        isFavorite = if (this.isFavorite == 1) {
            0
        } else {
            1
        }
    }
}
