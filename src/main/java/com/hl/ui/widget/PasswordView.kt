/*
 * Draws a row of PASSWORD_COUNT equal cells with an outer border and dividers, and fills the first
 * length cells with a dot. The caller reports how many digits are typed through setPassWordLength,
 * which clamps the value and redraws. The view holds no digits itself. It asks for 44dp per cell
 * and 44dp of height, and when drawing it divides whatever width it gets evenly.
 */
package com.hl.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import org.hl.libary.log.util.Dip2PixleUtil

/**
 * 支付密码框：一排 6 个格子，已输入的位数画成圆点
 */
class PasswordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    companion object {
        /** 密码位数 */
        const val PASSWORD_COUNT = 6
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#DDDDDD")
        strokeWidth = Dip2PixleUtil.dp2px(context, 1f).toFloat()
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#222222")
    }
    private val itemSize = Dip2PixleUtil.dp2px(context, 44f)
    private var length = 0

    fun setPassWordLength(length: Int) {
        // Out-of-range counts are clamped, e.g. -1 becomes 0 and 9 becomes 6.
        this.length = length.coerceIn(0, PASSWORD_COUNT)
        invalidate()
    }

    fun getPassWordLength(): Int = length

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize honours exact or at-most limits from the parent. At 3x density the preferred
        // size is 792x132 px.
        setMeasuredDimension(
            resolveSize(itemSize * PASSWORD_COUNT, widthMeasureSpec),
            resolveSize(itemSize, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = width.toFloat() / PASSWORD_COUNT
        // Inset by half the stroke width because the stroke is centred on the path and would
        // otherwise be clipped at the view edges.
        val half = strokePaint.strokeWidth / 2
        canvas.drawRect(half, half, width - half, height - half, strokePaint)
        for (i in 1 until PASSWORD_COUNT) {
            canvas.drawLine(cell * i, 0f, cell * i, height.toFloat(), strokePaint)
        }
        // The radius is one eighth of the smaller of cell width and height, e.g. 132px cells and
        // 132px height give 16.5.
        val radius = minOf(cell, height.toFloat()) / 8
        for (i in 0 until length) {
            canvas.drawCircle(cell * i + cell / 2, height / 2f, radius, dotPaint)
        }
    }
}
