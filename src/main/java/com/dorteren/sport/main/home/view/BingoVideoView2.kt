/*
 * Builds a home video card that inflates its own layout and then shows one table's state: a
 * maintenance overlay or jackpot data, plus a background picked by game type. inflateItemView must
 * run before bindTableData, since the binding it fills is lateinit.
 */
package com.dorteren.sport.main.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.dorteren.sport.R
import com.dorteren.sport.databinding.ItemVideoHomeVideo2Binding
import com.dorteren.sport.widget.BigoVideoPlayerView2
import com.tortador.sdklib.net.bgresponse.Table

class BingoVideoView2 @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    var mContext: Context = this.context

    lateinit var mBinding: ItemVideoHomeVideo2Binding

    lateinit var videoPlayer: BigoVideoPlayerView2

    init {
        mContext = context
    }

    fun inflateItemView() {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.item_video_home_video2, null)
        // Inflating with a null parent drops the layout's root params, so the view is set to fill
        // this container explicitly.
        contentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        mBinding = ItemVideoHomeVideo2Binding.bind(contentView)
        addView(contentView)
    }

    lateinit var mBgoTableData: Table

    fun bindTableData(data: Table) {
        mBgoTableData = data
        // A table under maintenance shows both the maintenance view and the data mask; otherwise
        // the maintenance view is hidden and only the jackpot figures are refreshed.
        if (data.isMaintain) {
            mBinding.maintenanceView.visibility = VISIBLE
            mBinding.maintenanceView.bindTable(data)
            mBinding.dataMaskView.visibility = VISIBLE
        } else {
            mBinding.maintenanceView.visibility = GONE
            mBinding.dataMaskView.updateJackpotData(data)
        }
        // Any other gmtype leaves the background unchanged, so a reused view keeps the image from
        // its last bind.
        when (data.gmtype) {
            "TBGO" -> {
                mBinding.backgroundImage.setBackgroundResource(R.mipmap.icon_tbgo_maintrance)
            }
            "FBGO" -> {
                mBinding.backgroundImage.setBackgroundResource(R.mipmap.icon_fbgo_maintrance)
            }
            "LCOG" -> {
                mBinding.backgroundImage.setBackgroundResource(R.mipmap.icon_colorgame_entrance)
            }
        }
    }
}
