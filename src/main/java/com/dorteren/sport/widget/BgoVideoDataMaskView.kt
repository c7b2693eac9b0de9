/*
 * A FrameLayout that inflates its mask layout once during construction and keeps the binding, so
 * callers can reach its child views. Every constructor chains to the three-argument one, so
 * initView runs once per instance. Two helpers make a TextView's glyphs look bolder by drawing
 * them with both fill and stroke.
 */
package com.dorteren.sport.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.dorteren.sport.R
import com.dorteren.sport.databinding.ViewHomeBgoVideoDataMaskBinding
import com.tortador.sdklib.net.bgresponse.SportVideBaseInfo2

class BgoVideoDataMaskView : FrameLayout {

    var mContext: Context = context
    var currencyMoney = ""

    private val colors = intArrayOf(0xFFFFE5AC.toInt(), 0xFFFFDC22.toInt())

    /**
     * Assigned in initView from the constructor, so it is ready once construction ends.
     */
    lateinit var mBinding: ViewHomeBgoVideoDataMaskBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView(context)
    }

    @SuppressLint("InflateParams")
    fun initView(context: Context) {
        // With a null parent, the layout root's own layout params are dropped, so addView gives it
        // FrameLayout defaults that fill this view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_home_bgo_video_data_mask, null)
        mBinding = ViewHomeBgoVideoDataMaskBinding.bind(view)
        addView(view)

    }


    /**
     * Changes the TextView's own paint, so the stroke stays for any text it draws later.
     */
    fun setTextStroke(text: TextView, strokeWidth: Float) {
        val textPaint: TextPaint = text.getPaint()
        textPaint.strokeWidth = strokeWidth
        textPaint.style = Paint.Style.FILL_AND_STROKE
    }

    /**
     * Like setTextStroke, but with a fixed 8-pixel stroke.
     */
    fun setVideoRoomNumStyle(text: TextView) {
        val textPaint: TextPaint = text.getPaint()
        textPaint.strokeWidth = 8f
        textPaint.style = Paint.Style.FILL_AND_STROKE
    }

    fun refresh() {
    }


    fun release() {
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setTableInfo(tableInfo: SportVideBaseInfo2) {
    }

}
