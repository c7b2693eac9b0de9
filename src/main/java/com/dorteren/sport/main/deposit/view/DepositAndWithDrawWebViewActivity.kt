/*
 * Hosts a WebView page described by a JSON extra, with a title bar, an optional close button and a
 * StateView that switches between loading, content and error. onCreate runs a fixed sequence:
 * parse the extra into forwardModel, configure the WebView and listeners, hand the page data to
 * WebViewUtilsManager, then start a 15-second timer. When that timer or a retry timer fires, its
 * TimerTask posts to a main-looper handler. The handler decides from the WebView's progress and
 * page validity whether to show content or hide the loading views. onDestroy cancels both timers
 * before tearing the WebView down.
 */
package com.dorteren.sport.main.deposit.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.ImageView
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.common.ForwardModel
import com.dorteren.sport.databinding.ActivityDepositWithdrawWebviewBinding
import com.dorteren.sport.manager.WebViewUtilsManager
import com.dorteren.sport.utils.Constant
import com.dorteren.sport.utils.ImgLoadUtil
import com.blankj.utilcode.util.GsonUtils
import com.github.nukc.stateview.StateView
import com.hl.manager.LoadingManage
import com.hl.ui.dialog.TopToast
import java.util.Timer
import java.util.TimerTask
import kotlin.LazyThreadSafetyMode
import org.hl.libary.utils.CommonUtils
import org.hl.libary.utils.LogUtil
import org.hl.libary.utils.ext.isNotNullOrEmpty

class DepositAndWithDrawWebViewActivity : BaseActivity() {
    private var webChromeClient: WebChromeClient? = null
    private var forwardModel: ForwardModel? = null
    private var url: String? = null
    private var loadTimer: Timer? = null
    private var loadTimeoutTask: TimerTask? = null
    /**
     * Inflated on first access with no synchronization; the timer tasks only post messages, so
     * binding is read on the main thread, the handler included.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDepositWithdrawWebviewBinding.inflate(layoutInflater)
    }

    /**
     * Delay in milliseconds for both the initial load check and each retry check: 15000 means the
     * handler runs 15 seconds after loading starts.
     */
    private var loadTimeoutMillis = 15000

