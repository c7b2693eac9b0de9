/*
 * Immutable wrapper that holds only a single list of PayKindRsp entries.
 */
package com.tortador.sdklib.net.bgresponse

data class DepositPayWayRsp(
    val payKindRspList: List<PayKindRsp>
)
