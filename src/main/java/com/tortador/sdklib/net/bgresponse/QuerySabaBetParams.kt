/*
 * Immutable data class bundling customer, login, product, bet-time range and paging values.
 */
package com.tortador.sdklib.net.bgresponse

data class QuerySabaBetParams(
    val customerId: String,

    val endBetTime: String,
    val loginName: String,

    val onlyCount: Int,

    val pageNo: Int,
    val pageSize: Int,
    val productId: String,
    val startBetTime: String

    )
