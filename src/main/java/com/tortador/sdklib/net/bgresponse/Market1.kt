/*
 * Groups Market entries under one bet type with its selection group names.
 */
package com.tortador.sdklib.net.bgresponse

data class Market1(
    val betSelectionGroupNames: List<String>,
    val betSelectionGroupNumber: Int,
    val betType: String,
    val betTypeName: String,
    val gameMap: String,
    val marketDataList: List<Market>
)
