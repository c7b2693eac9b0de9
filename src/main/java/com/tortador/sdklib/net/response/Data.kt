/*
 * An immutable payout record in which every field, including amount and time, is held as a String.
 */
package com.tortador.sdklib.net.response

data class Data(
    val gameName: String,
    val headShot: String,
    val loginName: String,
    val nickName: String,
    val payoutAmount: String,
    val payoutTime: String,
    val platform: String
)
