package com.dorteren.sport.widget

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.dorteren.sport.App
import com.dorteren.sport.R
import com.dorteren.sport.start.launch
import com.dorteren.sport.widget.floating.ZohoCSFloatingView
import com.zoho.livechat.android.VisitorChat
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/**
 * Job 36: once the chat SDK is set up (App), MainActivity puts the floating support button on its
 * screen; a tap opens the chat through the chat vendor (a stand-in that shows no chat), and the
 * chat listener hides the button while a chat is open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [OpenedChats::class])
class SupportChatEntryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }
    }

    @Test
    fun theSupportButtonShowsOnTheMainScreenAndOpensTheChat() {
        val main = launch().get()
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        val button = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ZohoCSFloatingView>().single()
        val shownBefore = button.visibility
        OpenedChats.count = 0

        button.performClick()
        CustomSalesIQChatListener(main).handleChatOpened(VisitorChat())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, shownBefore)
        assertEquals(1, OpenedChats.count)
        assertEquals(View.GONE, button.visibility)
    }

    @Test
    fun theCustomerServiceButtonOfAScreenOpensTheChat() {
        val main = launch().get()
        main.showKefu()
        OpenedChats.count = 0

        main.findViewById<View>(R.id.iv_open).performClick()

        assertEquals(1, OpenedChats.count)
    }
}
