/*
 * Mutable holder for one sports list group. It carries favourite and recommended-group flags,
 * match and league identifiers and names, and the group's match entries, each of which starts
 * empty or false.
 */
package com.tortador.sdklib.net.bgresponse

import com.tortador.sdklib.net.response.GameDataItem

class SportsDataRsp {
    var isFolder : Boolean = false//是否是收藏夹
    var isRecomendGames : Boolean = false
    var recommendGroupOrder :Int = 0
    var recommendGames :MutableList<GameDataItem> = mutableListOf()
    var leagueName = ""
    var hostName = ""
    var awayName = ""
    var lengeId = ""
    var matchId = ""
    var leagueLogo = ""
    var data : MutableList<SportMathListRsp> = mutableListOf()
}
