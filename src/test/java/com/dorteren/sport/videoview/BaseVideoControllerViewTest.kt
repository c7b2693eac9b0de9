/*
 * Checks the control bars of SportDetailVideoView in a bare activity. With the controls shown and
 * a second passed, the state is set to playing and then straight to error. Both the top and bottom
 * bar must still be visible after ten more seconds of looper time.
 */
package com.dorteren.sport.videoview

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseVideoControllerViewTest {

    @Test
    fun anErrorRightAfterPlayingKeepsTheBarsShown() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val player = SportDetailVideoView(activity)
        activity.setContentView(player)
        player.showControls()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // playing posts the hide of both bars; the error comes before it runs
        player.setStateAndUi(GSYVideoView.CURRENT_STATE_PLAYING)
        player.setStateAndUi(GSYVideoView.CURRENT_STATE_ERROR)
        // Ten seconds of main-looper time lets any hide still pending run before the visibility
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(View.VISIBLE, player.topLayout!!.visibility)
        assertEquals(View.VISIBLE, player.bottomLayout!!.visibility)
    }
}
