package com.dorteren.sport.main.game.model

/**
 * isSelected is the only mutable field; jsonConfig may be null or empty.
 */
data class GameTip(val gameKindId: Int, val gameKindName: String, val jsonConfig:String? = "", val logoUrl: String, val onlineNum :String, var isSelected: Boolean)
