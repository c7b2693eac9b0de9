package com.dorteren.sport.main.game.model

/**
 * setFullSize is mutable, so a receiver can change it after posting.
 */
data class VideoSizeEvent(var setFullSize: Boolean)
