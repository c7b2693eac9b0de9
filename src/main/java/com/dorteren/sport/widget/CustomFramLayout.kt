/*
 * FrameLayout that intercepts touches meant for its children. On DOWN it stores x and intercepts,
 * and any action other than UP is intercepted. An UP is left to the children only after moving
 * more than 100 px right.
 */
package com.dorteren.sport.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class CustomFramLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var startX = 0f
    var endY = 0f


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // A null event throws here because of !!.
        return when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                true  // 拦截下按下事件,这个是子view的touch事件，返回true拦截调用自己的onTouch方法
            }
            MotionEvent.ACTION_UP -> {
                // Example: DOWN at x=50, UP at x=200 gives 150 > 100, so the UP is not
                // intercepted.
                if ((ev.x - startX) > 100)//判斷向右滑屏幕
                    false//返回false不拦截up事件
                else true
            }
            else -> true
        }
    }

}
