/*
 * Pairs a sport type with its match count; the defaults allow no-argument construction, and the
 * class is Serializable.
 */
package com.tortador.sdklib.net.bgresponse

import java.io.Serializable

data class InitSportRsp(
    //赛事数量
    val matchs: Int = 0,
    //赛事类型
    val sportType: String = ""
): Serializable
