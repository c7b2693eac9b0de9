/*
 * Holds one grand-prize winner entry, with strings defaulting to empty and numbers to zero, and
 * copies its game fields onto a new GameItemModel; amount, during, gameImage and phone are not
 * copied.
 */
package com.tortador.sdklib.net.response

data class GrandPrizeWinner(

    /** 彩金 */
    var amount: String = "",

    var during: String = "",

    /** 游戏ID */
    var gameId: String = "",

    /** 游戏图片 */
    var gameImage: String = "",

    /** 会员手机号 */
    var phone: String = "",

    /** 游戏平台 */
    var platformId: String = "",

    /** 游戏类型 */
    var gameType: Int = 0,

    /** new flag */
    var newFlag: Int = 0,

    /** maintenance flag */
    var maintenanceFlag: Int = 0,

    ) {
    fun toGameModel(): GameItemModel {
        val model = GameItemModel()
        model.gameId = gameId
        // The winner carries no game name, so gameId fills gameName too.
        model.gameName = gameId
        model.platformCode = platformId
        model.gameType = gameType
        model.newFlag = newFlag
        model.maintenanceFlag = maintenanceFlag
        return model
    }
}
