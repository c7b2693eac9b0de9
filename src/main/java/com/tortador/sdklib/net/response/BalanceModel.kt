package com.tortador.sdklib.net.response

/**
 *
 * balance - 余额
 * casinoBalance - 视讯余额
 * localBalance - 彩票余额
 * slotBalance - 电子余额
 * totalDeposit - 总存款
 * totalWithdraw - 总提款
 * point: 代币
 *
 */
data class BalanceModel(
    var balance: String = "",
    var casinoBalance: String = "",
    var localBalance: String = "",
    var slotBalance: String = "",
    var totalDeposit: String = "",
    var totalWithdraw: String = "",
    var point: String = ""
)
