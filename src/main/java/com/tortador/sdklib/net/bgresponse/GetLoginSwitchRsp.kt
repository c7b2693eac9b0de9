/*
 * Carries one page of LoginSwitch items with page number, size and totals.
 */
package com.tortador.sdklib.net.bgresponse

data class GetLoginSwitchRsp(
    val data: List<LoginSwitch>,
    val pageNo: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
)
