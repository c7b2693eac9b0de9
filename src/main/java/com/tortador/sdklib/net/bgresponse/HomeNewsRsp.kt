/*
 * Holds one page of HomeNewsData entries with its page number, page size and total page and row
 * counts.
 */
package com.tortador.sdklib.net.bgresponse

data class HomeNewsRsp(
    val data: List<HomeNewsData>,
    val pageNo: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
)
