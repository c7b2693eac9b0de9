/*
 * Robolectric test of counted loading: showCounted opens a dialog for 2 results, and the dialog
 * stays up after dismissCounted(1) and closes only after dismissCounted(2).
 */
package com.hl.manager

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadingManageTest {

    @Test
    fun countedLoadingWaitsForEveryResult() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoadingManage.showCounted(activity, 2)
        // Nothing else in this test shows a dialog, so the latest one is the loading dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        LoadingManage.dismissCounted(1)
        assertTrue(dialog.isShowing)
        LoadingManage.dismissCounted(2)
        assertFalse(dialog.isShowing)
    }
}
