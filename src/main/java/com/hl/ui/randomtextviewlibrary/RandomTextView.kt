/*
 * Rolls each digit of the shown text up to a target string, one step per frame. setText(String)
 * only stores the target. start() posts the step runnable, which shows nextFrame's result and
 * posts itself again until the text equals the target.
 */
package com.hl.ui.randomtextviewlibrary

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 滚动数字：setText 记下目标文字，start() 开始滚动，每一位数字从当前值逐个加到目标值（9 之后回到 0）
 */
class RandomTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var target: String = ""

    /** 每秒滚过的数字个数 */
    private var speeds = 10

    /** false 时不滚动，直接显示目标文字 */
    private var pointAnimation = true

    private val step = object : Runnable {
        override fun run() {
            val current = text.toString()
            val next = nextFrame(current, target)
            // Calls TextView's setText, because this class's own String overload would only
            // replace the target.
            super@RandomTextView.setText(next)
            // At speeds 10 a step comes every 100 ms; from speeds 63 up, the delay stays at 16 ms.
            if (next != target) postDelayed(this, (1000L / speeds).coerceAtLeast(16))
        }
    }

    fun setText(text: String) {
        target = text
    }

    fun setSpeeds(speeds: Int) {
        this.speeds = speeds.coerceAtLeast(1)
    }

    fun setPointAnimation(pointAnimation: Boolean) {
        this.pointAnimation = pointAnimation
    }

    /** 开始滚动到目标文字 */
    fun start() {
        removeCallbacks(step)
        val current = text.toString()
        // nextFrame indexes both strings up to the target's length, so text of a different length
        // jumps straight to the target.
        if (!pointAnimation || current.length != target.length || !isAttachedToWindow) {
            super.setText(target)
            return
        }
        post(step)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(step)
        // Detaching stops a roll midway and shows the target at once.
        super.setText(target)
        super.onDetachedFromWindow()
    }

    companion object {
        /** 每个还没到目标的数字加 1；非数字直接换成目标字符 */
        fun nextFrame(current: String, target: String): String {
            val sb = StringBuilder()
            for (i in target.indices) {
                val c = current[i]
                val t = target[i]
                sb.append(
                    if (c == t || !c.isDigit() || !t.isDigit()) t
                    else '0' + (c - '0' + 1) % 10
                )
            }
            return sb.toString()
        }
    }
}
