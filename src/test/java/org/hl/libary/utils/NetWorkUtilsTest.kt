/*
 * Subscribes to the AREALIMIT event on LiveEventBus and feeds three errors to dealSpecialNetError:
 * an ordinary message, null, and one carrying GW_0005. Only the last one is passed on, with its
 * text unchanged.
 */
package org.hl.libary.utils

import android.app.Application
import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetWorkUtilsTest {

    @Test
    fun onlySpecialErrorsReachTheAreaLimitObserver() {
        val received = mutableListOf<String?>()
        LiveEventBus.get("AREALIMIT", String::class.java).observeForever { received.add(it) }
        // an ordinary refusal is left to the screen that asked
        NetWorkUtils.dealSpecialNetError("Wrong password")
        // Null is accepted and posts nothing.
        NetWorkUtils.dealSpecialNetError(null)
        NetWorkUtils.dealSpecialNetError("GW_0005 area limit")
        // Idling delivers anything posted to the main thread before the list is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String?>("GW_0005 area limit"), received)
    }
}
