/*
 * Builds a popup window's content lazily, each time showAsDropDown(anchor, x, y) runs. It inflates
 * the subclass layout, makes the window focusable with outside-touch dismissal, then calls
 * initViews, initData, onPrepare and onAfterInit in that order. Every show inflates a fresh view,
 * so view state does not carry over between shows.
 */
package com.dorteren.sport.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.IdRes

abstract class BasePopupWindow(
    val context: Context,
    width: Int = 0,
    height: Int = 0
    ) : PopupWindow(width, height) {

    /**
     * Set only by initView, so findView called before the first showAsDropDown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentView: View

    private fun initView() {
        parentView = View.inflate(context, getLayoutId(), null)
        contentView = parentView

        // 设置背景
        setOutsideTouchable(true)
        // A background drawable is set so touches outside the window dismiss it; it is transparent
        // so the layout's own look shows.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setTouchable(true)
        setFocusable(true)

        initViews()
        initData()
        onPrepare()
        onAfterInit()
    }

    abstract fun getLayoutId(): Int
    abstract fun initViews()
    abstract fun initData()
    open fun onPrepare() {}
    open fun onAfterInit() {}

    fun <T : View> findView(@IdRes id: Int): T {
        // Throws NullPointerException when the id is not in the inflated layout.
        return parentView.findViewById<T>(id)!!
    }

    /**
     * 锚定展示，内部调用 showAsDropDown。
     */
    fun showAnchored(pw: PopupWindow, anchor: View, xOff: Int, yOff: Int) {
        // Acts on the pw argument, not on this window, and only runs initView when pw is a
        // BasePopupWindow.
        pw.showAsDropDown(anchor, xOff, yOff)
    }

    /**
     * The only show path that builds the content; showAsDropDown(anchor) reaches it through the
     * framework's default offsets, but calling showAtLocation skips initView.
     */
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        initView()
        super.showAsDropDown(anchor, xoff, yoff)
    }
}
