package com.dorteren.sport.main.home.model

import androidx.annotation.DrawableRes

/**
 * Data class representing a game slider entry in the UI.
 *
 * @property imageURL The drawable resource ID of the game's image.
 * @property title The title of the game.
 * @property description A brief description of the game.
 */
data class GameSlider(
    @DrawableRes val imageURL: Int = 0,
    val title: String = "",
    val description: String = ""
)
