/*
 * Sets up and drives the app's WebViews: it applies shared settings, attaches chrome and page
 * clients, loads URLs, and reacts to load progress, fullscreen video and logout. A caller usually
 * takes the shared instance, applies settings, installs a client from createChromeClient or
 * createVideoChromeClient, and then loads pages through loadUrl or handleForwardData. Progress
 * callbacks from those clients flow into updateProgress, which uses isPageValid on the page title
 * to choose between the StateView's content view and its retry view. URLs that carry a ticket
 * parameter get a fresh ticket before loading, and clearWebViewCache strips it again when the
 * session ends.
 */
package com.dorteren.sport.manager

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.dorteren.sport.R
import com.dorteren.sport.common.ForwardModel
import com.dorteren.sport.main.cpr.VideoEnabledWebChromeClient
import com.dorteren.sport.main.cpr.VideoEnabledWebView
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.WebViewUtil
import com.blankj.utilcode.util.GsonUtils
import com.github.nukc.stateview.StateView
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.net.bgresponse.GetTicketRsp
import com.tortador.sdklib.net.businese.CustomBussiness

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import org.hl.libary.LibGlobals
import org.hl.libary.manager.ActivityManager
import org.hl.libary.utils.LogUtil
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.UrlUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty

class WebViewUtilsManager {
    /**
     * The simple class name, used as the log tag here and in loadUrlWithTicket.
     */
    private val tag = WebViewUtilsManager::class.java.simpleName
    /**
     * Judges a loaded page by its title alone, using case-sensitive substring checks. For example,
     * "404 Not Found" or "Server Error" returns false, while "error page" returns true because
     * lowercase "error" is not matched. The URL is only used for logging.
     */
    fun isPageValid(title: String? = "", mUrl: String): Boolean {
        val isError = title!!.contains("404") || title.contains("500") || title.contains("Error") || title.contains(
            "无法打开"
        )
        if (isError) {
            LogUtil.d(
                "WEB_URL",
                "Errortitle:$title \n mUrl:$mUrl"
            )
        }
        return !isError
    }

    /**
     * Hands the WebView to the shared JS bridge manager, which sets up the bridge for that view
     * and context.
     */
    fun registerJsBridge(webView: VideoEnabledWebView, context: Context) {
        BgoWebViewJsbrigeManager.instance.initWebView(webView, context)
    }

