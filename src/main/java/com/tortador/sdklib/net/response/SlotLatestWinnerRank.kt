/*
 * Holds one page of Data items with the same paging counts that RecordGameRsp uses.
 */
package com.tortador.sdklib.net.response

data class SlotLatestWinnerRank(
    val `data`: List<Data>,
    val pageNo: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
)
