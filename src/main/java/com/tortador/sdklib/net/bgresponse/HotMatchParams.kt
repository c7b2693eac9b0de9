/*
 * Identifies a hot match by its match id and sport type id.
 */
package com.tortador.sdklib.net.bgresponse

data class HotMatchParams(
    val matchId: String,
    val sportTypeId: String
)
