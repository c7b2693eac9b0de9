package com.tortador.sdklib.net.response

/**
 * 用户平台子钱包余额信息
 * @param moneyChangeAmount 子钱包金额
 */
data class WalletCredit(
    val moneyChangeAmount: Int,
    val nonWithDrawable: Int, //非提现余额
    val promotion: Int, //可提现-红利
    val withdrawable: Int, //可提现-真钱
)
