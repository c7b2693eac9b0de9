/*
 * Checks the validity rules of two form widgets, each built from an empty attribute set in the
 * Robolectric application context. CustomClearEditText's canSubmit needs text unless
 * setRequired(false) was called, and setInvalid(true) blocks it even with text. PersonInInfoItem's
 * isInputValid stays false for a plain row, even after code sets its title. A select row counts as
 * filled only while setSelectText was last given true.
 */
package com.dorteren.sport.widget

import android.app.Application
import com.dorteren.sport.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The rules the forms rest on: when an input may be submitted, and when a personal-info row counts
 * as filled in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputItemRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun clearEditTextSubmitsOnlyFilledAndValidText() {
        val input = CustomClearEditText(context, Robolectric.buildAttributeSet().build())

        // The field starts empty and required, so it cannot be submitted.
        assertFalse(input.canSubmit())
        input.editText.setText("09171234567")
        assertTrue(input.canSubmit())
        input.setInvalid(true)
        assertFalse(input.canSubmit())
    }

    @Test
    fun anOptionalClearEditTextSubmitsWhileEmpty() {
        // setRequired returns the widget itself, so canSubmit can be called on it in the same
        // expression.
        assertTrue(CustomClearEditText(context, Robolectric.buildAttributeSet().build()).setRequired(false).canSubmit())
    }

    @Test
    fun personInfoRowCountsOnlyWhileTheUserCanStillEditIt() {
        val input = PersonInInfoItem(context, Robolectric.buildAttributeSet().build())
        assertFalse(input.isInputValid())
        input.setTitle("Juan")
        // filled in by the app and locked: not the user's entry
        assertFalse(input.isInputValid())

        val select = PersonInInfoItem(
            context,
            Robolectric.buildAttributeSet().addAttribute(R.attr.pi_isSelectItem, "true").build()
        )
        select.setSelectText(true, "Male")
        assertTrue(select.isInputValid())
        select.setSelectText(false, "Male")
        assertFalse(select.isInputValid())
    }
}
