/*
 * Wraps a list of SportDataItem entries, which starts empty.
 */
package com.tortador.sdklib.net.bgresponse

class SportsDataRspV2 {
    var data : MutableList<SportDataItem> = mutableListOf()
}
