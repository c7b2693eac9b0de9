/*
 * One page of SabaBetRecordItem entries plus its paging counts; data defaults to an empty list and
 * stays reassignable.
 */
package com.tortador.sdklib.net.bgresponse

import java.io.Serializable

data class SabaBetRecordRsp(
    var `data`: List<SabaBetRecordItem> = listOf(),
    val pageNo: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
): Serializable
