/*
 * Serializable record pairing a reassignable jackpot amount with a fixed number, both strings.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

data class ColorGameStatsData(var jackPotAmount:String,
                              val number: String) : Serializable
