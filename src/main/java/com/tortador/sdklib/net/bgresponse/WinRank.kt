/*
 * Immutable value with three Int and two String fields, none of them nullable.
 */
package com.tortador.sdklib.net.bgresponse

data class WinRank(
    val amount: Int,
    val headShot: String,
    val loginname: String,
    val rank: Int,
    val status: Int
)
