/*
 * Base for the withdrawal pages; it holds the balance and the withdrawal limits and validates
 * amounts typed into a CustomCountEditText2. setupEditText must run first so the limits come from
 * CustomManager.balanceInfo; otherwise they stay at 0 and 3000000. validMoneyFocus reads the live
 * balance, then either rewrites the field to an allowed amount (isChangeViewFlag 1) or returns the
 * range hint, showing it as a field error only when focusType is 1.
 */
package com.dorteren.sport.main.withdrawal.view

import android.os.Bundle
import android.view.View
import com.dorteren.sport.base.BaseFragment
import com.hl.ui.widget.input.CustomCountEditText2
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.BalanceInfoRsp
import java.math.BigDecimal

open class WithDrawalBaseFragment(layoutRes: Int) : BaseFragment(layoutRes) {

    var balanceInfo: BalanceInfoRsp? = null

    var editText: CustomCountEditText2? = null
    var balance = BigDecimal("0")
    var minWithdrawAmount:BigDecimal = BigDecimal("0")
    var maxWithdrawAmount:BigDecimal = BigDecimal("3000000")

    /**
     * Checks the stored balance, not the typed amount. With min 100 and balance 50 it returns
     * false; with balance 0 it is always false.
     */
    fun isAmountValid():Boolean {
        return balance >= minWithdrawAmount && balance > BigDecimal("0")
    }

    /**
     * Uses BigDecimal.toString, so the scale is kept: min "100.00" gives "₱100.00~₱3000000".
     */
    fun getRangeHint():String {
        return "₱" + minWithdrawAmount + "~"  + "₱" + maxWithdrawAmount
    }

    /**
     * Runs from onViewCreated and has no body here.
     */
    fun setupViews() {

    }

    /**
     * If no balance info is cached, the previous limits are kept.
     */
    fun setupEditText(editText2: CustomCountEditText2) {
        editText = editText2
        if (CustomManager.balanceInfo != null) {
            minWithdrawAmount = BigDecimal(CustomManager.balanceInfo!!.minWithdrawAmount)
            maxWithdrawAmount = BigDecimal(CustomManager.balanceInfo!!.maxWithdrawAmount)
        }
        editText!!.getFieldNameView().text = "Enter Amount"
    }

    // Returns "" when the amount is accepted or was corrected in the field, otherwise the allowed range
    fun validMoneyFocus(
        isChangeViewFlag: Int = 0,
        inputMoney: String,
        etMoney: CustomCountEditText2,
        focusType: Int
    ):String {
        // With no known balance, a refresh is requested and the amount counts as invalid. The
        // forced access throws if balanceLive has no value yet.
        if (CustomManager.balanceLive.value!!.balance == null) {
            CustomManager.queryBalance()
            if (focusType == 1) {
                etMoney.notifyError(getRangeHint())
            }
            return getRangeHint()
        }
        balance = BigDecimal(CustomManager.balanceLive.value!!.balance)
        // When isChangeViewFlag is 1, an empty or unparsable field is filled with the minimum
        // instead of returning an error.
        if (inputMoney.toBigDecimalOrNull() == null) {
            if (isChangeViewFlag == 1) {
                etMoney.etEdit.setText(minWithdrawAmount.toString())
            } else {
                if (focusType == 1) {
                    etMoney.notifyError(getRangeHint())
                }
                return getRangeHint()
            }
            return ""
        }
        // This branch handles amounts strictly below the balance. With balance 5000, min 100 and
        // max 3000: input 50 becomes 100 or returns the hint, input 4000 becomes 3000 or returns
        // the hint, and input 500 returns "".
        if (balance.compareTo(BigDecimal(inputMoney)) > 0) {
            if (BigDecimal(inputMoney).compareTo(minWithdrawAmount) < 0) {
                if (isChangeViewFlag == 1) {
                    etMoney.etEdit.setText(minWithdrawAmount.toString())
                } else {
                    if (focusType == 1) {
                        etMoney.notifyError(getRangeHint())
                    }
                    return getRangeHint()
                }
                return ""
            }

            if (BigDecimal(inputMoney).compareTo(maxWithdrawAmount) > 0) {
                if (isChangeViewFlag == 1) {
                    etMoney.etEdit.setText(maxWithdrawAmount.toString())
                } else {
                    if (focusType == 1) {
                        etMoney.notifyError(getRangeHint())
                    }
                    return getRangeHint()
                }
                return ""
            }
            return ""
        }

        // From here on the input is at least the balance; a balance above the maximum is capped at
        // the maximum.
        if (balance > maxWithdrawAmount) {
            if (isChangeViewFlag == 1) {
                etMoney.etEdit.setText(maxWithdrawAmount.toString())
            } else {
                if (focusType == 1) {
                    etMoney.notifyError(getRangeHint())
                }
                return getRangeHint()
            }
            return ""
        }
        // The balance is now at most the maximum. Correction sets the field to the balance.
        // Validation accepts only an input equal to the balance, and only if the balance reaches
        // the minimum: with balance 800 and min 100, input 800 returns "" and input 900 returns
        // the hint.
        if (isChangeViewFlag == 1) {
            etMoney.etEdit.setText(balance.toString())
        } else {
            if (BigDecimal(inputMoney).compareTo(balance) == 0 && balance >= minWithdrawAmount) {
                return ""
            }
            if (focusType == 1) {
                etMoney.notifyError(getRangeHint())
            }
            return getRangeHint()
        }
        return ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupViews()
    }
}
