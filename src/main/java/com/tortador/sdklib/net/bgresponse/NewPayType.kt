/*
 * Groups PayChannelData channels under one pay type, pay kind and display name.
 */
package com.tortador.sdklib.net.bgresponse

data class NewPayType(
    val channels: List<PayChannelData>,
    val payType: Int,
    val payKind: Int,
    val payTypeName: String
) {
}
