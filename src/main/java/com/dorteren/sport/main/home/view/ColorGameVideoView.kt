/*
 * Builds a fixed-height color game card whose data mask shows game and table figures and whose
 * maintenance layer covers it when the game is flagged. Call inflateItemView first; bindGameItem
 * and bindTable each write through the lateinit binding and can run in either order.
 */
package com.dorteren.sport.main.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.dorteren.sport.R
import com.dorteren.sport.databinding.ItemVideoColorGameBinding
import com.hl.ui.dialog.TopToast
import com.tortador.sdklib.net.bgresponse.Table
import com.tortador.sdklib.net.response.GameDataItem

import org.hl.libary.log.util.Dip2PixleUtil

class ColorGameVideoView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    var mContext: Context = this.context

    lateinit var mBinding: ItemVideoColorGameBinding

    init {
        mContext = context
    }

    fun inflateItemView() {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.item_video_color_game, null)
        // Height is fixed at 168 dp, converted to pixels for this screen's density.
        contentView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            Dip2PixleUtil.dp2px(context, 168f)
        )
        mBinding = ItemVideoColorGameBinding.bind(contentView)
        addView(contentView)
    }

    fun bindGameItem(gameDataItem: GameDataItem) {
        mBinding.dataMaskView.bindGameData(gameDataItem)
        // The listener is set on every bind, replacing the last one; the toast only appears where
        // the layout is visible to tap.
        mBinding.maintenanceLayout.setOnClickListener {
            TopToast(mContext).show("the game is in maintenance")
        }
        // Only a flag of exactly 1 shows the overlay; 0 or any other value hides it.
        if (gameDataItem.maintenanceFlag == 1) {
            mBinding.maintenanceLayout.visibility = View.VISIBLE
        } else {
            mBinding.maintenanceLayout.visibility = View.GONE
        }
    }

    fun bindTable(colorGameTable: Table) {
        mBinding.dataMaskView.bindTableInfo(colorGameTable)
    }
}
