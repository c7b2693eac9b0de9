/*
 * Defines a FrameLayout for a home video item that holds a view binding, a video player, a table
 * record and a from-type value; nothing here inflates a layout or assigns the lateinit fields, so
 * reading them before outside code sets them throws.
 */
package com.dorteren.sport.main.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.dorteren.sport.databinding.ItemVideoHomeVideoBinding
import com.dorteren.sport.widget.BigoVideoPlayerView
import com.tortador.sdklib.net.bgresponse.SportVideBaseInfo2

class BingoVideoView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    var mContext: Context = this.context

    lateinit var mBinding: ItemVideoHomeVideoBinding

    lateinit var videoPlayer: BigoVideoPlayerView

    init {
        mContext = context
    }

    lateinit var mBgoTableData: SportVideBaseInfo2
    var mFromType = 0

    fun refreshData(fromType: Int, data: SportVideBaseInfo2) {
    }

    fun handleData(data: SportVideBaseInfo2) {
    }
}
