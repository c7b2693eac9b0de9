/*
 * Describes one sport entry, deriving a game item parsed from jsonValue and the sub-entries whose
 * status is 1.
 */
package com.tortador.sdklib.net.bgresponse

import com.google.gson.Gson
import com.tortador.sdklib.net.response.GameDataItem

data class SportResRsp(
    val iconImg: String,
    val moreLink: String,
    val sportsTypeId: String,
    val spotsTContentRsps: List<SpotsTContentRsp>,
    val title: String,
    val jsonValue: String,
    var isSelected: Boolean
) {
    /**
     * Parses again on every read, so each access builds a new object, with deepLink copied from
     * moreLink.
     */
    val gameDataItem: GameDataItem
        get() = Gson().fromJson(this.jsonValue, GameDataItem::class.java).apply {
            deepLink = moreLink
            platformCode = "131"
        }

    // Gson may leave the list null despite the declared type
    val validSports: List<SpotsTContentRsp>
        get() = spotsTContentRsps?.filter { it.status == 1 } ?: emptyList()
}
