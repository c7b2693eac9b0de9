/*
 * Holds one page of Data entries plus paging counters for the whole result.
 */
package com.tortador.sdklib.net.response

data class PokerLatestWinnerRank(
    val data: List<Data>,
    val pageNo: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
)
