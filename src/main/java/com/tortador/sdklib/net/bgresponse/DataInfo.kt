/*
 * Pairs an idNo with an imageKey; both are required, non-null strings.
 */
package com.tortador.sdklib.net.bgresponse

data class DataInfo(
    val idNo: String,
    val imageKey: String,
)
