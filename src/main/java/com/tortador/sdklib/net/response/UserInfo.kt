/*
 * Holds one user's profile, balances and flags as a serializable data class in which every field
 * has a default, so it can be built even when some values are absent. Three helpers check blank
 * text fields to report which contact or personal details are still missing.
 */
package com.tortador.sdklib.net.response

import java.io.Serializable
import java.math.BigDecimal

/**
 * Only clubLevel, experienceShowName, starLevel and bankCardNum are var and can change after
 * construction; customInfoFlag defaults to -1 while the other Int fields default to 0.
 */
data class UserInfo(
    val aliaNum: BigDecimal = BigDecimal.ZERO,
    val aliqNum: BigDecimal = BigDecimal.ZERO,
    val avatar: String = "",
    val bfbNum: Int = 0,
    val birthday: String = "",
    val blackFlag: Int = 0,
    val btcNum: BigDecimal = BigDecimal.ZERO,
    val cashCredit: BigDecimal = BigDecimal.ZERO,
    var clubLevel: Int = 0,
    var experienceShowName: Int = 0,
    val currency: String = "",
    val customerId: String = "",
    val customerType: Int = 0,
    val dcboxNum: Int = 0,
    val depositLevel: String = "",
    val email: String = "",
    val emailBind: Int = 0,
    val ethNum: BigDecimal = BigDecimal.ZERO,
    val firstName: String = "",
    val firstXmFlag: Int = 0,
    val gameCredit: Int = 0,
    val gender: String = "",
    val integral: String = "",
    val lastLoginDate: String = "",
    val lastName: String = "",
    val loginDate: String = "",
    val loginName: String = "",
    val loginNameFlag: Int = 0,
    val mbtcNum: BigDecimal = BigDecimal.ZERO,
    val middleName: String = "",
    val mobileNo: String = "",
    val mobileNoBind: Int = 0,
    val mobileNoMd5: String = "",
    val newAccountFlag: Int = 0,
    val newWalletFlag: Int = 0,
    val priorityLevel: String = "",
    val promoAmountByMonth: Int = 0,
    val promotionFlag: String = "",
    val realName: String = "",
    val rebatedAmountByMonth: Int = 0,
    val registDate: String = "",
    val firstDepositDate: String = "",
    var starLevel: Int = 0,
    var bankCardNum: Int = 0,
    val usdtNum: Int = 0,
    val zakzakNum: Int = 0,
    val verifyCode: String = "",
    val customInfoFlag: Int = -1,
) : Serializable {

    // True only when both are blank, so email "" with mobileNo "  " gives true, while a filled
    // email alone gives false.
    fun needCompleteInfo(): Boolean {
        return email.isBlank() && mobileNo.isBlank()
    }

    // Any one of these four being blank is enough to return true.
    fun needEditInfo(): Boolean {
        return firstName.isBlank() || lastName.isBlank() || gender.isBlank() || birthday.isBlank()
    }

    // Whitespace-only numbers count as missing, since isBlank is used.
    fun needMobile() = mobileNo.isBlank()
}
