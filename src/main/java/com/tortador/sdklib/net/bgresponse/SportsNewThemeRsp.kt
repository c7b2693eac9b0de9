/*
 * Carries a sports theme response made of four nullable SportsNewResRsp lists and an allSports
 * JSON string, which getGameDataItem parses into a GameDataItem with a new Gson on each call.
 */
package com.tortador.sdklib.net.bgresponse

import com.google.gson.Gson
import com.tortador.sdklib.net.response.GameDataItem

data class SportsNewThemeRsp(
    val allSports: String,
    val sportFirThemeRsps: List<SportsNewResRsp>?,
    val sportSecThemeRsps: List<SportsNewResRsp>?,
    val sportTirThemeRsps: List<SportsNewResRsp>?,
    val sportTodThemeRsps: List<SportsNewResRsp>?
){
    fun getGameDataItem(): GameDataItem{
        return Gson().fromJson(allSports, GameDataItem::class.java)
    }

}
