package com.dorteren.sport.main.game.model

/**
 * fullSize is mutable, so a receiver can change it after posting.
 */
data class VideoSizeEvent(var fullSize: Boolean)
