/*
 * A priced selection whose marketStatus, marketId and betType can be changed in place, while its
 * keys, points and prices stay fixed.
 */
package com.tortador.sdklib.net.bgresponse

data class Selection(
        val allPrice: AllPrice,
        val key: String,
        val keyEn: String,
        val point: String,
        val point2: String,
        var marketStatus: String,
        var marketId: String,
        var betType: String,
        val price: String
)