    // Runs when the load or retry timer fires: shows the error state or hides the loading views.
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                // msg.what (1 from the load timer, 2 from a retry) is not read, so both take the
                // same path. A progress from 1 to 70, e.g. 50 after 15 seconds, counts as
                // unfinished and only hides the loading views.
                if (binding.webView != null && binding.webView.progress <= 70 && binding.webView.progress != 0) {
                    WebViewUtilsManager.getInstance().hideLoading(binding.progress, binding.stateView)
                    return
                }
                if (binding.webView != null) {
                    // Reached with progress 0 or above 70; isPageValid judges the current title
                    // and URL, and a null URL throws at the !! and ends in the catch below.
                    if (WebViewUtilsManager.getInstance().isPageValid(binding.webView.title, binding.webView.url!!)) {
                        binding.stateView.showContent()
                    } else {
                        WebViewUtilsManager.getInstance().hideLoading(binding.progress, binding.stateView)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the same extra that loadUrlFromIntent handles later, so initView can check
     * isShowRightClose and backType first.
     */
    fun readIntentData() {
        forwardModel = GsonUtils.fromJson(intent.getStringExtra("KEY_INTENT_JUMP_DATA"), ForwardModel::class.java)
    }

    fun initRetryListener() {
        try {
            binding.stateView.setOnRetryClickListener(object : StateView.OnRetryClickListener {
                override fun onRetryClick() {
                    // Each retry replaces retryTimer, so onDestroy can cancel only the most recent
                    // one. An earlier timer that is still pending is cancelled first.
                    retryTimer?.cancel()
                    val timer = Timer()
                    retryTimer = timer
                    // Scheduled with a 2 ms period, but the task cancels its own timer on its
                    // first run, so it posts message 2 once, loadTimeoutMillis after the tap.
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            handler.sendEmptyMessage(2)
                            timer.cancel()
                            timer.purge()
                        }
                    }, loadTimeoutMillis.toLong(), 2)

                    binding.progress.setVisibility(View.VISIBLE)
                    binding.stateView.showLoading()
                    WebViewUtilsManager.getInstance().loadUrl(binding.webView, this@DepositAndWithDrawWebViewActivity, url!!)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initInflateListener() {
        binding.stateView.setOnInflateListener(object : StateView.OnInflateListener {
            override fun onInflate(viewResource: Int, inflatedView: View) {
                if (viewResource == binding.stateView.getLoadingResource()) {
                    ImgLoadUtil.loadImageRes(
                        this@DepositAndWithDrawWebViewActivity,
                        inflatedView.findViewById<ImageView>(R.id.loading),
                        R.mipmap.loading_circle_ing
                    )
                }
            }
        })
    }

    /**
     * One-shot load check: after loadTimeoutMillis the task posts message 1, then cancels and
     * purges loadTimer.
     */
    fun startLoadTimer() {
        loadTimer = Timer()
        loadTimeoutTask = object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(1)
                loadTimer!!.cancel()
                loadTimer!!.purge()
            }
        }
        loadTimer!!.schedule(loadTimeoutTask, loadTimeoutMillis.toLong())
    }

    fun initCloseButton() {
        if (forwardModel != null && forwardModel!!.isShowRightClose) {
            binding.titleBar.rightView.setVisibility(View.VISIBLE)
            binding.titleBar.u(R.mipmap.icon_common_dialog_close)
            binding.titleBar.rightView.setOnClickListener { v: View?-> finish() }
        }
    }

    fun hideTitleForGame() {
        if (forwardModel != null && isNotNullOrEmpty(forwardModel!!.gameCode) && forwardModel!!.gameCode.equals(Constant.prefixCode)) {
            binding.titleBar.setVisibility(View.GONE)
        }
    }

    /**
     * The returned model replaces the one from readIntentData and supplies the title and url;
     * missing or empty data shows a toast and finishes the activity.
     */
    fun loadUrlFromIntent() {
        val jsonData = intent.getStringExtra("KEY_INTENT_JUMP_DATA")
        if (jsonData.isNullOrEmpty()) {
            TopToast(this).show("data error!")
            finish()
            return
        }
        binding.webView.setBackground(this.applicationContext.getDrawable(R.drawable.bg_app_black))

        forwardModel = WebViewUtilsManager.getInstance().handleForwardData(jsonData, binding.webView, this)
        if (forwardModel != null) {
            binding.titleBar.B(forwardModel!!.title)
            url = forwardModel!!.url
        }
        // Stays hidden until the title-tap callback from initView reveals it; shows null when no
        // model came back.
        binding.tvAddress.setText("URL:$url")
        LogUtil.d("WEB_URL", url)
        hideTitleForGame()
    }

    var retryTimer: Timer? = null

    fun initView() {
        initCloseButton()
        WebViewUtilsManager.getInstance().initWebSettings(binding.webView)
        webChromeClient = WebViewUtilsManager.getInstance().createChromeClient(binding.webView, layoutInflater, binding.videoLayout, binding.nonVideoLayout, binding.stateView, binding.progress)
        WebViewUtilsManager.getInstance().setInsideWebViewClient(binding.webView)
        initInflateListener()
        initRetryListener()
        if (forwardModel != null && forwardModel!!.backType == 1) {
            binding.titleBar.getLeftView().setVisibility(View.GONE)
        }
        // Registers a tap count of 7 on the title; its callback reveals the URL line filled by
        // loadUrlFromIntent.
        CommonUtils.multiClickCallback(binding.titleBar.titleView, 7) { _ -> binding.tvAddress.setVisibility(View.VISIBLE) }
    }

    fun onPostInit() {}

    override fun onBackPressed() {
        // Back walks the WebView's history first and closes the activity only when none is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        // readIntentData must precede initView, which reads forwardModel; startLoadTimer comes
        // last, after the page data has been handed over.
        readIntentData()
        initView()
        onPostInit()
        LoadingManage.init(this)
        loadUrlFromIntent()
        startLoadTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Cancelling both timers keeps a pending task from posting to the handler, which reads
            // binding.webView, after the WebView is destroyed.
            if (loadTimer != null) {
                loadTimer!!.purge()
                loadTimer!!.cancel()
            }
            if (retryTimer != null) {
                retryTimer!!.purge()
                retryTimer!!.cancel()
            }
            // For a url containing this KYC path, the page is first replaced with about:blank.
            if (url != null && url!!.contains("KYCAutomation?os=0&isShowAppTitle=true")) {
                binding.webView.loadUrl("about:blank")
            }
            if (binding.webView != null) {
                // Teardown detaches the chrome client, blanks the content and drops history, then
                // removes the WebView from its parent before destroy, as a WebView is meant to
                // leave the view hierarchy before it is destroyed.
                binding.webView.setWebChromeClient(null)
                binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                binding.webView.clearHistory()
                (binding.webView.parent as ViewGroup).removeView(binding.webView)
                binding.webView.destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
