/*
 * Retry-click handler: when the response carries an allSports JSON string, it parses it into a
 * GameDataItem, sets fixed platform and game codes and passes the item to launchGameItem; without
 * allSports it does nothing.
 */
package com.dorteren.sport.main.game.view

import com.dorteren.sport.utils.launchGameItem
import com.github.nukc.stateview.StateView
import com.google.gson.Gson
import com.tortador.sdklib.net.bgresponse.SportsNewThemeRsp
import com.tortador.sdklib.net.response.GameDataItem
import org.hl.libary.utils.ext.isNotNullOrEmpty

class SportsRetryListener(private val sportsData: SportsNewThemeRsp) :
    StateView.OnRetryClickListener {
    override fun onRetryClick() {
        if (sportsData.allSports.isNotNullOrEmpty()) {
            val gameDataItem =
                Gson().fromJson(sportsData.allSports, GameDataItem::class.java)
            gameDataItem.platformCode = "131" //设置平台id

            gameDataItem.gameCode = "C66131"

            launchGameItem(gameDataItem)
        }
    }
}
