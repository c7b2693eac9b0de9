/*
 * Launches an activity through IntentLauncher from a created Robolectric activity. It then reads
 * the recorded intent to check that the single string parameter travels, unchanged, as the
 * KEY_INTENT_JUMP_DATA extra.
 */
package org.hl.libary.utils

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntentLauncherTest {

    @Test
    fun stringParamTravelsUnderJumpDataKey() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        IntentLauncher.with(activity).launchWithOneStrParam("{\"url\":\"x\"}", Activity::class.java)
        // Robolectric records the start instead of opening anything.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("{\"url\":\"x\"}", started.getStringExtra("KEY_INTENT_JUMP_DATA"))
    }
}
