/*
 * Serializable option record holding a rate, a name, an id and an integer winner flag, each
 * defaulting to empty or zero.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

data class SportOptionDataItem(
    val is_winner: Int = 0,
    val rate: String = "",
    val option_id: Int = 0,
    val option_name: String = "",
) : Serializable
