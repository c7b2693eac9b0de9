/*
 * Hosts a WebView for video pages. onCreate inflates the binding, reads the forward data from the
 * intent, and has WebViewUtilsManager set up the WebView, clients and JS bridge. It then loads the
 * page and starts a timeout timer. Timer tasks run off the main thread and only post messages to a
 * main-looper handler, which checks load progress and page validity to show content or hide the
 * loading state. Login-state and video-size events swap the URL and toggle full screen, and
 * onDestroy cancels the timers and tears down the WebView.
 */
package com.dorteren.sport.common

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityVideoWebviewBinding
import com.dorteren.sport.main.cpr.VideoEnabledWebChromeClient
import com.dorteren.sport.main.game.model.VideoSizeEvent
import com.dorteren.sport.manager.WebViewUtilsManager
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.ImgLoadUtil
import com.blankj.utilcode.util.GsonUtils
import com.github.nukc.stateview.StateView
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.CustomManager
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Timer
import java.util.TimerTask
import kotlin.LazyThreadSafetyMode
import org.hl.libary.utils.CommonUtils
import org.hl.libary.utils.LogUtil
import org.hl.libary.utils.ext.isNotNullOrEmpty

/**
 * 视频专用 WebView
 */
class VideoWebViewActivity : BaseActivity() {

    /**
     * Inflated on first access. NONE skips locking, which holds because timer tasks never touch
     * the binding; they only post to the handler.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVideoWebviewBinding.inflate(layoutInflater)
    }

    /**
     * Set from the forward data, and may be replaced by onFlagChanged after a login-state change.
     * Retry and onDestroy read it, and the retry path fails on null.
     */
    private var url: String? = null
    private var webChromeClient: VideoEnabledWebChromeClient? = null
    /**
     * First assigned by a plain Gson parse in loadJumpData, then overwritten by
     * WebViewUtilsManager.handleForwardData in loadPageFromIntent.
     */
    private var forwardModel: ForwardModel? = null

