/*
 * Shows the sample tag-layout screen: its view binding is inflated lazily on first access, and
 * onCreate sets that binding's root as the content view.
 */
package com.dorteren.sport.main.user.view.captcha

import android.os.Bundle
import com.dorteren.sport.base.BaseActivity
import com.example.hl_ui.databinding.ActivitySampleTaglayoutBinding

class SampeCaptchaActivity : BaseActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySampleTaglayoutBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
    }
}
