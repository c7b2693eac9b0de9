/*
 * Collects taps on a captcha image. Each finger lift adds a numbered marker centred on the tap and
 * records the tap in source-image coordinates by dividing by scale. When clickCount taps are
 * collected the listener receives them, and later taps go to the default handling until reset
 * clears the points and the markers.
 */
package com.hl.ui.widget.picturetag.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.hl.ui.widget.picturetag.model.HanZiCheckCodeObj

/**
 * 点选文字验证码：在图片上点击的位置依次标上 1、2、3，点满后把各点在原图上的坐标交给监听
 */
class PictureTagLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /** 要点的字数 */
    private val clickCount = 3

    /** 显示尺寸 / 原图尺寸 */
    private var scale = 1f
    private val points = mutableListOf<HanZiCheckCodeObj>()
    private var listener: ((List<HanZiCheckCodeObj>) -> Unit)? = null

    fun setClickFinishListenner(listener: (List<HanZiCheckCodeObj>) -> Unit) {
        this.listener = listener
    }

    /** 图片的缩放倍数，为 0 或负数时按 1 */
    fun setScal(scale: Number) {
        // Only positive values are kept, so the division below never uses zero.
        this.scale = scale.toFloat().takeIf { it > 0 } ?: 1f
    }

    /** 清掉所有标记，重新开始 */
    fun reset() {
        points.clear()
        // Removes every child view, which takes the markers off the image.
        removeAllViews()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Claiming ACTION_DOWN is what makes the later ACTION_UP arrive here.
        if (event.action == MotionEvent.ACTION_DOWN) return true
        if (event.action != MotionEvent.ACTION_UP || points.size >= clickCount) {
            return super.onTouchEvent(event)
        }
        val x = event.x.toInt()
        val y = event.y.toInt()
        // The marker text is the 1-based number of this tap.
        val tag = PictureTagView(context, PictureTagView.Direction.Left, (points.size + 1).toString())
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(tag, lp)
        // 标记以点击处为中心
        tag.post {
            // Runs after layout because the marker has no size before then. It is shifted back by
            // half its width and height.
            tag.x = (x - tag.width / 2).toFloat()
            tag.y = (y - tag.height / 2).toFloat()
        }
        // Maps the tap back to the source image, e.g. scale 0.5 and a tap at (100, 60) records
        // (200, 120). Fractions are truncated.
        points.add(HanZiCheckCodeObj((x / scale).toInt(), (y / scale).toInt()))
        if (points.size == clickCount) {
            // The listener gets a copy of the list, so a later reset does not empty what it holds.
            listener?.invoke(points.toList())
        }
        return true
    }
}
