/*
 * Pairs an emoji's drawable resource id with a name, and is Serializable.
 */
package com.dorteren.sport.main.chat.adapter

import java.io.Serializable

data class EmojiData(
    val id: Int = 0,
    var name: String = ""
):Serializable
