/*
 * Data class of a string value and an int type, defaulting to empty and 0.
 */
package com.dorteren.sport.main.game.model

data class ScoreQuarter(
    var value: String = "",
    var type: Int = 0
)
