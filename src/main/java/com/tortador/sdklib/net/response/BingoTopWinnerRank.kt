/*
 * Holds one immutable winner-rank entry, with winning amount and time kept as strings.
 */
package com.tortador.sdklib.net.response

data class BingoTopWinnerRank(
    val headShot: String,
    val link: String,
    val loginName: String,
    val nickName: String,
    val type: Int,
    val winningAmount: String,
    val winningTime: String
)
