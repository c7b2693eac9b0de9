/*
 * RadiusRelativeLayout that inflates a radio button next to a label and exposes both views. During
 * init it styles the label from the UserItemView attribute set: the text, a color that defaults to
 * black_222222 and a pixel size that defaults to 16dp.
 */
package com.hl.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.RadioButton
import android.widget.TextView
import com.aries.ui.view.radius.RadiusRelativeLayout
import com.example.hl_ui.R
import com.example.hl_ui.databinding.LayoutRadioItemBinding
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.ext.getColorIgnoreVersion

class RadioItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadiusRelativeLayout(context, attrs) {
    /**
     * Initialized in the declaration so that binding exists before the init block calls
     * applyAttributes, since property initializers and init blocks run in source order.
     */
    val binding: LayoutRadioItemBinding = LayoutRadioItemBinding.bind(inflate(context, R.layout.layout_radio_item, this))

    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.UserItemView)
        val leftTxt = array.getString(R.styleable.UserItemView_uiv_left_txt)
        val leftTxtColor = array.getColor(
            R.styleable.UserItemView_uiv_left_txt_color,
            getColorIgnoreVersion(R.color.black_222222)
        )
        val leftTxtSize = array.getDimensionPixelSize(
            R.styleable.UserItemView_uiv_left_txt_size,
            Dip2PixleUtil.dp2px(context, 16f)
        )
        array.recycle()
        binding.tvLeft.text = leftTxt
        binding.tvLeft.setTextColor(leftTxtColor)
        // The size was read as pixels, so it is applied with COMPLEX_UNIT_PX to avoid scaling it a
        // second time as sp.
        binding.tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTxtSize.toFloat())
    }

    /*** 获取左侧radio */
    fun getLeftRadio(): RadioButton = binding.radioButton

    /*** 获取左侧TextView */
    fun getLeftTextView(): TextView = binding.tvLeft
}
