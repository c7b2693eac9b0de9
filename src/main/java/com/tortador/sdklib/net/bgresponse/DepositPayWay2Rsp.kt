/*
 * Same shape as DepositNewWayRsp, but its list holds PayType elements instead.
 */
package com.tortador.sdklib.net.bgresponse

data class DepositPayWay2Rsp(
    val message: String,
    val payTypes: List<PayType>,
    val status: Int
)