    /**
     * After the shared settings are applied, remote Chrome debugging is turned on only when the
     * app's ApplicationInfo has FLAG_DEBUGGABLE. The setting is static on WebView, so it affects
     * every WebView in the process.
     */
    fun initWebSettings(webView: WebView) {
        WebViewUtil.initSettings(webView.settings)
        /**
         * Webview Debug for chrome
         * */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled((webView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }
    }

    /**
     * Does the same as initWebSettings, but for a VideoEnabledWebView.
     */
    fun initVideoWebSettings(webView: VideoEnabledWebView) {
        WebViewUtil.initSettings(webView.settings)
        /**
         * Webview Debug for chrome
         * */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled((webView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }
    }

    fun handleForwardData(dataStr: String, webView: WebView, context: Context): ForwardModel {
        val model = GsonUtils.fromJson(dataStr, ForwardModel::class.java)
        model?.apply {
            var url = model.url
            model.title
            if (!StringUtils.isEmpty(url)) {
                if (url!!.contains(".com//")) {
                    url = url.replace(".com//", ".com/")
                }
                LogUtil.d(tag, "webUrl:$url")
                if (ActivityManager.getInstance().topActivity != null)
                    LoadingManage.show(ActivityManager.getInstance().topActivity)
                webView.loadUrl(url)
                model.url = url
            } else {
                TopToast(context).show("link is empty!")
            }
        }
        return model
    }

    /**
     * Wipes the cache, history and form data. When the URL has "ticket=", it also deletes all
     * WebStorage data. With keepUrl it returns the URL unchanged and skips the logout notice.
     * Otherwise, the ticket and loginName parameters are run through UrlUtils.removeParams and the
     * bridge is told about the logout. Any failure while clearing returns the original URL.
     */
    fun clearWebViewCache(webview: VideoEnabledWebView, keepUrl: Boolean, url: String): String {
        var result = url
        try {
            webview.clearCache(true)
            webview.clearHistory()
            webview.clearFormData()

            if (url.contains("ticket=")) {
                WebStorage.getInstance().deleteAllData()
            }

            if (keepUrl) {
                return url
            }

            result = when {
                // This matches "ticket" even without "=", so it is looser than the storage check
                // above.
                url.contains("ticket") -> {
                    var remove_ticket = UrlUtils.removeParams(url, "ticket")
                    try {
                        remove_ticket = UrlUtils.removeParams(remove_ticket, "loginName")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return remove_ticket
                    }
                    remove_ticket
                }

                else -> {
                    url
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return url
        }
        // A logout notice that fails is only printed, so the computed URL is still returned.
        try {
            BgoWebViewJsbrigeManager.instance.notifyLogout(webview)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * A URL with "ticket=" is not loaded as given. A new ticket is fetched on the io scheduler and
     * the page is loaded on the main thread once it arrives. A failed fetch shows a network-error
     * toast and finishes the top activity. The default typePosition of "0" is not empty, so it is
     * added to ticketed URLs unless the caller passes null or "".
     */
    fun loadUrl(webView: WebView, activity: Activity, mUrl: String, typePosition: String? = "0") {
        if (mUrl.contains("ticket=")) {
            LoadingManage.show(activity)
            CustomBussiness.getTicket().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        loadUrlWithTicket(mUrl, typePosition, webView, this, it)
                    },
                    {
                        showNetError(activity, it)
                    })
        } else {
            webView.loadUrl(mUrl)
            LogUtil.d(tag, "webUrl:$mUrl")
        }
    }

    /**
     * Dismisses the loader shown by loadUrl. The old ticket is passed through
     * UrlUtils.removeParams, typePosition is added when it is non-empty, and the new ticket is
     * added last. A null response dismisses the loader but loads nothing.
     */
    private fun loadUrlWithTicket(
        mUrl: String,
        typePosition: String?,
        webView: WebView,
        that: WebViewUtilsManager,
        it: GetTicketRsp?
    ) {
        LoadingManage.dismiss()
        it?.run {
            val removeTicket = UrlUtils.removeParams(mUrl, "ticket")
            val urlWithTypePosition =
                if (typePosition.isNotNullOrEmpty()) UrlUtils.addParam(
                    removeTicket,
                    "typePosition",
                    typePosition
                ) else removeTicket
            val urlWithTicket = UrlUtils.addParam(
                urlWithTypePosition,
                "ticket",
                this.ticket
            )
            webView.loadUrl(urlWithTicket!!)
            // the ticket is left out of the log
            LogUtil.d(that.tag, "webUrl:$urlWithTypePosition")
        }
    }

    /**
     * The throwable is not shown. The user gets a fixed toast, and the top activity is closed
     * through EntryUtil.
     */
    private fun showNetError(context: Activity, e: Throwable) {
        TopToast(context).show("net error,try later! \n GW_03")
        EntryUtil.instance.finishTopActivity()
    }


    /**
     * Pass the client returned by createVideoChromeClient here so that its fullscreen callbacks
     * switch the window and orientation.
     */
    fun bindFullscreenListener(
        webChromeClient: VideoEnabledWebChromeClient,
        window: Window,
        activity: Activity
    ) {
        webChromeClient.setFullscreenListener { isFullscreen: Boolean ->
            setFullScreen(
                window,
                activity,
                isFullscreen
            )
        }
    }

    /**
     * Entering fullscreen adds the FULLSCREEN and KEEP_SCREEN_ON flags and hides navigation, then
     * forces landscape. Leaving clears both flags with inverted masks, shows the system UI and
     * forces portrait. The attributes are reassigned to the window because changing the returned
     * object alone does not apply the flags.
     */
    private fun setFullScreen(
        window: Window,
        activity: Activity,
        isFullscreen: Boolean
    ) {
        if (isFullscreen) {
            val attrs = window.attributes
            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            window.attributes = attrs
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
            }
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            val attrs = window.attributes
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            attrs.flags =
                attrs.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
            window.attributes = attrs
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Installs a plain WebChromeClient on the view and returns it. Its only job is to send load
     * progress to updateProgress with the given bar and StateView.
     */
    fun createChromeClient(
        webView: WebView,
        layoutInflater: LayoutInflater,
        videoLayout: RelativeLayout,
        nonVideoLayout: RelativeLayout,
        stateView: StateView,
        progressBar: ProgressBar
    ): WebChromeClient {
        val webChromeClient: WebChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                updateProgress(progressBar, newProgress, stateView, view)
            }
        }
        webView.webChromeClient = webChromeClient

        return webChromeClient
    }

    /**
     * Builds a VideoEnabledWebChromeClient from the non-video and video layouts, a freshly
     * inflated loading view and the WebView. It installs the client and returns it, and progress
     * is sent to updateProgress just as in createChromeClient.
     */
    fun createVideoChromeClient(
        webView: VideoEnabledWebView,
        layoutInflater: LayoutInflater,
        videoLayout: RelativeLayout,
        nonVideoLayout: RelativeLayout,
        stateView: StateView,
        progressBar: ProgressBar
    ): VideoEnabledWebChromeClient {
        val webChromeClient: VideoEnabledWebChromeClient = object : VideoEnabledWebChromeClient(
            nonVideoLayout, videoLayout, layoutInflater.inflate(
                R.layout.view_loading_video, null
            ), webView
        ) {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                updateProgress(progressBar, newProgress, stateView, view)
            }
        }
        webView.webChromeClient = webChromeClient

        return webChromeClient
    }

    fun setInsideWebViewClient(webView: WebView) {
        webView.webViewClient = InsideWebViewClient()
    }

    fun setVideoInsideWebViewClient(webView: VideoEnabledWebView) {
        webView.webViewClient = InsideWebViewClient()
    }

    /**
     * Used when a page title marks an error: the loader and bar are hidden and the StateView
     * switches to its retry view.
     */
    fun hideLoading(progress: ProgressBar, stateView: StateView) {
        LoadingManage.dismiss()
        progress.visibility = View.GONE
        stateView.showRetry()
    }

    /**
     * Progress values from 1 to 69 show the bar at that value, so 45 shows 45. At 0 or at 70 and
     * above the bar is hidden, and only at 70 and above is the loader dismissed. Once a title
     * exists, the page is checked with isPageValid. Exceptions are caught and printed, including a
     * null URL at the check.
     */
    fun updateProgress(
        progress: ProgressBar,
        newProgress: Int,
        stateView: StateView,
        webView: WebView
    ) {
        try {
            if (newProgress == 0 || newProgress >= 70) {
                if (newProgress >= 70) LoadingManage.dismiss()
                progress.visibility = View.GONE

                webView.title?.let {
                    if (isPageValid(title = it, mUrl = webView.url!!)) {
                        stateView.showContent()
                    } else {
                        hideLoading(progress, stateView)
                    }
                }

            } else {
                progress.visibility = View.VISIBLE
                progress.progress = newProgress
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Routes link navigation through WebViewRouteManager on Lollipop and later, where its result
     * decides whether the WebView handles the URL itself. Older versions keep the default
     * behavior.
     */
    inner class InsideWebViewClient : WebViewClient() {
        override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
            super.onFormResubmission(view, dontResend, resend)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                super.shouldOverrideUrlLoading(view, url)
            } else {
                WebViewRouteManager.getInstance().interceptUrl(view, url, LibGlobals.context)
            }
        }
    }


    /**
     * Holds a lazily created shared instance. It is built on the first getInstance call and reused
     * after that.
     */
    companion object {
        private lateinit var mBgoWebViewJsbrigeManager: WebViewUtilsManager

        fun getInstance(): WebViewUtilsManager {
            if (!::mBgoWebViewJsbrigeManager.isInitialized) {
                mBgoWebViewJsbrigeManager = WebViewUtilsManager()
            }
            return mBgoWebViewJsbrigeManager
        }

        /**
         * Renames the Java getter to instance(), so it does not clash with the companion's own
         * getInstance() method on the JVM.
         */
        @get:JvmName("instance")
        val instance: WebViewUtilsManager get() = getInstance()
    }
}
