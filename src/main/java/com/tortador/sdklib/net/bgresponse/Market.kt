/*
 * Describes a market by its codes, status, category and two Selection lists. Every one of the
 * thirteen fields must be passed because none has a default. Counts and sort are strings.
 */
package com.tortador.sdklib.net.bgresponse

data class Market(
    val betType: String,
    val category: String,
    val changeTime: String,
    val combo: String,
    val isLive: Boolean,
    val marketCode: String,
    val marketId: String,
    val marketStatus: String,
    val oddTypeCount: String,
    val selections: List<Selection>,
    val selections2: List<Selection>,
    val showCategory: String,
    val sort: String
)
