/*
 * Carries a balance snapshot: amounts, a currency string and a list of PlatformBalance entries.
 */
package com.tortador.sdklib.net.bgresponse

/**
 * Every amount is an Int, so none can hold a fractional value.
 */
data class GetBalanceRsp(
    val balance: Int,
    val currency: String,
    val localBalance: Int,
    val maxWithdrawAmount: Int,
    val minWithdrawAmount: Int,
    val platformBalances: List<PlatformBalance>,
    val platformTotalBalance: Int,
    val tlbinCredit: Int,
    val withdrawBal: Int,
    val yebAmount: Int,
    val yebInterest: Int
)
