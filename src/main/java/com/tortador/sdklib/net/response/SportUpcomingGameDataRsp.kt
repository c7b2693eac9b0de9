/*
 * Response holder whose data list of GameDataItem starts empty and can be reassigned.
 */
package com.tortador.sdklib.net.response

class SportUpcomingGameDataRsp {
    var data: List<GameDataItem> = listOf()
}
