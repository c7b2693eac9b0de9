/*
 * Data class pairing a position, default 0, with a nullable list of GameDataItem, default null.
 */
package com.dorteren.sport.main.game.model

import com.tortador.sdklib.net.response.GameDataItem

data class RecomentGamesEvent(var position: Int = 0, var games: List<GameDataItem>? = null)
