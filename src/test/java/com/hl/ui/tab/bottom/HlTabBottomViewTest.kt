/*
 * Builds one bottom tab under Robolectric from a tab info and checks that its label first shows
 * the plain name and switches to the selected text once the tab is told it is selected.
 */
package com.hl.ui.tab.bottom

import android.app.Application
import android.widget.TextView
import com.example.hl_ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HlTabBottomViewTest {

    @Test
    fun aTabWithASelectedTextShowsItsNameAndThatTextOnceSelected() {
        val icon = R.drawable.icon_choice_mark
        // Both icon slots reuse one drawable; "Home" and "Home now" are the plain and selected
        // labels that the assertions check.
        val info = HlTabBottomInfo("Home", "Home now", 12, icon, icon, "#ff0000", "#000000")
        val tab = HlTabBottomView(RuntimeEnvironment.getApplication(), info, 12)
        val label = tab.findViewById<TextView>(R.id.tv_tab_txt)
        assertEquals("Home", label.text.toString())
        // The same info the tab was built with is passed in, so this tab is the one being
        // selected.
        tab.onTabSelected(0, null, info)
        assertEquals("Home now", label.text.toString())
    }
}
