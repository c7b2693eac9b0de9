/*
 * Data class carrying one mutable url string, which must be given at construction.
 */
package com.dorteren.sport.main.game.model

data class GameEvent(
    var url: String
)
