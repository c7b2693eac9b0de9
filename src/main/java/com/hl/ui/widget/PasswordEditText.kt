/*
 * Password field whose end drawable is an eye icon that switches between masked and plain text.
 * Every change goes through applyVisibility, which rewrites inputType, restores the typeface, dims
 * or brightens the icon, reinstalls it in the end slot and moves the cursor to the end. init calls
 * it so the field starts masked, and a lift inside the icon area flips isPasswordVisible.
 */
package com.hl.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * 密码输入框：默认隐藏密码，点右侧的眼睛图标切换显示/隐藏
 */
class PasswordEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Sized to 1.2 times the text size with explicit bounds, because setCompoundDrawablesRelative
     * draws with the drawable's current bounds.
     */
    private val eyeIcon: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view)?.apply {
            val size = (textSize * 1.2f).toInt()
            setBounds(0, 0, size, size)
        }

    /** 当前是否显示明文 */
    var isPasswordVisible = false
        private set

    init {
        applyVisibility()
    }

    fun setPasswordVisible(visible: Boolean) {
        isPasswordVisible = visible
        applyVisibility()
    }

    private fun applyVisibility() {
        // Read before inputType changes so that the typeface the field had can be put back
        // afterwards.
        val typeface = typeface
        inputType = InputType.TYPE_CLASS_TEXT or if (isPasswordVisible)
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
        // 切换 inputType 会换字体和光标位置
        setTypeface(typeface)
        // Fully opaque (255) while text is shown and 128 while masked, so the icon reflects the
        // state.
        eyeIcon?.alpha = if (isPasswordVisible) 255 else 128
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelative(d[0], d[1], eyeIcon, d[3])
        // The cursor goes to the end. Null or empty text gives position 0.
        setSelection(text?.length ?: 0)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        // Same hit-test as ClearEditText: an ACTION_UP whose x falls within the icon width of the
        // right padding edge.
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingRight - icon.bounds.width()
        ) {
            setPasswordVisible(!isPasswordVisible)
            return true
        }
        return super.onTouchEvent(event)
    }
}
