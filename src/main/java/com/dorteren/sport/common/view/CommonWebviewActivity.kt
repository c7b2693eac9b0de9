/*
 * Hosts a web page described by a ForwardModel that arrives as JSON in the intent extra
 * KEY_INTENT_JUMP_DATA. onCreate parses it, picks a title (game code and game id can override it)
 * and places a CommonFragment built from url and title into R.id.content. The stored url then
 * drives two later steps: onBackPressed ignores back on certain password and phone pages, and
 * onDestroy asks H5URL listeners to refresh user info after avatar or nickname pages. initView
 * sets up the layout's own WebView and title bar, where the stored title outranks the page title.
 */
package com.dorteren.sport.common.view

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.common.CommonFragment
import com.dorteren.sport.common.ForwardModel
import com.dorteren.sport.databinding.ActivityCommonBroBinding
import com.dorteren.sport.utils.InterceptLinkWebClient
import com.dorteren.sport.utils.WebViewUtil
import com.blankj.utilcode.util.GsonUtils
import com.hl.ui.dialog.TopToast
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.LazyThreadSafetyMode
import org.hl.libary.utils.SPUtils
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty

class CommonWebviewActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE skips locking,
     * so it must only be read on the main thread.
     */
    private val binding: ActivityCommonBroBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityCommonBroBinding.inflate(layoutInflater) }

    private var title: String? = null
    private var forwardModel: ForwardModel? = null
    private var url: String? = null
    var fileUploadCallback: ValueCallback<Uri>? = null

    fun initView() {
        binding.titleBar.getLeftView().setOnClickListener { finish() }

        // 设置WebViewClient和WebChromeClient
        WebViewUtil.initSettings(binding.webView.settings)
        binding.webView.webViewClient = InterceptLinkWebClient()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (binding.progressBar == null) return
                // The bar shows only for progress 1 to 39: at 25 it shows 25, and at 0, 40 or
                // above it is hidden.
                if (newProgress == 0 || newProgress >= 40) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // The title from the ForwardModel wins; the page's own title is used only when
                // that one is null or empty, and an empty page title changes nothing.
                if (StringUtils.isEmpty(this@CommonWebviewActivity.title)) {
                    if (!TextUtils.isEmpty(title)) {
                        binding.titleBar?.setTitle(title)
                    }
                } else
                    binding.titleBar?.setTitle(this@CommonWebviewActivity.title)
            }

            override fun onShowFileChooser(
                webView: WebView,
                uploadMsg: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                return true
            }
        }

    }

    override fun onBackPressed() {
        // Back is swallowed on the reset-password page, and on the set-phone page when the stored
        // setPhonePreviousPage value is "login"; any other url, null included, goes back normally.
        if (!(url?.contains("resetPassword?os=0&isShowAppTitle=true&loginName=") == true) && !(url?.contains("setPhone") == true && SPUtils.getString(
                "setPhonePreviousPage",
                "",
                this
            ).equals("login"))
        ) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val jumpData = intent.getStringExtra("KEY_INTENT_JUMP_DATA")
        // Without jump data nothing is parsed, so url stays null and the content area stays empty.
        if (jumpData == null || jumpData.isEmpty()) {
            return
        }
        forwardModel = GsonUtils.fromJson(jumpData, ForwardModel::class.java)
        if (forwardModel != null) {
            url = forwardModel!!.getUrl()
            title = forwardModel!!.getTitle()


            // Game code "27" forces the title "27"; otherwise game id "G13" clears it to empty.
            if(forwardModel!!.getGameCode() == "27"){
                title="27"; }
            else

            if(forwardModel!!.getGameId() == "G13"){//emptyTitle
                title=""; }

            if (!StringUtils.isEmpty(url)) {
                // replace swaps out any fragment already shown in R.id.content.
                val commonFragment = CommonFragment.newInstance(url!!, title!!)
                supportFragmentManager.beginTransaction().replace(R.id.content, commonFragment).commit()
            } else {
                TopToast(this).show("link is empty！")
            }
        }
    }

    override fun onDestroy() {
        // Both pages post the same event; a null or empty url posts nothing.
        if (url.isNotNullOrEmpty() && url!!.contains("avatar?os=0&isShowAppTitle=false")) {
            LiveEventBus.get<Any>("H5URL").post("refreshUserInfo")
        } else if (url.isNotNullOrEmpty() && url!!.contains("modifyNickName?os=0&isShowAppTitle=true")) {
            LiveEventBus.get<Any>("H5URL").post("refreshUserInfo")
        }
        super.onDestroy()
    }
}
