/*
 * Wraps a list of game items that starts empty rather than null.
 */
package com.tortador.sdklib.net.response

class GameDataRsp {
    var data : List<GameDataItem> = listOf()
}
