/*
 * A singleton created on first use that starts the AppsFlyer SDK and keeps the values later sent
 * as request headers.
 */
package com.lib.appflyer

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.lib.R

class AppsFlyerManager {
    companion object {
        private var instance: AppsFlyerManager? = null
        fun getInstance(): AppsFlyerManager {
            return instance ?: AppsFlyerManager().also { instance = it }
        }
    }

    // Sent as the afAppId header; empty until init has run
    var devKey: String = ""
    // Sent as the appsFlyerId header when AppsFlyer has given one
    var appsFlyerId: String? = null

    /**
     * The dev key is loaded from resources before init uses it, and the UID is read only after the
     * SDK has been started.
     */
    fun init(application: Application) {
        devKey = application.getString(R.string.appsflyer_dev_key)
        AppsFlyerLib.getInstance().init(devKey, application).start(application)
        appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(application)
    }
}
