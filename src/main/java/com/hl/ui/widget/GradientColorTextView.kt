/*
 * Paints the text with a vertical gradient set as the shader of the TextView's own paint, running
 * between two fixed colours from the view's top to its bottom.
 */
package com.hl.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 文字自上而下渐变着色（金色）
 */
class GradientColorTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val startColor = Color.parseColor("#FFF3B0")
    private val endColor = Color.parseColor("#FFB800")


    /**
     * The gradient spans the view height, so it must be rebuilt whenever the size changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyShader()
    }

    private fun applyShader() {
        // Before the first layout the height is 0, which would give a zero-length gradient, so the
        // shader is cleared instead.
        paint.shader = if (height > 0)
            LinearGradient(0f, 0f, 0f, height.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
        else null
    }
}
