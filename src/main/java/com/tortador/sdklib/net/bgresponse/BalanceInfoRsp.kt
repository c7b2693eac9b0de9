/*
 * Holds a balance snapshot with an Int flag, amounts and limits stored as strings, and
 * per-platform balances.
 */
package com.tortador.sdklib.net.bgresponse

data class BalanceInfoRsp(
    val balanceFlag: Int,
    val balance: String,
    val withdrawBal: String,
    val bonusAmount: String,
    val currency: String,
    val localBalance: String,
    val maxWithdrawAmount: String,
    val minWithdrawAmount: String,
    val platformBalances: List<PlatformBalance1>,
    val platformTotalBalance: String,
    val tlbinCredit: String,
    val yebAmount: String,
    val yebInterest: String
)
