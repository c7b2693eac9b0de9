/*
 * Describes one payment channel with its codes, fee, priority, amount limits and option lists.
 */
package com.tortador.sdklib.net.bgresponse

data class Channel(
    val amountList: List<String>,
    val bankArray: List<Any>,
    val bankList: List<Any>,
    val cardList: List<Any>,
    val channelCode: String,
    val channelName: String,
    val maxAmount: Int,
    val minAmount: Int,
    val payFee: Int,
    val payType: Int,
    val payTypeCode: String,
    val payid: Int,
    val priority: Int
)
