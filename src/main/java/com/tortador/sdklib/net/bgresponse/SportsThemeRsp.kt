package com.tortador.sdklib.net.bgresponse

import com.google.gson.Gson
import com.tortador.sdklib.net.response.GameDataItem

data class SportsThemeRsp(
    val hotMatchRsps: MutableList<HotMatchRsp>,
    val spotsTContentRsps: MutableList<SportResRsp>,
    val allSports: String
){
    /**
     * Parses allSports on each call, so the result is not cached.
     */
    fun getGameDataItem(): GameDataItem{
        return Gson().fromJson(allSports, GameDataItem::class.java)
    }

    // Gson may leave the list unset, so a missing list yields an empty result
    fun getValidHotMatch(): List<HotMatchRsp>{
        return hotMatchRsps?.filter { it.status == 1 } ?: emptyList()
    }

    /**
     * Keeps only entries whose own valid-sports list is non-empty; a missing list gives an empty
     * result, as with hot matches.
     */
    fun getValidSports(): List<SportResRsp>{
        return spotsTContentRsps?.filter { it.validSports.isNotEmpty() } ?: emptyList()
    }
}
