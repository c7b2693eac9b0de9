/*
 * Holds one record's amount, business, status and time fields; only preAmount is mutable after
 * construction.
 */
package com.tortador.sdklib.net.response

data class RecordDetailRsp(
    val amount: String,
    val businessId: String,
    val businessType: String,
    val charged: String,
    var preAmount: String,
    val lang: String,
    val status: Int,
    val time: String
)
