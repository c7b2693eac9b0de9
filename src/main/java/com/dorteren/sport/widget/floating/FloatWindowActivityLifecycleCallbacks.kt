/*
 * Shows floating views only on three listed activities. When one of them resumes, the sports
 * floating view manager attaches its view, and the chat view manager attaches too if ZohoManager
 * reports the chat online. Pausing that activity detaches them under the same checks. Pairing
 * attach with resume and detach with pause keeps the views on the foreground activity, and every
 * other callback does nothing.
 */
package com.dorteren.sport.widget.floating

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lib.zoho.ZohoManager

class FloatWindowActivityLifecycleCallbacks :
    Application.ActivityLifecycleCallbacks {

    // activities on which the floating views are shown
    private val showList: List<String> by lazy {
        listOf(
            "com.dorteren.sport.main.MainActivity",
            "com.dorteren.sport.main.user.view.loginandregister.LoginOrJoinActivity",
            "com.dorteren.sport.common.view.CommonWebviewActivity"
        )
    }

    /**
     * Read once when this callback object is built, so every later resume and pause uses the same
     * instance.
     */
    private val zohoManager = ZohoManager.getInstance()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        // Matches the exact canonical class name, so a subclass of a listed activity is not
        // matched.
        if (showList.contains(activity::class.java.canonicalName)) {

            SportsFloatingViewManager.getInstance().attachToActivity(activity)

            if (zohoManager != null && zohoManager.isChatOnline) {
                ZohoFloatingViewManager.getInstance().attachToActivity(activity)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (showList.contains(activity::class.java.canonicalName)) {

            SportsFloatingViewManager.getInstance().detachFromActivity(activity)

            if (zohoManager != null && zohoManager.isChatOnline) {
                ZohoFloatingViewManager.getInstance().detachFromActivity(activity)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
