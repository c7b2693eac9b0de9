package com.dorteren.sport.widget

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.dorteren.sport.widget.floating.ZohoCSFloatingView
import com.dorteren.sport.widget.floating.ZohoFloatingViewManager
import com.tortador.sdklib.utils.ActivityStackManager
import com.zoho.livechat.android.VisitorChat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The floating support button: MainActivity enables it once the chat SDK is set up, it sits on the
 * current screen, and the chat listener hides it while a chat is open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportChatEntryTest {

    @Test
    fun supportButtonShowsOnTheCurrentScreenAndHidesWhileAChatIsOpen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityStackManager.getInstance().pushActivity(activity)

        ZohoFloatingViewManager.getInstance().setEnabled(true)
        ZohoFloatingViewManager.getInstance().setVisible(true)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val button = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ZohoCSFloatingView>().single()
        val shownBefore = button.visibility

        CustomSalesIQChatListener(RuntimeEnvironment.getApplication()).handleChatOpened(VisitorChat())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, shownBefore)
        assertEquals(View.GONE, button.visibility)
        assertTrue(CustomSalesIQChatListener.chatActive)
    }
}
