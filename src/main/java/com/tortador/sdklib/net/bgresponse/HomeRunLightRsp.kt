/*
 * Holds one page of HomeRunLightItem entries, with the same paging counters as HomeNewsRsp.
 */
package com.tortador.sdklib.net.bgresponse

data class HomeRunLightRsp(
    val data: List<HomeRunLightItem>,
    val pageNo: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
)
