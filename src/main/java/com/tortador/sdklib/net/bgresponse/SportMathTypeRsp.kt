/*
 * Per-sport-type record of game counts plus the sport's id and name; every field defaults to zero
 * or an empty string.
 */
package com.tortador.sdklib.net.bgresponse

data class SportMathTypeRsp(
    val inPayGames: Int = 0,
    val sportTypeId: String = "",
    val sportTypeName: String = "",
    val totalGames: Int = 0,
    //今日赛事(将进行）
    val todayAndTomorrow: Int = 0,
    val afterTomorrow: Int = 0
)