    // 页面加载超时检测：到时后根据加载进度决定显示重试或隐藏 loading
    private var timeoutMillis = 15000
    /**
     * One-shot timer started in onCreate; its task cancels its own timer after posting message 1.
     */
    private var timeoutTimer: Timer? = null
    private var timeoutTask: TimerTask? = null
    /**
     * Replaced on every retry click, so onDestroy can cancel only the latest one; earlier timers
     * cancel themselves after firing.
     */
    var retryTimer: Timer? = null
    /**
     * Runs on the main looper so views are touched on the UI thread. Messages 1 (timeout) and 2
     * (retry) are handled the same way.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                if (binding.videoWebView != null) {
                    // Progress above 70, or exactly 0, is judged by page validity. For example,
                    // progress 50 goes straight to hideLoading.
                    if (binding.videoWebView.progress > 70
                        || binding.videoWebView.progress == 0
                    ) {
                        // The url!! throws if the WebView has no URL yet; the catch below swallows
                        // that.
                        val result = WebViewUtilsManager.instance.isPageValid(
                            binding.videoWebView.title,
                            binding.videoWebView.url!!
                        )
                        if (result) {
                            binding.stateView.showContent()
                        } else {
                            WebViewUtilsManager.instance.hideLoading(binding.progressBar, binding.stateView)
                        }
                    } else {
                        WebViewUtilsManager.instance.hideLoading(binding.progressBar, binding.stateView)
                    }
                }
            } catch (e: Exception) {
                // Printing and swallowing keeps a late timeout message from crashing the activity.
                e.printStackTrace()
            }
        }
    }

    fun loadJumpData() {
        forwardModel = GsonUtils.fromJson(
            intent.getStringExtra("KEY_INTENT_JUMP_DATA"),
            ForwardModel::class.java
        )
    }

    fun initLoadErrorReload() {
        try {
            binding.stateView.setOnRetryClickListener(object : StateView.OnRetryClickListener {
                override fun onRetryClick() {
                    // Each click gets a fresh timer. The 2 ms period never repeats, because the
                    // task cancels its timer on the first run, 15000 ms after the click.
                    val timer = Timer()
                    retryTimer = timer
                    retryTimer!!.schedule(object : TimerTask() {
                        override fun run() {
                            handler.sendEmptyMessage(2)
                            timer.cancel()
                            timer.purge()
                        }
                    }, timeoutMillis.toLong(), 2L)
                    // Shows progress and the loading view before reloading the stored URL. url
                    // must be non-null here, since the surrounding try only guards registering the
                    // listener, not the click.
                    binding.progressBar.visibility = View.VISIBLE
                    binding.stateView.showLoading()
                    WebViewUtilsManager.instance.loadUrl(
                        binding.videoWebView,
                        this@VideoWebViewActivity,
                        url!!
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun observeLiveData() {
        // Reacts to login state changes by clearing WebView cache and replacing `url` with the
        // returned value. Nothing is done while no URL has been set.
        CustomManager.loginStateLive.observe(this) { flag -> onFlagChanged(this, flag) }
        // VIDEO_SIZE events switch full-screen mode through onVideoSizeChanged, with the observer
        // bound to this activity's lifecycle.
        LiveEventBus.get("VIDEO_SIZE", VideoSizeEvent::class.java).observe(this) { event ->
            onVideoSizeChanged(this, event)
        }
    }

    fun initInflateListener() {
        binding.stateView.setOnInflateListener(object : StateView.OnInflateListener {
            override fun onInflate(i: Int, view: View) {
                // Only the loading layout gets the animated image; other inflated state views are
                // left alone.
                if (i == binding.stateView.loadingResource) {
                    ImgLoadUtil.loadImage(
                        this@VideoWebViewActivity,
                        view.findViewById<ImageView>(R.id.loading),
                        R.mipmap.loading_circle_ing
                    )
                }
            }
        })
    }

    fun startTimeoutTimer() {
        timeoutTimer = Timer()
        timeoutTask = object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(1)
                timeoutTimer!!.cancel()
                timeoutTimer!!.purge()
            }
        }
        // After timeoutMillis (15000 ms), message 1 reaches the handler, which decides between
        // content and hidden loading.
        timeoutTimer!!.schedule(timeoutTask, timeoutMillis.toLong())
    }

    fun hideTitleForGame() {
        // The title bar is hidden only when gameCode is non-empty and equals Constant.prefixCode;
        // otherwise it stays visible.
        if (forwardModel != null && forwardModel!!.gameCode.isNotNullOrEmpty()
            && forwardModel!!.gameCode == Constant.prefixCode
        ) {
            binding.titleBar.visibility = View.GONE
        }
    }

    fun loadPageFromIntent() {
        val data = intent.getStringExtra("KEY_INTENT_JUMP_DATA")
        // On a missing or empty extra, shows a toast and finishes. url stays null, and onCreate
        // still goes on to start the timeout timer.
        if (data == null || data.isEmpty()) {
            TopToast(this@VideoWebViewActivity).show("data error!")
            finish()
            return
        }

        binding.videoWebView.background = applicationContext.getDrawable(R.drawable.bg_app_black)

        // The manager's result replaces forwardModel. If it is null, title and url stay unchanged
        // and the address text reads "URL:null".
        forwardModel = WebViewUtilsManager.instance.handleForwardData(
            data, binding.videoWebView, this
        )

        if (forwardModel != null) {
            binding.titleBar.setTitle(forwardModel!!.title)
            url = forwardModel!!.url
        }

        binding.addressText.text = "URL:$url"
        LogUtil.d("WEB_URL", url)

        hideTitleForGame()
    }

    /**
     * Setup order is WebView settings, chrome client, WebViewClient, then the full-screen
     * listener. If the chrome client comes back null, no full-screen listener is bound.
     */
    fun initView() {
        val manager = WebViewUtilsManager.instance

        // 1. 初始化 WebView 设置
        manager.initVideoWebSettings(binding.videoWebView)

        // 2. 创建 ChromeClient
        webChromeClient = manager.createVideoChromeClient(
            binding.videoWebView,
            layoutInflater,
            binding.videoLayout,
            binding.nonVideoLayout,
            binding.stateView,
            binding.progressBar
        )

        // 3. 设置 WebViewClient
        manager.setVideoInsideWebViewClient(binding.videoWebView)

        // 4. 全屏监听
        webChromeClient?.let {
            manager.bindFullscreenListener(it, window, this)
        }

        initInflateListener()
        initLoadErrorReload()

        binding.titleBar.leftView.setOnClickListener { v: View -> onBackClicked(this, v) }
        // Seven taps on the title reveal the address text that loadPageFromIntent filled.
        CommonUtils.multiClickCallback(binding.titleBar.titleView, 7) { flag: Boolean -> showUrlText(this, flag) }
    }

