/*
 * Wraps one page of bet records together with the page number, page size and totals.
 */
package com.tortador.sdklib.net.response

data class RecordGameRsp(
    val data: List<RecordGameBean>,
    val pageNo: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
)
