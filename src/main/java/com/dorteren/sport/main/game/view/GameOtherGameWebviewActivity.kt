/*
 * Sets up a WebView screen for a game, with shared web settings, a link-intercepting client and
 * remote debugging only in debuggable builds. onCreate inflates the layout, configures the WebView
 * in initView and then reads the gameItem extra. No URL is loaded into the WebView within this
 * class. The Chrome client shows a progress bar only during early loading and sets the title bar
 * text from the page or from pageTitle.
 */
package com.dorteren.sport.main.game.view

import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityCommonBroBinding
import com.dorteren.sport.utils.InterceptLinkWebClient
import com.dorteren.sport.utils.WebViewUtil
import com.tortador.sdklib.net.response.GameDataItem
import kotlin.LazyThreadSafetyMode
import org.hl.libary.utils.StringUtils

class GameOtherGameWebviewActivity : BaseActivity() {

    /**
     * This is inflated lazily without locking, so it must only be touched on the main thread;
     * setContentView triggers it first.
     */
    private val binding: ActivityCommonBroBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCommonBroBinding.inflate(layoutInflater)
    }

    private var pageTitle: String? = null
    private var gameUrl: String? = null
    var filePathCallback: ValueCallback<Uri>? = null
    private var gameItem: GameDataItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        // The cast expects the caller to have put a GameDataItem under "gameItem".
        gameItem = intent.getSerializableExtra("gameItem") as GameDataItem
    }

    /**
     * 配置初始化
     */
    fun initView() {
        binding.titleBar.getLeftView().setOnClickListener { finish() }
        val setting: WebSettings = binding.webView.getSettings()
        WebViewUtil.initWebSettings(setting)
        binding.webView.setWebViewClient(InterceptLinkWebClient())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is enabled only when the app's flags mark it
            // debuggable.
            WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }
        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (binding.progressBar == null) {
                    return
                }
                // The bar shows only for progress 1 through 39, so 20 shows it at 20 and 40 hides
                // it. The progress value is updated only while the bar is visible.
                if (newProgress == 0 || newProgress >= 40) {
                    binding.progressBar.setVisibility(View.GONE)
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE)
                    binding.progressBar.setProgress(newProgress)
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // A non-empty pageTitle overrides page titles; otherwise only non-empty titles
                // reported by the page are applied.
                if (StringUtils.isEmpty(pageTitle)) {
                    if (!TextUtils.isEmpty(title)) {
                        if (binding.titleBar == null) {
                            return
                        }
                        binding.titleBar.setTitleText(title)
                    }
                } else {
                    if (binding.titleBar == null) {
                        return
                    }
                    binding.titleBar.setTitleText(pageTitle)
                }
            }

            // Returning true takes over the request without opening a chooser or calling
            // uploadMsg.
            override fun onShowFileChooser(
                webView: WebView,
                uploadMsg: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams,
            ): Boolean {
                // 不打开文件选择器
                return true
            }
        })
    }


}
