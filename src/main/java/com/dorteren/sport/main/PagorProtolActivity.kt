/*
 * Guide screen that shows intro pages in a pager, with a circle indicator, an arrow button and a
 * skip button. onPageSelected keeps currentPosition in step with swipes, and the arrow button
 * advances from that value. The agree button opens MainActivity directly. Skip goes through
 * goToMain, which tags the intent and stores guide=done in SPTool; onDestroy stores the same flag
 * again.
 */
package com.dorteren.sport.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityPagorProtolBinding
import com.dorteren.sport.extension.viewBinding
import com.dorteren.sport.main.others.adapter.GuidAdapter
import com.dorteren.sport.main.others.model.GuidBean
import com.dorteren.sport.utils.SPTool
import com.hl.ui.widget.ScaleCircleNavigator
import com.tortador.sdklib.utils.ActivityStackManager
import ivi.net.base.netlibrary.tools.CommonUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper

class PagorProtolActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    private val binding by viewBinding(ActivityPagorProtolBinding::inflate)
    private var guidAdapter: GuidAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ActivityStackManager.getInstance().pushActivity(this)
        // The intro layout starts visible and the protocol layout starts hidden; nothing in this
        // class shows rlProtol again.
        binding.rlIntro.visibility = View.VISIBLE
        binding.rlProtol.visibility = View.GONE
        // Unlike goToMain, this path sends no "guid" extra and writes no guide flag itself,
        // leaving that to onDestroy.
        binding.rvAgree.setOnClickListener {
            startActivity(Intent(this@PagorProtolActivity, MainActivity::class.java))
            finish()
        }
        binding.tvVersion.text = "v " + CommonUtils.getVersionName(this)
        binding.viewPager.addOnPageChangeListener(this)
        val guidDatas = ArrayList<GuidBean>()
        // The first guide page is built but not shown
        GuidBean(
            R.mipmap.icon_guid_1,
            R.mipmap.icon_guid1_title,
            "Legal Na Live-Stream Ng \n FIFA World Cup 2022"
        )
        guidDatas.add(
            GuidBean(
                R.mipmap.icon_guid_2,
                R.mipmap.icon_guid2_title,
                "Brand New \n Way Of Sports Betting"
            )
        )
        guidDatas.add(
            GuidBean(
                R.mipmap.icon_guid_3,
                R.mipmap.icon_guid3_title,
                "Faster And Easier \n To Bet And Watch Live"
            )
        )
        guidAdapter = GuidAdapter(this, guidDatas)
        val navigator = ScaleCircleNavigator(this)
        // The dot count follows the list size, which is two pages here.
        navigator.circleCount = guidDatas.size
        navigator.setNormalCircleColor(Color.LTGRAY)
        navigator.setSelectedCircleColor(resources.getColor(R.color.theme_color))
        binding.magicIndicator.navigator = navigator
        // Forwards pager scrolls and selections to the indicator so the highlighted dot follows
        // the visible page.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        binding.viewPager.adapter = guidAdapter
        binding.toRight.setOnClickListener {
            // With two pages the arrow can only move from index 0 to 1; on the last page it does
            // nothing.
            if(currentPosition < guidDatas.size-1){
                currentPosition += 1
                // Setting currentItem fires onPageSelected, which writes the same index back into
                // currentPosition.
                binding.viewPager.currentItem = currentPosition
            }
        }

        binding.skip.setOnClickListener {
            goToMain()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including after the agree button and when the activity is
        // recreated on a configuration change.
        SPTool.put("guide", "done")
    }

    //当前页
    private var currentPosition = 0
    //当页滚动时调用
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {}

    //新的页面被选中时调用
    override fun onPageSelected(position: Int) {
        // Tracks swipes so that the arrow button advances from the page actually on screen.
        currentPosition = position
        // Both buttons are hidden only when the index is 3; any other index shows them again.
        if(position==3){
            binding.toRight.visibility = View.GONE
            binding.skip.visibility = View.GONE
        }else{
            binding.toRight.visibility = View.VISIBLE
            binding.skip.visibility = View.VISIBLE
        }
    }

    //当滚动状态改变时调用
    override fun onPageScrollStateChanged(state: Int) {


    }

    fun goToMain(){
        // The "pagor" extra tells MainActivity that the user arrived from this guide screen, and
        // the flag is saved before finish.
        var intent = Intent(this@PagorProtolActivity, MainActivity::class.java)
        intent.putExtra("guid", "pagor")
        startActivity(intent)
        SPTool.put("guide", "done")
        finish()
    }
}
