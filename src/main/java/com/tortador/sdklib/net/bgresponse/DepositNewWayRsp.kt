/*
 * Immutable data class pairing a status code and message with a NewPayType list.
 */
package com.tortador.sdklib.net.bgresponse

data class DepositNewWayRsp(
    val message: String,
    val payTypes: List<NewPayType>,
    val status: Int
)
