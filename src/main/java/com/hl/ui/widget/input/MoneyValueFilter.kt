/*
 * Checks each edit by building the text it would produce. Returning null keeps the edit as typed,
 * and returning an empty string drops it.
 */
package com.hl.ui.widget.input

import android.text.InputFilter
import android.text.Spanned

/**
 * 金额输入：小数点最多一个、小数最多 digits 位（digits 为 0 时不能输入小数点），开头输入 "." 补成 "0."
 */
open class MoneyValueFilter(private val digits: Int) : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val input = source.subSequence(start, end).toString()
        // The whole candidate text is checked, so pastes and edits in the middle follow the same
        // rules. For example, with digits 2, "12.3" plus "4" gives "12.34" and passes, while a
        // further "5" gives three decimals and is dropped.
        val result = dest.substring(0, dstart) + input + dest.substring(dend)
        // Clearing the field is always allowed.
        if (result.isEmpty()) return null
        if (result == ".") {
            return if (digits > 0) "0." else ""
        }
        val dot = result.indexOf('.')
        if (dot >= 0) {
            // With digits 0, any dot is rejected. A second dot anywhere is rejected too.
            if (digits <= 0 || result.indexOf('.', dot + 1) >= 0) return ""
            if (result.length - dot - 1 > digits) return ""
        }
        return null
    }
}
