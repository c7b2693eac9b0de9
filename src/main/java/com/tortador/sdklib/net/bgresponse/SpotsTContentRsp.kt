/*
 * Holds one sports content entry whose jsonValue is a serialized GameDataItem, parsed on each call
 * with this entry's link and a fixed platform code applied.
 */
package com.tortador.sdklib.net.bgresponse

import com.google.gson.Gson
import com.tortador.sdklib.net.response.GameDataItem

data class SpotsTContentRsp(
    val endTime: String,
    val id: Int,
    val image: String,
    val link: String,
    val operation: Int,
    val port: Int,
    val sportsTypeId: Int,
    val startTime: String,
    val status: Int,
    val jsonValue: String
){
    fun getGameDataItem(): GameDataItem{
        val game = Gson().fromJson(jsonValue, GameDataItem::class.java)
        // Overwrites any deepLink parsed from jsonValue.
        game.deepLink = link
        game.platformCode = "131"
        return game
    }
}
