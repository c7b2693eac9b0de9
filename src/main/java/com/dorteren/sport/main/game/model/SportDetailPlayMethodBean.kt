/*
 * Immutable data class wrapping one gameKindId, so equality and hashCode depend only on that id.
 */
package com.dorteren.sport.main.game.model

data class SportDetailPlayMethodBean(
    val gameKindId: Int
)
