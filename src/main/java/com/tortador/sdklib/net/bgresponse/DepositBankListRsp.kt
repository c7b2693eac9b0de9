/*
 * Holds one entry of a deposit bank list as an immutable value. Every field is a String except
 * isRecommendWallet and pxh, which are Int, so depositamount, limitamount and rate stay as text.
 */
package com.tortador.sdklib.net.bgresponse

/**
 * As a data class, equals, hashCode and copy use all constructor fields, and none of them is
 * nullable.
 */
data class DepositBankListRsp(
        val bankaccountname: String,
        val bankaccountno: String,
        val bankaddress: String,
        val bankbranchname: String,
        val bankcity: String,
        val bankcode: String,
        val bankname: String,
        val bankprovince: String,
        val bqpaytype: String,
        val currency: String,
        val cuslevel: String,
        val depositamount: String,
        val grade: String,
        val id: String,
        val isRecommendWallet: Int,
        val isshow: String,
        val limitamount: String,
        val product: String,
        val provinces: String,
        val pxh: Int,
        val rate: String,
        val timestamp: String,
        val token: String,
        val usdtProtocol: String
)
