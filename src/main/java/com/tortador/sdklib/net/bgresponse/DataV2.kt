/*
 * Pairs an id with its text; neither field has a default value.
 */
package com.tortador.sdklib.net.bgresponse

data class DataV2(
    val id: String,
    val text: String,
)
