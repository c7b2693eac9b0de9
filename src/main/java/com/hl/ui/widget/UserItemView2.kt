/*
 * A settings row that inflates layout_user_item2 into itself and fills the title and subtitle from
 * the UserItemView attributes. The switch is left for callers. Attributes are read once in init,
 * and after that the row changes only through the exposed views or the binding. When the
 * attributes are missing, the title colour falls back to a colour resource and the size to 16dp.
 */
package com.hl.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.aries.ui.view.radius.RadiusRelativeLayout
import com.example.hl_ui.R
import com.example.hl_ui.databinding.LayoutUserItem2Binding
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.ext.getColorIgnoreVersion

/**
 * 设置项：左边标题和说明，右边开关；标题的文字、颜色、字号取 UserItemView 的属性
 */
class UserItemView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RadiusRelativeLayout(context, attrs) {
    /**
     * With this view as root, View.inflate attaches the layout to the row and returns the row, and
     * bind then looks up the child views in it.
     */
    val binding =
        LayoutUserItem2Binding.bind(View.inflate(context, R.layout.layout_user_item2, this))

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UserItemView)
        binding.tvLeft.text = ta.getString(R.styleable.UserItemView_uiv_left_txt)
        binding.tvLeft.setTextColor(
            ta.getColor(R.styleable.UserItemView_uiv_left_txt_color, getColorIgnoreVersion(R.color.black_222222))
        )
        // The size is read in pixels and applied with COMPLEX_UNIT_PX so it is not scaled a second
        // time.
        binding.tvLeft.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ta.getDimensionPixelSize(
                R.styleable.UserItemView_uiv_left_txt_size, Dip2PixleUtil.dp2px(context, 16f)
            ).toFloat()
        )
        binding.tvSubLeft.text = ta.getString(R.styleable.UserItemView_uiv_right_txt)
        // Recycled after the last read, so the TypedArray must not be used after this.
        ta.recycle()
    }

    val leftView: TextView get() = binding.tvLeft

    val subLeftView: TextView get() = binding.tvSubLeft

    /**
     * switch and switchButton return the same view.
     */
    val switch: SwitchCompat get() = binding.switchBtn

    fun switchButton(): SwitchCompat = binding.switchBtn
}
