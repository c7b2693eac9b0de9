/*
 * Holds one page of grand-prize winners plus its paging counters.
 */
package com.tortador.sdklib.net.response

data class GrandPrizeWinnerList(
    var data: List<GrandPrizeWinner> = listOf(),
    var pageNo: Int = 0,
    var pageSize: Int = 0,
    var totalPage: Int = 0,
    var totalRow: Int = 0,
)
