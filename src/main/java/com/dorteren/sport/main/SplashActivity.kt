/*
 * Launch screen that initializes the app framework, starts a version check for the current channel
 * and shows a fixed version label. Two seconds later it clears the NOT_UPGRADE flag, records a
 * per-version guide key, and opens MainActivity with guid=splash before finishing.
 */
package com.dorteren.sport.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dorteren.sport.App
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivitySplashBinding
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.utils.ChannelUtils
import com.dorteren.sport.utils.SPTool
import com.tortador.sdklib.CustomManager
import org.hl.libary.utils.CommonUtils
import org.hl.libary.utils.SPUtils

class SplashActivity : BaseActivity() {
    private val binding by viewBinding(ActivitySplashBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        App.getInstance().initFramework()
        CustomManager.checkAppVersion(this, ChannelUtils().getChannel(this))

        // Looper.myLooper() is non-null here because onCreate runs on the main thread. The posted
        // runnable is not removed if the activity is destroyed before the 2000 ms delay ends.
        Handler(Looper.myLooper()!!).postDelayed({
            clearNotUpgradeFlag()
            onGoing()
        },2000)
        initView()
    }

    fun initView() {
        // The label is a fixed string, not read from the package version as on the guide screen.
        binding.tvVersion.text = " V3.5.2"
    }

    /**
     * 复原标志
     */
    private fun clearNotUpgradeFlag() {
        SPUtils.putBoolean("NOT_UPGRADE", false, this@SplashActivity)
    }

    private fun onGoing() {
        // The key includes the version name, for example "3.5.2" gives "guide3.5.2", so each app
        // version gets its own entry.
        SPTool.put("guide"+ CommonUtils.getVersionName(this@SplashActivity), "splash")
        var intent = Intent(this@SplashActivity, MainActivity::class.java)
        intent.putExtra("guid", "splash")
        startActivity(intent)
        finish()
    }

}
