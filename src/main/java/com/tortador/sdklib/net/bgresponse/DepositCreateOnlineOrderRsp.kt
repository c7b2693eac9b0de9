/*
 * Plain immutable data class with no behaviour; its eight properties are all non-nullable.
 */
package com.tortador.sdklib.net.bgresponse

data class DepositCreateOnlineOrderRsp(
    val amount: Int,
    val billNo: String,
    val createDate: String,
    val domainList: List<String>,
    val domainParam: String,
    val flag: Int,
    val netEarn: Int,
    val payUrl: String
)
