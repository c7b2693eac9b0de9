/*
 * Shows a two-page screen of fund and game records, with a tab strip above a ViewPager2. onCreate
 * inflates the binding, sets it as the content view and calls initView, which builds the navigator
 * before the pager. Tab taps go through selectTab, which moves both the indicator and the pager.
 * Swipes reach the indicator through the page-change callback. Either way, both views stay on the
 * same index.
 */
package com.dorteren.sport.main.user.view

import androidx.fragment.app.Fragment
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityRecordBinding
import com.dorteren.sport.main.Pager2Adapter
import com.dorteren.sport.main.user.view.table.RecordCenterNavAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import java.util.ArrayList

class RecordCenterActivity : BaseActivity() {
    /**
     * The binding is created on first access in onCreate, and the NONE mode skips synchronization,
     * which assumes it is only touched from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRecordBinding.inflate(layoutInflater) }
    private var defaultPageSize: Int = 90
    private var depositFragment: RecordDepositFragment? = null
    private var gameFragment: RecordGameFragment? = null

    /**
     * The order of the keys must match the page order in setupPager (index 0 is funds, 1 is
     * games), because the click callback passes the tapped index straight to selectTab.
     */
    fun setupNavigator() {
        val commonNavigator = CommonNavigator(this)
        val keys = ArrayList<String>()
        keys.add("Fund Records")
        keys.add("Game Records")
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = RecordCenterNavAdapter(this, keys) { position ->
            selectTab(this, position)
        }
        binding.magicIndicator.setNavigator(commonNavigator)
    }

    fun setupPager() {
        depositFragment = RecordDepositFragment()
        gameFragment = RecordGameFragment()
        val pages = listOf<Fragment>(depositFragment!!, gameFragment!!)
        val pagerAdapter = Pager2Adapter(this, pages)
        binding.viewPager.adapter = pagerAdapter
        // A limit equal to the page count, here 2, keeps both fragments attached off screen
        // instead of rebuilding them on each swipe.
        binding.viewPager.offscreenPageLimit = pages.size
        // Keep the tab indicator in sync when the pages are swiped
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
    }

    fun initView() {
        setupNavigator()
        setupPager()
        binding.titleBar.leftView.setOnClickListener {
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    companion object {
        private fun selectTab(activity: RecordCenterActivity, position: Int) {
            activity.binding.magicIndicator.onPageSelected(position)
            activity.binding.viewPager.setCurrentItem(position)
        }
    }
}
