/*
 * Checks that formatWithSeparators puts a comma before each three-digit group counted from the
 * right, and leaves up to three digits unchanged.
 */
package com.hl.ui.numberrunningtextview.numberrunningtextview

import org.junit.Assert.assertEquals
import org.junit.Test

class NumberRuningUtilsTest {

    @Test
    fun groupsEveryThreeDigits() {
        assertEquals("0", NumberRuningUtils.formatWithSeparators("0"))
        assertEquals("125", NumberRuningUtils.formatWithSeparators("125"))
        assertEquals("1,234", NumberRuningUtils.formatWithSeparators("1234"))
        assertEquals("123,456,789", NumberRuningUtils.formatWithSeparators("123456789"))
    }
}
