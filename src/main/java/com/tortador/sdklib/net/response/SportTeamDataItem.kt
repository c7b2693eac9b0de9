/*
 * Serializable team record whose picture, name, score and teamId are strings; isHome also holds a
 * string and defaults to "0", while the others default to empty.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

data class SportTeamDataItem(
    val teamPic: String = "",
    val teamName: String = "",
    val score: String = "",
    val isHome: String = "0",
    val teamId: String = ""
) : Serializable
