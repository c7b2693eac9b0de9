/*
 * Mutable wrapper whose winner list starts empty rather than null.
 */
package com.tortador.sdklib.net.response

class ElectricWinnerRsp {
    var data: List<ElectricWinnerItem> = emptyList()
}
