/*
 * Immutable value with three Int fields and four non-null Strings; billtime is kept as plain text.
 */
package com.tortador.sdklib.net.bgresponse

data class WinnerRank(
    val amount: Int,
    val billtime: String,
    val headShot: String,
    val playtype: Int,
    val rank: Int,
    val nickName: String,
    val username: String
)
