/*
 * Immutable holder of three strings plus SportBetParams; data-class equality compares all four.
 */
package com.dorteren.sport.main.game.model

import com.tortador.sdklib.net.bgresponse.SportBetParams

data class SportPlayingTypeObj(val leftValue: String, val centerValue: String, val rightValue: String, val betParams: SportBetParams)
