package com.tortador.sdklib.net.response

//存款记录
data class DepositRecordRsp(
    val data: List<DepositRecordBean>,
    val pageNo: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
)
