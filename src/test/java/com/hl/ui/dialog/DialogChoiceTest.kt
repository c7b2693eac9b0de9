/*
 * Robolectric tests of two dialog builders on a bare activity. MessageDialog reports which button
 * was pressed, and MenuDialog reports the tapped row's position and text; each closes itself
 * afterwards. Results arrive only through the listeners, so each test captures them in a local
 * variable.
 */
package com.hl.ui.dialog

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.example.hl_ui.R
import org.hl.libary.base.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogChoiceTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun messageDialogReportsConfirm() {
        var result = ""
        val builder = MessageDialog.Builder(activity)
            .setTitle("Reminder")
            .setMessage("Submit?")
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    result = "confirm"
                }

                override fun onCancel(dialog: BaseDialog?) {
                    result = "cancel"
                }
            })
        builder.show()
        builder.findViewById<android.view.View>(R.id.tv_ui_confirm).performClick()
        // Idling runs anything the click posted before the result and the dismissal are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("confirm", result)
        assertFalse(builder.isShowing)
    }

    @Test
    fun menuDialogReturnsTheChosenItem() {
        var chosen: Pair<Int, String>? = null
        val builder = MenuDialog.Builder(activity)
            .setList(listOf("Camera", "Album"))
            .setListener(object : MenuDialog.OnListener {
                override fun onSelected(dialog: BaseDialog?, position: Int, item: String) {
                    chosen = position to item
                }
            })
        builder.show()
        shadowOf(Looper.getMainLooper()).idle()
        val list = builder.findViewById<RecyclerView>(R.id.rv_menu_list)
        // The list is sized to exactly 1000 by 1000 and laid out by hand so RecyclerView binds its
        // rows; without a layout pass, position 0 has no view holder.
        val exactly = android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY)
        list.measure(exactly, exactly)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(0 to "Camera", chosen)
        assertFalse(builder.isShowing)
    }
}
