/*
 * Serializable upcoming-game record with league, team names, time, date and three stats, all held
 * as strings. Only stat1 and isNotify are var, so callers can change them after construction;
 * isNotify starts false.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable

data class SportUpcomingGameDataItem(
    val league: String = "",
    val first_team: String = "",
    val second_team: String = "",
    val time: String = "",
    val date: String = "",
    var stat1: String = "",
    val stat2: String = "",
    val stat3: String = "",
    var isNotify: Boolean = false,
) : Serializable
