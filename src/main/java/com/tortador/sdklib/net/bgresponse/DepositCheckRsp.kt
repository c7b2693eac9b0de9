package com.tortador.sdklib.net.bgresponse

import java.io.Serializable

//检查存款订单是否已处理的结果
data class DepositCheckRsp(
        val amount: String,
        val bankAccountName:String,
        val bankAccountNumber: String,
        val bankName: String,  //银行名称
        val depositReceiptPic: String,//存款回执图片
        val depositRequestId: String,
        val flag: Int,  //订单状态
        val orderValidTime: Int,  // 有效时间
        val processFlag: Boolean //是否已处理
) : Serializable
