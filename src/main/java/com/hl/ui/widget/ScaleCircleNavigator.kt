/*
 * A MagicIndicator navigator drawn as a row of circles, one per page, where the selected page is
 * larger and uses its own colour. Every slot is sized by the larger radius plus fixed spacing, so
 * the row keeps its width when the selection moves, and drawing centres the row in the view. The
 * indicator drives it through onPageSelected, which stores the index and redraws. Scroll progress
 * is ignored, so the highlight jumps instead of sliding. circleCount must be set for any circles
 * to appear.
 */
package com.hl.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import org.hl.libary.log.util.Dip2PixleUtil

/**
 * 圆点指示器：一排圆点，当前页的圆点放大并用选中色
 */
class ScaleCircleNavigator(context: Context) : View(context), IPagerNavigator {

    /**
     * A new count changes the measured width, so layout is requested as well as a redraw.
     */
    var circleCount = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    private var normalColor = Color.LTGRAY
    private var selectedColor = Color.GRAY
    private val minRadius = Dip2PixleUtil.dp2px(context, 3f).toFloat()
    private val maxRadius = Dip2PixleUtil.dp2px(context, 4f).toFloat()
    private val spacing = Dip2PixleUtil.dp2px(context, 8f).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var selected = 0

    fun setNormalCircleColor(color: Int) {
        normalColor = color
        invalidate()
    }

    fun setSelectedCircleColor(color: Int) {
        selectedColor = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is count slots of twice the max radius plus count−1 gaps, e.g. at density 2, five
        // circles give 5×16 + 4×16 = 144px plus padding. coerceAtLeast stops a zero count from
        // giving a negative gap.
        val width = (circleCount * maxRadius * 2 + (circleCount - 1).coerceAtLeast(0) * spacing).toInt() +
                paddingLeft + paddingRight
        val height = (maxRadius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = circleCount * maxRadius * 2 + (circleCount - 1).coerceAtLeast(0) * spacing
        // x starts at the left edge of the centred row plus one max radius, and each step moves
        // one slot plus one gap.
        var x = (width - total) / 2 + maxRadius
        val y = height / 2f
        for (i in 0 until circleCount) {
            // If selected is outside 0 until circleCount, no circle is highlighted.
            paint.color = if (i == selected) selectedColor else normalColor
            canvas.drawCircle(x, y, if (i == selected) maxRadius else minRadius, paint)
            x += maxRadius * 2 + spacing
        }
    }

    override fun onAttachToMagicIndicator() {}

    override fun onDetachFromMagicIndicator() {}

    /**
     * Re-measures and redraws, but the number of circles still comes only from circleCount.
     */
    override fun notifyDataSetChanged() {
        requestLayout()
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        selected = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
