/*
 * Holds twelve read-only response fields, each a non-null String, including dailyTimes,
 * totalTimes, start_time and end_time, so callers convert any numbers or times themselves.
 */
package com.tortador.sdklib.net.bgresponse

data class POPUBBOX(
    val banner: String,
    val dailyTimes: String,
    val end_time: String,
    val herf_url: String,
    val id: String,
    val is_login: String,
    val lx: String,
    val mc: String,
    val notice_content: String,
    val notice_title: String,
    val start_time: String,
    val totalTimes: String
)
