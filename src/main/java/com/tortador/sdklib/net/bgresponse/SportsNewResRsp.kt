/*
 * Holds one sports match record whose jsonValue carries a serialized GameDataItem. getGameDataItem
 * parses that JSON with Gson, sets a fixed platform code and builds link parameters from matchUrl
 * or legueUrl.
 */
package com.tortador.sdklib.net.bgresponse

import com.google.gson.Gson
import com.tortador.sdklib.net.response.GameDataItem

data class SportsNewResRsp(
    val conditionStatu: String = "",
    val id: String = "",
    val isHot: String = "",
    val isLive: Int = 0,
    val isLiveState: Int = 0,
    var isMathSms: String = "",
    val jsonValue: String = "",
    val leagueName: String = "",
    val legueUrl: String = "",
    val matchUrl : String = "",
    var matchDate: String = "",
    val matchDetail: String = "",
    val matchId: String = "",
    val matchTime: String = "",
    val matchStatu: String = "",
    val matchs: String = "",
    val sportType: String = "",
    var isNotify: Boolean = false
){
    fun getGameDataItem():GameDataItem{
        // Each call parses jsonValue again and returns a new object.
        return Gson().fromJson<GameDataItem>(
            jsonValue,
            GameDataItem::class.java
        ).apply {
            platformCode = "131"
            // Prefers matchUrl, then legueUrl, and falls back to empty if both are empty.
            linkUrlParams = if (matchUrl.isNotEmpty()){
                matchUrl
            }else if (legueUrl.isNotEmpty()){
                legueUrl
            }else{
                ""
            }.run {
                // Ensures a non-empty value starts with '&': "id=5" becomes "&id=5", while "&id=5"
                // is kept as it is.
                if (isEmpty()){
                    this
                }else if (get(0) == '&'){
                    this
                }else{
                    "&$this"
                }
            }
        }
    }
}
