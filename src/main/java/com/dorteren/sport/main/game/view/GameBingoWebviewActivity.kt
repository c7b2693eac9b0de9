/*
 * Hosts a game page in a WebView and is launched through start, which passes a GameDataItem and a
 * URL as intent extras. onCreate first configures the WebView in initView, then reads both extras
 * and loads the URL when it is non-empty. The Chrome client drives the progress bar and the title
 * text. onConfigurationChanged hides or restores the same views by orientation, using the same
 * threshold of 80. The lifecycle callbacks forward pause and resume to the WebView, and on destroy
 * they call CustomManager.exitGame and blank the page.
 */
package com.dorteren.sport.main.game.view

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityGameBroBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.game.viewmodel.GamesViewModel
import com.dorteren.sport.utils.InterceptLinkWebClient
import com.dorteren.sport.utils.WebViewUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.response.GameDataItem
import kotlin.LazyThreadSafetyMode
import org.hl.libary.utils.StringUtils

class GameBingoWebviewActivity : BaseActivity() {
    /**
     * This is inflated on first access, which happens in onCreate through setContentView. NONE
     * skips locking, so every access must stay on the main thread.
     */
    private val binding: ActivityGameBroBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGameBroBinding.inflate(layoutInflater)
    }

    private val viewModel: GamesViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideGamesViewModel() })
            .get(GamesViewModel::class.java)
    }

    private var pageTitle: String? = null
    private var gameUrl: String? = null
    var filePathCallback: ValueCallback<Uri>? = null
    private var gameItem: GameDataItem? = null
    var requestCode: Int = 102

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initData()

        gameItem = intent.getSerializableExtra("gameItem") as GameDataItem

        // The extras are read after initView, so the WebView already has its settings and clients
        // before loadUrl runs.
        gameUrl = intent.getStringExtra("gameUrl")

        // For a null or empty URL, nothing is loaded, and the loading state, title-bar choice and
        // KYC status call are all skipped.
        if (!gameUrl.isNullOrEmpty()) {
            binding.stateView.showLoading()
            binding.webview.loadUrl(gameUrl!!)
            gameItem?.let {
                // The visibility is chosen once per launch; in portrait, onConfigurationChanged
                // makes the title bar visible again whatever the platform code.
                if (it.platformCode == "079") {
                    binding.titleBar.setVisibility(View.GONE)
                } else {
                    binding.titleBar.setVisibility(View.VISIBLE)
                }
                CustomManager.loadKycStatus()
            }
        }
    }

    /**
     * 配置初始化
     */
    fun initView() {
        binding.titleBar.getLeftView().setOnClickListener { finish() }
        val setting: WebSettings = binding.webview.getSettings()
        WebViewUtil.initWebSettings(setting)
        binding.webview.setWebViewClient(InterceptLinkWebClient())
        // Remote debugging of web contents is on only when the app's flags mark it debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }
        binding.webview.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (binding.progress == null) {
                    return
                }
                binding.progress.setProgress(newProgress)
                // The bar hides once progress passes 80, so 85 hides it and 50 shows it;
                // onConfigurationChanged uses the matching <= 80 test.
                if (newProgress > 80) {
                    binding.progress.setVisibility(View.GONE)
                } else {
                    binding.progress.setVisibility(View.VISIBLE)
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // A non-empty pageTitle overrides every title the page reports; otherwise only
                // non-empty page titles replace the current text.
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

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                // 全屏显示(隐藏状态栏和导航栏)
                window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE)

            }

            // Returning true takes over the request without opening a chooser or invoking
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

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The orientation is read from the activity's current resources rather than from
        // newConfig. The second setSystemUiVisibility call replaces the flags set by the first.
        if (this.getResources().getConfiguration().orientation === Configuration.ORIENTATION_LANDSCAPE) {
            binding.titleBar.setVisibility(View.GONE)
            //隐藏进度条
            binding.progress.setVisibility(View.GONE)
            //隐藏状态栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN)
            // 隐藏底部控制条
            window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                        or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            )
        } else if (this.getResources()
                .getConfiguration().orientation === Configuration.ORIENTATION_PORTRAIT
        ) {
            //显示进度条
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN)
            binding.titleBar.setVisibility(View.VISIBLE)
            // A progress of 80 or less means onProgressChanged had not yet hidden the bar, so it
            // is shown again.
            if (binding.progress.getProgress() <= 80) {
                binding.progress.setVisibility(View.VISIBLE)
            }
        }
    }

    fun initData() {
    }


    public override fun onDestroy() {
        super.onDestroy()
        // Loading about:blank stops the game page's content, and any exception from the WebView is
        // swallowed so teardown continues.
        CustomManager.exitGame()
        if (binding.webview != null) {
            try {
                binding.webview.loadUrl("about:blank")
            } catch (t: Throwable) {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (binding.webview != null) {
            // The WebView is paused and resumed with the activity so the page's processing follows
            // the screen's visibility.
            binding.webview.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding.webview != null) {
            binding.webview.onResume()
        }
    }

    companion object {
        /**
         * The extra keys "gameItem" and "gameUrl" must match the keys read in onCreate.
         */
        fun start(bean: GameDataItem, url: String, context: Context) {
            val intent = Intent(context, GameBingoWebviewActivity::class.java)
            intent.putExtra("gameItem", bean)
            intent.putExtra("gameUrl", url)
            context.startActivity(intent)
        }
    }
}
