/*
 * Serializable data class whose every field defaults to an empty string or zero, so it has a
 * no-argument constructor.
 */
package com.dorteren.sport.main.game.model

import java.io.Serializable

data class BgoJsonInfoBean(
    var logoUrl: String = "",
    var vid: String = "",
    var gameKindName: String = "",
    var gmType: String = "",
    var isMaintain: Int = 0
):Serializable
