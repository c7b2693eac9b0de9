/*
 * Holds one ranking entry; every property is non-null with no default, so all eleven must be
 * supplied.
 */
package com.tortador.sdklib.net.response

data class BingoLatestWinnerRank(
    val amount: String,
    val billtime: String,
    val flag: Int,
    val gametype: String,
    val headShot: String,
    val loginname: String,
    val nickName: String,
    val playtype: Int,
    val rank: Int,
    val type: Int,
    val username: String
)
