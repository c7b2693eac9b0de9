/*
 * Checks under Robolectric that two back-to-back starts of the countdown on the input reach
 * onSendCode only once.
 */
package com.hl.ui.widget.input

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomCountEditText4Test {

    @Test
    fun startingTheCountdownSendsTheCodeOncePerCountdown() {
        val input = CustomCountEditText4(RuntimeEnvironment.getApplication())
        var sent = 0
        input.sendCodeListener = object : CustomCountEditText4.OnSendCodeCountListener {
            override fun onSendCode() { sent++ }
        }

        input.startCountdown()
        // No time passes between the two calls, so the second start falls inside the first
        // countdown and must not send again.
        input.startCountdown()

        assertEquals(1, sent)
    }
}
