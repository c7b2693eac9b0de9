/*
 * Shows a web view under a title bar whose left view closes the activity. onCreate sets the bound
 * layout, then runs initView and afterViewInit in that order.
 */
package com.dorteren.sport.main.game.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityTestWebviewBroBinding
import com.tortador.sdklib.net.response.GameDataItem
import kotlin.LazyThreadSafetyMode

class VideoTestWebviewActivity : BaseActivity() {
    /**
     * Inflated on first access in onCreate; NONE skips locking because the binding is only touched
     * on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTestWebviewBroBinding.inflate(
            layoutInflater
        )
    }

    fun initView() {
        binding.titleBar.getLeftView().setOnClickListener {
            finish()
        }
        // The page is fixed and does not depend on the extras passed to start.
        binding.webView.loadUrl("http://m.youtube.com")
    }

    companion object {
        fun start(bean: GameDataItem, url: String, context: Context) {
            val intent = Intent(context, VideoTestWebviewActivity::class.java).apply {
                // GameDataItem must be Parcelable or Serializable for this putExtra overload to
                // compile.
                putExtra("gameItem", bean)
                putExtra("gameUrl", url)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        afterViewInit()
    }

    /**
     * Empty hook that runs last in onCreate, after the views are set up.
     */
    fun afterViewInit() = Unit
}
