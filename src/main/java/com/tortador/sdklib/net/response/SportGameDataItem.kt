/*
 * Serializable match row with league, two teams, time, two scores and three stat strings; every
 * field defaults to empty, and only stat1 can be reassigned.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

data class SportGameDataItem(
    val league: String = "",
    val first_team: String = "",
    val second_team: String = "",
    val time: String = "",
    val score1: String = "",
    val score2: String = "",
    var stat1: String = "",
    val stat2: String = "",
    val stat3: String = ""
) : Serializable
