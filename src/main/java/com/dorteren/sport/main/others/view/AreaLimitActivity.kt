/*
 * Shows a fixed notice screen and styles its header and content text with the HelveticaNeue
 * typeface, with the header also made bold. The view binding is created lazily on first use in
 * onCreate. Pressing back finishes every activity in the stack rather than returning to an earlier
 * screen.
 */
package com.dorteren.sport.main.others.view

import android.os.Bundle
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityAreaLimitBinding
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.utils.ActivityStackManager
import kotlin.LazyThreadSafetyMode
import org.hl.libary.utils.FontUtil

class AreaLimitActivity : BaseActivity() {

    private val binding: ActivityAreaLimitBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAreaLimitBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding?.root)
        initView()
    }

    fun initView() {
        TypefaceUtil.setHelveticaNeue(this, binding.tvHeader)
        FontUtil.boldFont(binding.tvHeader)
        TypefaceUtil.setHelveticaNeue(this, binding.tvContent)
    }

    override fun onBackPressed() {
        ActivityStackManager.getInstance().finishAllActivities()
    }

}
