/*
 * Robolectric tests of TopToast: showError puts its text in the toast's tv_content view, and show
 * with an empty string shows no toast.
 */
package com.hl.ui.dialog

import android.app.Application
import android.widget.TextView
import com.example.hl_ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopToastTest {

    @Test
    fun showsItsText() {
        TopToast(RuntimeEnvironment.getApplication()).showError("Wrong password")
        val view = ShadowToast.getLatestToast().view!!
        assertEquals("Wrong password", view.findViewById<TextView>(R.id.tv_content)!!.text.toString())
    }

    @Test
    fun emptyTextShowsNothing() {
        TopToast(RuntimeEnvironment.getApplication()).show("")
        // Null means no toast was shown at all.
        assertNull(ShadowToast.getLatestToast())
    }
}
