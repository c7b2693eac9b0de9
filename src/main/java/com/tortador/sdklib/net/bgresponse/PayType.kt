/*
 * Pairs a numeric pay type and its name with a list of Channel.
 */
package com.tortador.sdklib.net.bgresponse

data class PayType(
    val channels             : List<Channel>,
    val payType             : Int,
    val payTypeName             : String,
)
