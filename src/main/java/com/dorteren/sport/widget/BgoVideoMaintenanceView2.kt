/*
 * Shows a game table that is under maintenance, with a banner chosen by game type, the room name,
 * a room count and an optional maintenance period row. initView, called from every constructor,
 * inflates the layout, sets the title font and wires both clickable rows to the same maintenance
 * toast. bindTable then fills the content for one Table and may be called again to rebind.
 */
package com.dorteren.sport.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dorteren.sport.R
import com.dorteren.sport.databinding.ViewHomeVideoMaintenance2Binding
import com.hl.ui.dialog.TopToast
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.bgresponse.Table
import org.hl.libary.utils.ext.isNotNullOrEmpty

class BgoVideoMaintenanceView2 : FrameLayout {
    lateinit var mBinding: ViewHomeVideoMaintenance2Binding
    var mContext: Context = context

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        // Sets mBinding before any bindTable call can read it.
        initView(context)
    }

    /**
     * Both click handlers show the same toast; the clicked view is not used.
     */
    private fun onBannerClick(view: View) {
        TopToast(mContext).showMessage("the game is in maintenance")
    }

    private fun onTipClick(view: View) {
        TopToast(mContext).showMessage("the game is in maintenance")
    }

    @SuppressLint("InflateParams")
    fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_home_video_maintenance2, null)
        // The title font is set through findViewById on the inflated root, before the binding
        // exists.
        TypefaceUtil.setHelveticaNeueBold(context, view.findViewById<TextView>(R.id.tv_maintenance_))
        addView(view)
        mBinding = ViewHomeVideoMaintenance2Binding.bind(view)

        mBinding.llTime.setOnClickListener { onBannerClick(it) }
        mBinding.llMain.setOnClickListener { onTipClick(it) }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindTable(tablinfo: Table) {

        // An unmatched gmtype leaves the previous banner image in place.
        when (tablinfo.gmtype) {
            "EBGO" -> {
                mBinding.ivMaintenanceBg.setImageDrawable(mContext.getDrawable(R.drawable.bingo_boom_banner))
            }
            "FBGO" -> {
                mBinding.ivMaintenanceBg.setImageDrawable(mContext.getDrawable(R.mipmap.icon_fbgo_maintrance))
            }
            "LCOG" -> {
                mBinding.ivMaintenanceBg.setImageDrawable(mContext.getDrawable(R.mipmap.icon_colorgame_entrance))
            }
            "TBGO" -> {
                mBinding.ivMaintenanceBg.setImageDrawable(mContext.getDrawable(R.mipmap.icon_tbgo_maintrance))
            }
            else -> {
            }
        }
        mBinding.tvMainentranceRoomName.text = tablinfo.gameRoom
        // The room count is always set to "0", whatever the table holds.
        mBinding.tvMainentranceRoomNum.text = "0"
        TypefaceUtil.setDinAlternateBold(mContext, mBinding.tvMainentranceRoomNum)

        var maintenanceTime = tablinfo.maintenancePeriod
        // the maintenance time is not shown for EBGO
        if (maintenanceTime.isNotNullOrEmpty() && tablinfo.gmtype != "EBGO") {
            mBinding.llTime.visibility = VISIBLE
            mBinding.tvTime.text = maintenanceTime
        } else {
            // GONE removes the row from layout, so for "EBGO", or when there is no period, the row
            // takes no space.
            mBinding.llTime.visibility = GONE
        }
    }
}
