/*
 * Serializable video record pairing a matchId and a status string with a videoUrl, each defaulting
 * to empty.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

data class SportVideoInfoItem(
    val matchId: String = "",
    val status: String = "",
    val videoUrl: String = "",
) : Serializable
