/*
 * Describes one payment channel with its preset amounts, amount limits, fee and priority.
 */
package com.tortador.sdklib.net.bgresponse

/**
 * The bank, bank array and card lists hold untyped Any elements.
 */
data class NewChannel(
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
