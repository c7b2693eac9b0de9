/*
 * Holds one hot-match record whose jsonValue string embeds a game item, which getGameDataItem
 * parses and tags with the record's link.
 */
package com.tortador.sdklib.net.bgresponse

import com.google.gson.Gson
import com.tortador.sdklib.net.response.GameDataItem

/**
 * 热门比赛对象
 */
data class HotMatchRsp(
    val actions: Int,
    //创建时间
    val createTime: String,
    val endTime: String,
    val id: Int,
    val image: String,
    val link: String,
    val port: Int,
    val sorts: Int,
    val startTime: String,
    val status: Int,
    val updateTime: String,
    val jsonValue: String
) {
    /**
     * If Gson returns null for jsonValue, as it does for empty input, a "{}" parse supplies a
     * default item, so link and the fixed platform code are always set on a real object.
     */
    fun getGameDataItem(): GameDataItem {
        val gameDataItem = Gson().fromJson(jsonValue, GameDataItem::class.java)
            ?: Gson().fromJson("{}", GameDataItem::class.java)
        gameDataItem.deepLink = link
        gameDataItem.platformCode = "131"
        return gameDataItem
    }
}
