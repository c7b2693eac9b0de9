/*
 * Holds one payment channel's amount options, limits, fee and identifiers as immutable values.
 */
package com.tortador.sdklib.net.bgresponse

/**
 * maxAmount is Long and minAmount is Int, so comparing them promotes minAmount to Long.
 */
data class PayChannelData (
    val amountList             : List<String>,
    val channelCode             : String,
    val maxAmount             : Long,
    val minAmount             : Int,
    val payFee             : Int,
    val payId             : Int,
    val payid             : String,
    val payType             : Int,
)
