/*
 * Holds prices in several formats as strings; oddRange is the only mutable field.
 */
package com.tortador.sdklib.net.bgresponse

data class AllPrice(
    val americanPrice: String,
    val decimalPrice: String,
    val hongKongPrice: String,
    val indoPrice: String,
    var oddRange: Int,
    val parlayPrice: String
)
