/*
 * Wraps one page of PromoBean items with paging counters for the whole query.
 */
package com.tortador.sdklib.net.response

data class PromoRsp(
    val data: List<PromoBean>,
    val pageNo: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
)
