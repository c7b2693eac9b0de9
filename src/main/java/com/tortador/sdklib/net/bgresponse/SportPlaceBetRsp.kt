/*
 * Plain data holder whose fields are all Strings except betStatus, an Int; it has no logic of its
 * own.
 */
package com.tortador.sdklib.net.bgresponse

data class SportPlaceBetRsp(
    val betError: String,
    val betErrorMsg: String,
    val betAcceptSec: String,
    val betPrice: String,
    val betStatus: Int,
    val currentPrice: String,
    val maxBet: String,
    val minBet: String,
    val stake: String,
    val ticketStatus: String,
    val transID: String
)
