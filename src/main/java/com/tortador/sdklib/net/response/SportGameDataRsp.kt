/*
 * Response wrapper holding a mutable list of GameDataItem, which starts empty.
 */
package com.tortador.sdklib.net.response

class SportGameDataRsp {
    var data: List<GameDataItem> = listOf()
}
