/*
 * Holds one ranking row: login name, head shot, integer amount, rank and status.
 */
package com.tortador.sdklib.net.bgresponse

data class BetRank(
    val amount: Int,
    val headShot: String,
    val loginname: String,
    val rank: Int,
    val status: Int
)
