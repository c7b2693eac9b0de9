/*
 * Checks the thousands formatting in StringUtils and MoneyValueFilter on an EditText; each
 * expected string spells out one rule.
 */
package org.hl.libary.utils

import android.app.Application
import android.widget.EditText
import com.hl.ui.widget.input.MoneyValueFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoneyFormatTest {

    @Test
    fun thousandsKeepTwoDecimals() {
        // 1234567.891 keeps two decimals and gets a comma every three digits, while an empty input
        // gives 0.00.
        assertEquals("1,234,567.89", StringUtils.dealMoneyThousand("1234567.891"))
        assertEquals("0.00", StringUtils.dealMoneyThousand(""))
        // the withdrawal list truncates instead of rounding
        assertEquals("1,234.56", StringUtils.dealMoneyThousand("1234.567", 2, 1))
        // text that is no amount is shown as it came
        assertEquals("abc", StringUtils.dealMoneyThousand("abc"))
    }

    @Test
    fun winnerAmountsDropTrailingZeros() {
        assertEquals("1,200.5", StringUtils.dealMoneyThousandNoZero("1200.50"))
        assertEquals("1,200", StringUtils.dealMoneyThousandNoZero("1200.00"))
    }

    @Test
    fun moneyInputAllowsOneDotAndTwoDecimals() {
        val editText = EditText(RuntimeEnvironment.getApplication())
        // TextView runs its input filters on setText as well as on edits, so every change below
        // passes through the filter.
        editText.filters = arrayOf(MoneyValueFilter(2))
        editText.setText("12.34")
        // A third decimal is refused, leaving 12.34; so is a second dot below.
        editText.text.append("5")
        assertEquals("12.34", editText.text.toString())
        editText.text.append(".")
        assertEquals("12.34", editText.text.toString())
        // A lone dot is kept only as 0., the filter putting a zero in front of it.
        editText.setText(".")
        assertEquals("0.", editText.text.toString())
    }
}
