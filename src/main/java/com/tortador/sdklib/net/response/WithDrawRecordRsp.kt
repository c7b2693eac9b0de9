/*
 * Holds one page of withdrawal records along with its paging counters.
 */
package com.tortador.sdklib.net.response

data class WithDrawRecordRsp(
    val data: List<WithDrawalRecord>,
    val pageNo: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
)
