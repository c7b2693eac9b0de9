/*
 * Wraps a home game rank response in an event object that carries it to whoever receives it.
 */
package com.dorteren.sport.main.home.event

import com.tortador.sdklib.net.response.HomeGameRankDataRsp

class HomeGameDataEvent(rsp: HomeGameRankDataRsp) {
    var gameRankData: HomeGameRankDataRsp

    init {
        this.gameRankData = rsp
    }

}
