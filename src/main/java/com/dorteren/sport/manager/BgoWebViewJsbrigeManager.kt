/*
 * Shares one manager that connects a DWebView to native code and pushes app events to the web
 * page. initWebView registers a JsApi object on the view, while notifyLogout serializes an event
 * object with Gson and calls a JavaScript handler on the same view.
 */
package com.dorteren.sport.manager

import android.content.Context
import com.dorteren.sport.utils.JsApi
import com.dorteren.sport.utils.WebEventObj
import com.google.gson.Gson
import org.hl.libary.utils.LogUtil
import wendu.dsbridge.DWebView

class BgoWebViewJsbrigeManager {
    private val tag = "BgoWebViewJsbrigeManager"
    private var debugEnabled: Boolean = false

    companion object {

        private lateinit var mBgoWebViewJsbrigeManager: BgoWebViewJsbrigeManager

        fun getInstance(): BgoWebViewJsbrigeManager {
            // Created on the first call and reused after that.
            if (!this::mBgoWebViewJsbrigeManager.isInitialized) {
                mBgoWebViewJsbrigeManager = BgoWebViewJsbrigeManager()
            }
            return mBgoWebViewJsbrigeManager
        }

        /**
         * Kotlin callers read instance, while Java callers get the same object through instance().
         */
        @get:JvmName("instance")
        val instance: BgoWebViewJsbrigeManager get() = getInstance()
    }

    fun initWebView(webView: DWebView, mContext: Context) {
        webView.addJavascriptObject(JsApi(mContext), null)
        // This setting is static and applies to every WebView in the process. debugEnabled is
        // false and is never changed here, so debugging stays off.
        DWebView.setWebContentsDebuggingEnabled(debugEnabled)
    }


    /**
     *  退出登录，直接通知h5 用户退出登录
     */
    fun notifyLogout(webView: DWebView){
        val webEventObj = WebEventObj()
        webEventObj.eventName = "fromAppLogOut"

        val objToJson = Gson().toJson(webEventObj)
        LogUtil.d(tag,"logout -> $objToJson")
        // The page's fromAppEvent handler receives one JSON string. Its reply goes to
        // onLogoutCallback, which ignores it.
        webView.callHandler<String>("fromAppEvent", arrayOf(objToJson)) {
            onLogoutCallback(it)
        }
    }

    private fun onLogoutCallback(it: String?) {
    }

}
