/*
 * A settings-style row that inflates a fixed layout into itself. XML attributes fill its left
 * icon, left text, right text with hint, four right-side images and their visibility. The binding
 * is created in a property initializer, which runs before init, so initAttrs can use it straight
 * away. After construction the row is changed through the exposed views, setNotifyCount() and
 * setPoint().
 */
package com.hl.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.aries.ui.view.radius.RadiusRelativeLayout
import com.example.hl_ui.R
import com.example.hl_ui.databinding.LayoutUserItemBinding
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.ext.getColorIgnoreVersion
import org.hl.libary.utils.ext.gone
import org.hl.libary.utils.ext.show
import org.hl.libary.utils.ext.visibleOrGone

class UserItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RadiusRelativeLayout(context, attrs) {
    /**
     * View.inflate with this as root attaches the layout and returns this view, which bind() then
     * searches for the child views.
     */
    val binding =
        LayoutUserItemBinding.bind(View.inflate(context, R.layout.layout_user_item, this))


    init {
        initAttrs(context, attrs)
    }


    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UserItemView)
        // -1 marks that no icon was given, so the layout's own image on ivLeft is kept.
        val icon = ta.getResourceId(R.styleable.UserItemView_uiv_icon, -1)
        // Each of the right-side images is always given a resource, falling back to these
        // defaults.
        val right_icon = ta.getResourceId(
            R.styleable.UserItemView_uiv_right_icon, R.drawable.icon_gray_arrow_right
        )
        val rightLogo1 = ta.getResourceId(
            R.styleable.UserItemView_uiv_right_logo1, R.mipmap.icon_app_logo_round
        )
        val rightLogo2 = ta.getResourceId(
            R.styleable.UserItemView_uiv_right_logo2, R.mipmap.icon_app_logo_round
        )
        val right1Icon = ta.getResourceId(
            R.styleable.UserItemView_uiv_right1_icon, R.drawable.icon_user
        )

        val leftText = ta.getString(R.styleable.UserItemView_uiv_left_txt)
        val rightText = ta.getString(R.styleable.UserItemView_uiv_right_txt)
        val rightHint = ta.getString(R.styleable.UserItemView_uiv_right_txt_hint)

        val leftTextColor = ta.getColor(
            R.styleable.UserItemView_uiv_left_txt_color, getColorIgnoreVersion(R.color.black_222222)
        )
        val rightTextColor = ta.getColor(
            R.styleable.UserItemView_uiv_right_txt_color, getColorIgnoreVersion(R.color.gray_999999)
        )
        val rightHintColor = ta.getColor(
            R.styleable.UserItemView_uiv_right_txt_hint_color,
            getColorIgnoreVersion(R.color.gray_666666)
        )

        // The left icon and the right arrow show by default; both logos and the second right icon
        // stay hidden unless turned on.
        val showLeftICon = ta.getBoolean(R.styleable.UserItemView_uiv_show_left_icon, true)
        val showRightICon = ta.getBoolean(R.styleable.UserItemView_uiv_show_right_icon, true)
        val showRightLogo1 = ta.getBoolean(R.styleable.UserItemView_uiv_show_right_logo1, false)
        val showRightLogo2 = ta.getBoolean(R.styleable.UserItemView_uiv_show_right_logo2, false)
        val showRight1Icon = ta.getBoolean(R.styleable.UserItemView_uiv_show_right1_icon, false)
        // These are pixel sizes, applied below with COMPLEX_UNIT_PX so they are not scaled a
        // second time.
        val leftTextsize = ta.getDimensionPixelSize(
            R.styleable.UserItemView_uiv_left_txt_size, Dip2PixleUtil.dp2px(context, 16f)
        )
        val rightTextsize = ta.getDimensionPixelSize(
            R.styleable.UserItemView_uiv_right_txt_size, Dip2PixleUtil.dp2px(context, 14f)
        )
        // All attributes are read before the TypedArray is recycled.
        ta.recycle()
        binding.apply {
            if (icon != -1) {
                ivLeft.setImageResource(icon)
            }
            ivLeft.visibleOrGone(showLeftICon)
            tvLeft.text = leftText
            tvLeft.setTextColor(leftTextColor)
            tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextsize.toFloat())
            tvRight.text = rightText
            tvRight.hint = rightHint
            tvRight.setTextColor(rightTextColor)
            tvRight.setHintTextColor(rightHintColor)
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextsize.toFloat())

            ivRightLogo1.setImageResource(rightLogo1)
            ivRightLogo1.visibleOrGone(showRightLogo1)

            ivRightLogo2.setImageResource(rightLogo2)
            ivRightLogo2.visibleOrGone(showRightLogo2)

            ivRight.setImageResource(right_icon)
            ivRight.visibleOrGone(showRightICon)

            ivRight1.setImageResource(right1Icon)
            ivRight1.visibleOrGone(showRight1Icon)

        }
    }

    /**
     * These return the views themselves, so callers can change text, images or visibility
     * directly.
     */
    fun getLeftText() = binding.tvLeft

    fun getRightIcon() = binding.ivRight
    fun getRightLogo1() = binding.ivRightLogo1
    fun getRightLogo2() = binding.ivRightLogo2

    fun getRightText() = binding.tvRight

    // The screens read these as properties as well
    val leftText: TextView @JvmName("leftTextView") get() = binding.tvLeft
    val rightLogo1: View @JvmName("rightLogo1View") get() = binding.ivRightLogo1
    val rightLogo2: View @JvmName("rightLogo2View") get() = binding.ivRightLogo2
    val rightText: TextView @JvmName("rightTextView") get() = binding.tvRight

    /**
     * Null, zero or a negative count hides the badge; 1 to 99 shows the number and anything larger
     * shows "99+", so 150 gives "99+".
     */
    fun setNotifyCount(count: Int? = null) {
        if (count != null && count > 0) {
            var tmpCount = count.toString()
            if (count > 99) {
                tmpCount = "99+"
            }
            binding.tvNotifyCount.show()
            binding.tvNotifyCount.text = tmpCount
            // Auto-size is set each time the badge shows, so longer labels such as "99+" shrink to
            // fit.
            setAutoSizeTextRange(binding.tvNotifyCount)
        } else {
            binding.tvNotifyCount.gone()
        }
    }

    /**
     * Toggles the small dot view independently of the count badge.
     */
    fun setPoint(toShow: Boolean = true) {
        binding.viewPoint.visibleOrGone(toShow)
    }

    /** 角标数字按宽度自动缩小（8sp-12sp） */
    private fun setAutoSizeTextRange(textView: TextView) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            textView, 8, 12, 1, TypedValue.COMPLEX_UNIT_SP
        )
    }
}
