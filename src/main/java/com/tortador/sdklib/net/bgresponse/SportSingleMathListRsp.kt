/*
 * Holds one entry's price, point, bet limits and statuses as Strings, plus a nested AllPrice.
 */
package com.tortador.sdklib.net.bgresponse

data class SportSingleMathListRsp(
    val price: String,
    val key: String,
    val keyEn: String,
    val point: String,
    val maxBet: String,
    val minBet: String,
    val marketStatus: String,
    val runningStatus: String,
    val allPrice: AllPrice
)
