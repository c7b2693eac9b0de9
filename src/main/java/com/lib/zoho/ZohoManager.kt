/*
 * Holds one shared manager around the SalesIQ chat SDK. initChat registers the app with keys read
 * from string resources and records success in a flag, while the other methods pass visitor
 * details, chat actions and launcher settings to the SDK's static calls. The manager keeps only
 * that flag, so isInitialized stays false until the success callback runs.
 */
package com.lib.zoho

import android.app.Application
import android.content.Context
import android.graphics.Point
import android.util.Log
import android.view.WindowManager
import com.blankj.utilcode.util.StringUtils
import com.lib.R
import com.zoho.commons.ChatComponent
import com.zoho.commons.InitConfig
import com.zoho.commons.LauncherProperties
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.listeners.InitListener
import com.zoho.salesiqembed.ZohoSalesIQ
import org.hl.libary.utils.ext.isNotNullOrEmpty

class ZohoManager {
    companion object {
        @JvmField
        var instance: ZohoManager? = null
        fun getInstance(): ZohoManager {
            return instance ?: ZohoManager().also { instance = it }
        }
    }

    // Set once SalesIQ reports a successful init
    private var initialized = false

    fun isInitialized() = initialized

    fun initChat(context: Context) {
        var initConfig = InitConfig()
        // The context is cast to Application, so an Activity or other context throws
        // ClassCastException before any SDK call.
        ZohoSalesIQ.u(context as Application, StringUtils.getString(R.string.zoho_app_key), StringUtils.getString(R.string.zoho_access_key), initConfig, object : InitListener {
            // Success only marks the manager initialized; failures are logged, with the error code
            // in the log tag.
            override fun b() { initialized = true }
            override fun a(errorCode: Int, errorMessage: String) { Log.e("Zoho init error $errorCode", errorMessage) }
        })
    }

    /**
     * Read from ZohoLiveChat.j() on every access rather than cached.
     */
    val isChatOnline : Boolean
       get() = ZohoLiveChat.j()

    /**
     * Name and email pass through unchecked, but ZohoLiveChat.k only gets non-empty names. The
     * flag sent with the visitor name component is true exactly when loginName is non-empty, so ""
     * gives false.
     */
    fun identifyVisitor(loginName: String, email: String?) {
        ZohoSalesIQ.Visitor.f(loginName)
        ZohoSalesIQ.Visitor.d(email)
        if (loginName.isNotNullOrEmpty()) ZohoLiveChat.k(loginName)
        ZohoLiveChat.Chat.G(ChatComponent.visitorName, loginName.isNotNullOrEmpty())
    }

    fun endChat() {
        ZohoLiveChat.Chat.J()
    }

    fun configureLauncher(windowManager: WindowManager) {
        // Does nothing unless ZohoLiveChat.j() is true, the same value isChatOnline reports.
        if (ZohoLiveChat.j()) {
            val launcherProperties = LauncherProperties(2)

            val size = Point()
            windowManager.defaultDisplay.getSize(size)

            ZohoSalesIQ.B(false)
        }
    }

    fun openChat(context: Context) {
        ZohoLiveChat.n(context)
    }


}