    override fun onBackPressed() {
        // The chrome client gets the first chance to consume Back, then WebView history, then the
        // default finish. The !! throws if initView produced no chrome client.
        if (webChromeClient!!.onBackPressed()) {
            return
        }
        if (binding.videoWebView.canGoBack()) {
            binding.videoWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Forward data is parsed before initView, and the page is loaded only after settings,
        // clients and the JS bridge are in place. The timeout starts after the load request.
        loadJumpData()
        initView()
        observeLiveData()

        WebViewUtilsManager.instance.registerJsBridge(binding.videoWebView, this)
        LoadingManage.dismiss(this)

        // 加载页面
        loadPageFromIntent()
        startTimeoutTimer()
    }

    public override fun onDestroy() {
        super.onDestroy()
        try {
            if (timeoutTimer != null) {
                timeoutTimer!!.purge()
                timeoutTimer!!.cancel()
            }
            if (retryTimer != null) {
                retryTimer!!.purge()
                retryTimer!!.cancel()
            }

            // Pages whose URL contains this marker are first navigated to about:blank.
            if (url?.contains("KYCAutomation?os=0&isShowAppTitle=true") == true) {
                binding.videoWebView.loadUrl("about:blank")
            }

            // Detaches the chrome client, clears content and history, removes the WebView from its
            // parent, then destroys it. If the view is already detached, the parent cast throws
            // and is caught below.
            if (binding.videoWebView != null) {
                binding.videoWebView.webChromeClient = null
                binding.videoWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                binding.videoWebView.clearHistory()
                val parent = binding.videoWebView.parent as ViewGroup
                parent.removeView(binding.videoWebView)
                binding.videoWebView.destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private fun onFlagChanged(activity: VideoWebViewActivity, flag: Boolean) {
            // Without a URL nothing happens; otherwise url becomes whatever clearWebViewCache
            // returns for the new login flag.
            val currentUrl = activity.url ?: return
            activity.url = WebViewUtilsManager.instance.clearWebViewCache(
                activity.binding.videoWebView, flag, currentUrl
            )
        }

        private fun onVideoSizeChanged(activity: VideoWebViewActivity, event: VideoSizeEvent) {
            val windowInsets = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            // fullSize hides the system bars (a swipe shows them transiently), sets black
            // backgrounds and hides the title bar. Otherwise the bars, the app background and the
            // title bar are restored.
            if (event!!.fullSize) {
                // 进入全屏
                windowInsets?.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
                activity.window.setBackgroundDrawableResource(R.drawable.bg_app_black)
                windowInsets?.hide(WindowInsetsCompat.Type.systemBars())
                activity.binding.videoWebView.background =
                    activity.applicationContext.getDrawable(R.drawable.bg_app_black)
                activity.binding.titleBar.visibility = View.GONE
            } else {
                // 退出全屏
                windowInsets?.show(WindowInsetsCompat.Type.systemBars())
                activity.window.setBackgroundDrawableResource(R.drawable.bg_app)
                activity.binding.titleBar.visibility = View.VISIBLE
            }
        }

        private fun onBackClicked(activity: VideoWebViewActivity, v: View) {
            activity.finish()
        }

        private fun showUrlText(activity: VideoWebViewActivity, flag: Boolean) {
            // The flag is ignored, so repeated multi-taps only ever show the address text and
            // never hide it.
            activity.binding.addressText.visibility = View.VISIBLE
        }
    }
}
