/*
 * Paged response: one page of HomeAdvData along with the page number, page size and totals.
 */
package com.tortador.sdklib.net.bgresponse

data class AdvPopuDataRsponse(
    val `data`: List<HomeAdvData>,
    val pageNo: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
)
