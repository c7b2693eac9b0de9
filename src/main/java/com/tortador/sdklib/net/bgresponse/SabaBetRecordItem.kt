/*
 * Holds one bet record: amounts, prices and times are kept as strings, while status codes and
 * acceptance seconds are integers, and Serializable lets whole records pass through Java
 * serialization.
 */
package com.tortador.sdklib.net.bgresponse

import java.io.Serializable

/**
 * Only isSelected is mutable and defaults to false, yet as a constructor property it still counts
 * in equals, hashCode and copy.
 */
data class SabaBetRecordItem(
    val awayName: String,
    val betAcceptSec: Int,
    val betAmount: String,
    val betPrice: String,
    val betStatus: Int,
    val betType: String,
    val betTypeName: String,
    val createTime: String,
    val currency: String,
    val currentPrice: String,
    val eventId: String,
    val homeName: String,
    val isPayout: Int,
    val keyEn: String,
    val leagueId: String,
    val leagueName: String,
    val marketId: String,
    val matchDate: String,
    val maxBet: String,
    val minBet: String,
    val oddsType: String,
    val orderId: String,
    val platformId: String,
    val point: String,
    val productId: String,
    val settleTime: String,
    val ticketStatus: String,
    val transId: String,
    val updateTime: String,
    val username: String,
    val winLossAmount: String,
    var isSelected: Boolean = false
): Serializable
