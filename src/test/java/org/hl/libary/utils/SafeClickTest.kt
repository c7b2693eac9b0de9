/*
 * Checks on the main looper's clock that onSafeClick drops a tap following a counted one too
 * closely. Two immediate taps count once, and a tap 600 ms later counts again, so the interval is
 * no longer than 600 ms.
 */
package org.hl.libary.utils

import android.app.Application
import android.os.Looper
import android.view.View
import org.hl.libary.utils.ext.onSafeClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafeClickTest {

    @Test
    fun secondTapWithinIntervalIsIgnored() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.onSafeClick { clicks++ }
        // The clock moves a second ahead before the first tap so that the first tap counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        assertEquals(2, clicks)
    }
}
