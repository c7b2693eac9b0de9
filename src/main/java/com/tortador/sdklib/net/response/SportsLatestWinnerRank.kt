/*
 * One page of Data entries with its page number, page size and totals; no field has a default, and
 * the class is not Serializable.
 */
package com.tortador.sdklib.net.response

data class SportsLatestWinnerRank(
    val data: List<Data>,
    val pageNo: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
)
