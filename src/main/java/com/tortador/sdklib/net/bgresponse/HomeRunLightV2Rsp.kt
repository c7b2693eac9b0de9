/*
 * Same paging fields as HomeRunLightRsp, but its data list holds DataV2 entries.
 */
package com.tortador.sdklib.net.bgresponse

data class HomeRunLightV2Rsp(
    val data: List<DataV2>,
    val pageNo: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
)
