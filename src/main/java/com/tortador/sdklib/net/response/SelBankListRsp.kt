/*
 * Groups the bank list with its count, an integer status code and a non-null message.
 */
package com.tortador.sdklib.net.response

data class SelBankListRsp(
    val totalcount: Int,  //行数
    val success: Int, //状态
    val bankList: List<Bank>,  //银行列表
    val message: String
)
