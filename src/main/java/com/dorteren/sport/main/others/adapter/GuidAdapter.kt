/*
 * Builds the pages of a guide ViewPager from a list of GuidBean entries. Each page is inflated per
 * position and shows two images and a description. The inflated view is also the key object the
 * pager keeps, so isViewFromObject compares by identity and destroyItem removes that same view.
 * Only the last page shows the bottom button, which opens MainActivity, stores the guide flag and
 * then finishes the hosting PagorProtolActivity.
 */
package com.dorteren.sport.main.others.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.dorteren.sport.R
import com.dorteren.sport.main.MainActivity
import com.dorteren.sport.main.PagorProtolActivity
import com.dorteren.sport.main.others.model.GuidBean
import com.dorteren.sport.utils.ImgLoadUtil
import com.dorteren.sport.utils.SPTool
import com.aries.ui.view.radius.RadiusTextView

class GuidAdapter(context: Context, datas: MutableList<GuidBean>) : PagerAdapter() {
    var beans: MutableList<GuidBean> = mutableListOf()
    var context: Context? = null

    init {
        this.beans = datas
        this.context = context
    }

    override fun getCount(): Int {
        return beans.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Both bean image fields are loaded as resource ids, and the returned view is what the pager
     * later hands to isViewFromObject and destroyItem.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val bean = beans[position]
        val view = View.inflate(container.context, R.layout.item_guid_view, null)
        val ivCenter = view.findViewById<ImageView>(R.id.iv_center_guid)
        val ivDesc = view.findViewById<ImageView>(R.id.iv_center_desc)
        val tvDes = view.findViewById<TextView>(R.id.tv_des)!!
        ImgLoadUtil.loadImage(context, ivCenter, bean.centerImgResId)
        ImgLoadUtil.loadImage(context, ivDesc, bean.centerTitleResId)
        tvDes.text = bean.des


        val width = context!!.resources.getDimension(R.dimen.m_298).toInt()
        val height = context!!.resources.getDimension(R.dimen.m_298).toInt()
        val lp = LinearLayout.LayoutParams(width, height)
        if (position < 3) {
            lp.topMargin = 10
        }
        container.addView(view)
        // With three beans, only position 2 gets a visible bottom button, and every other page
        // hides it explicitly.
        if (position == beans.size - 1) {

            val src = view.findViewById<RadiusTextView>(R.id.bottom)!!;
            src.visibility = View.VISIBLE
            src.setOnClickListener {
                enterMainActivity()
            }
        } else {
            view.findViewById<RadiusTextView>(R.id.bottom)!!.visibility = View.GONE
        }
        return view
    }

    /**
     * Starts MainActivity with a "guid" extra of "pagor" and writes the "guide" flag before
     * leaving the guide.
     */
    fun enterMainActivity() {
        var intent = Intent(context, MainActivity::class.java)
        intent.putExtra("guid", "pagor")
        // Remember that the guide has been shown
        SPTool.put("guide", "done")
        context!!.startActivity(intent)
        // The cast fails when the adapter was built with a context that is not a
        // PagorProtolActivity; the exception is only printed, and MainActivity has already been
        // started by then.
        try {
            (context as PagorProtolActivity).finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
