/*
 * Hosts a two-step phone-change flow in a ViewPager2. The validation fragment sits at position 0
 * and the new-phone fragment at position 1. Both fragments are created in initViewPager and kept
 * in fields so other code can reach them. A fragment can call showNewSetPage to advance the pager.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.base.BaseVisibilityFragment
import com.dorteren.sport.databinding.ActivityPhoneModifyBinding
import com.dorteren.sport.main.Pager2Adapter
import kotlin.LazyThreadSafetyMode

class PhoneModifyActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE)
    { ActivityPhoneModifyBinding.inflate(layoutInflater) }

    /**
     * Both fields stay null until initViewPager runs in onCreate.
     */
    var validateFragment: PhoneModifyValidateFragment? = null
    var newSetFragment: PhoneModifyNewSetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViewPager()
        initView()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    fun initViewPager() {
        validateFragment = PhoneModifyValidateFragment()
        newSetFragment = PhoneModifyNewSetFragment()
        val fragments: List<BaseVisibilityFragment> = listOf(
            validateFragment!!,
            newSetFragment!!
        )

        val adapter = Pager2Adapter(this@PhoneModifyActivity, fragments)
        binding.viewPager.adapter = adapter
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user switches
        // between them.
        binding.viewPager.offscreenPageLimit = 2

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
    }

    fun showNewSetPage(index: Int){
        // Always moves to position 1, the PhoneModifyNewSetFragment entry in the list built in
        // initViewPager.
        binding.viewPager.setCurrentItem(1)
    }

    fun initView() {
        binding.titleBar.leftView.setOnClickListener {
            onBackClick(it)
        }
    }
}
