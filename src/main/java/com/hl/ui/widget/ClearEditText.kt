/*
 * Shows a clear icon at the end of an edit field only while the field has focus and holds text,
 * and empties the field when that icon is tapped. In init the view registers itself as both its
 * own focus listener and text watcher, so the icon is rechecked on every focus change and every
 * text edit. Because the view keeps the focus slot for itself, a focus listener set from outside
 * is only stored and is called after the icon update. Touches are hit-tested against the icon's
 * width at the right edge.
 */
package com.hl.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * 带清除按钮的输入框：有焦点且有内容时在右侧显示清除图标，点它清空
 */
class ClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), View.OnFocusChangeListener, TextWatcher {

    /**
     * The icon is sized to 1.2 times the text size, e.g. 40px text gives a 48x48 box. Bounds must
     * be set because setCompoundDrawablesRelative draws with the drawable's current bounds.
     */
    private val clearIcon: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            val size = (textSize * 1.2f).toInt()
            setBounds(0, 0, size, size)
        }
    private var focusListener: OnFocusChangeListener? = null


    init {
        // super is called because the override below only stores the listener, so calling it here
        // would never install this view as its own listener.
        super.setOnFocusChangeListener(this)
        addTextChangedListener(this)
        // Starts hidden because a newly built field has no focus yet.
        setClearIconVisible(false)
    }

    /**
     * 显示或隐藏清除图标（保留其它方向的图标）
     */
    fun setClearIconVisible(visible: Boolean) {
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelative(d[0], d[1], if (visible) clearIcon else null, d[3])
    }

    /**
     * Stores the listener instead of installing it, so this view stays the real focus listener and
     * onFocusChange forwards to the stored one.
     */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        focusListener = listener
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        setClearIconVisible(hasFocus && !text.isNullOrEmpty())
        focusListener?.onFocusChange(v, hasFocus)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        // Counts only on finger lift, and only when x lies within the icon width of the right
        // padding edge, e.g. width 600, padding 20 and icon 48 hit for x ≥ 532.
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingRight - icon.bounds.width()
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Checked only while focused, so a programmatic setText on an unfocused field leaves the
        // icon hidden.
        if (hasFocus()) setClearIconVisible(!s.isNullOrEmpty())
    }

    override fun afterTextChanged(s: Editable?) {}
}
