/*
 * Read-only data class for one rank entry; equals, hashCode and copy use all five fields.
 */
package com.tortador.sdklib.net.bgresponse

data class ColorGameWinRank(
    val amount: Int,
    val headShot: String,
    val loginname: String,
    val rank: Int,
    val status: Int
)
