package com.dorteren.sport.main.game.model

/**
 * selected is the only mutable field; jsonConfig may be null or empty.
 */
data class GameTip(val gameKindId: Int, val gameKindName: String, val jsonConfig:String? = "", val logoUrl: String, val onlineNum :String, var selected: Boolean) {
    fun readGameKindName() = gameKindName
    fun readGameKindId() = gameKindId
}
