/*
 * Shows build and install details for developers: app version, the channel from ChannelUtils, the
 * "channel" value saved in SPUtils, and every gateway that BaseEnv returns. Each value is read
 * once in onCreate, so the screen does not refresh while it stays open. The AppsFlyer values are
 * read only when that row is tapped.
 */
package com.dorteren.sport.main.user.view.more

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.config.BaseEnv
import com.dorteren.sport.databinding.FragmentDevToolsBinding
import com.dorteren.sport.utils.ChannelUtils
import com.hjq.bar.OnTitleBarListener
import com.lib.appflyer.AppsFlyerManager
import org.hl.libary.utils.CommonUtils
import org.hl.libary.utils.SPUtils
import org.hl.libary.utils.ext.gone

/**
 * Developer tools, opened by five taps on the More title: version, channels, the gateways in use
 * and the AppsFlyer ids. BaseEnv builds one environment when it loads, so there is nothing to
 * switch to and the switch row stays hidden.
 */
class DevToolsActivity : BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking. The binding is first touched in onCreate on the
     * main thread, so no other thread can race for it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentDevToolsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the binding on this first access. Every later binding call reuses the same view
        // tree.
        setContentView(binding.root)
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View) {
                finish()
            }
        })
        binding.tvVersion.text = "V" + CommonUtils.getVersionName(this)
        binding.channel.text = ChannelUtils().getChannel(this)
        // Shows an empty string when the "channel" preference has never been written.
        binding.marketChannet.text = SPUtils.getString("channel", "", this)
        // Lists one gateway per line, so several environments show as separate rows.
        binding.envAddress.text = BaseEnv.getGateways().joinToString("\n")
        // The spinner shows the same gateway list, in the same order as envAddress.
        binding.spinnerEnv.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, BaseEnv.getGateways())
        binding.llEnvJump.gone()
        binding.AppsFlyer.setOnClickListener {
            // The key and id are read at tap time, so a value that becomes available later shows
            // on the next tap.
            binding.tvAppsFlyerLog.text = "devKey: ${AppsFlyerManager.getInstance().devKey}\nappsFlyerId: ${AppsFlyerManager.getInstance().appsFlyerId}"
        }
    }
}
