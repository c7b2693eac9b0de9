/*
 * Read-only data class for one winner rank entry; equals, hashCode and copy use all seven fields.
 */
package com.tortador.sdklib.net.bgresponse

data class ColorGameWinnerRank(
    val amount: Int,
    val billtime: String,
    val headShot: String,
    val playtype: Int,
    val rank: Int,
    val nickName: String,
    val username: String
)
