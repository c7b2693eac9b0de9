/*
 * Drives MTMiCallback with a hand-built MiPushMessage and watches the LiveEventBus notice channel,
 * under Robolectric with a plain Application. Each test first subscribes an observer that appends
 * every posted PushNoticeInfoBean to notices. It then calls the callback and advances the main
 * looper's clock to release what the callback scheduled. A click starts an activity at once but
 * posts its notice only later. An arrival whose msg_id is not a number posts nothing.
 */
package com.lib.jiguang

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.Utils
import com.brinomex.privates.push.platform.mi.global.callback.MTMiCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lib.BizComGlobals
import com.xiaomi.mipush.sdk.MiPushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A Xiaomi notification handed to the plug-in goes through the stand-in push core into the app's
 * UserReceiver, which posts it on the event bus (an arrived one, as the notice screens then show
 * it: NoticesScreensTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserReceiverPushTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val notices = mutableListOf<PushNoticeInfoBean>()

    /**
     * Only msg_id inside the JSON content varies, and the posted notice's messageId is read from
     * there: miMessage("1002") yields 1002, while the MiPushMessage's own messageId stays "mi-7".
     */
    private fun miMessage(msgId: String) = MiPushMessage().apply {
        messageId = "mi-7"
        notifyId = 7
        content = """{"msg_id":"$msgId","m_content":{"n_title":"Bet settled","n_content":"You won 50",
            "n_extras":{"billNo":"B42","sendTime":"2026-12-13 10:00"}}}"""
    }

    private fun observeNotices() {
        Utils.init(app) // utilcode keeps the first test's Application otherwise
        LiveEventBus.get(BizComGlobals.getNoticeKey(), PushNoticeInfoBean::class.java)
            .observeForever(Observer { notices.add(it) })
    }

    @Test
    fun clickedNotificationOpensAppAndPostsNoticeAfterDelay() {
        observeNotices()
        MTMiCallback().onNotificationMessageClicked(app, miMessage("1002"))
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.dorteren.sport", started?.`package` ?: started?.component?.packageName)
        // Right after the click, idle() has run only the tasks already due, so no notice has been
        // posted yet.
        assertTrue(notices.isEmpty())
        // Advancing 5000 ms releases the delayed post; the test proves only that the delay is at
        // most five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000))
        assertEquals(listOf(1002L), notices.map { it.messageId })
    }

    @Test
    fun nonNumericMessageIdPostsNothing() {
        observeNotices()
        MTMiCallback().onNotificationMessageArrived(app, miMessage("abc"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000))

        assertTrue(notices.isEmpty())
    }
}
