/*
 * A text view that counts down by itself as a Runnable. start posts it, and each run lowers the
 * remaining seconds, shows the number and posts itself again after 1000 ms. When the count reaches
 * zero, stop clears the text and calls stopListener. Detaching from the window removes any pending
 * run.
 */
package com.hl.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * 进行加载动画
 */
class IngameLoadingCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr), Runnable {
    //保存的原始文本
    private var savedText: CharSequence? = null

    //剩余时间（秒）
    private var remainingTime = 0

    //是否在启动状态
    var isRunning = false
        private set

    //总时间（秒）
    private var totalTime = 60



    var stopListener: (() -> Unit)? = null

    interface CallBack {
        fun onCallBack()
    }


    fun setTotalTime(totalTime: Int) {
        this.totalTime = totalTime
    }

    fun showText(text:String?){
        this.text = text
    }

    fun start() {
        // This replaces any value given through setTotalTime, so each countdown lasts between 4
        // and 16 seconds.
        totalTime = (4..16).random()
        savedText = text // 保存原始文本
        isEnabled = true
        remainingTime = totalTime
        // The posted run executes on a later loop pass, after isRunning is set to true below.
        post(this)
        isRunning = true
    }

    fun startWithText(hint:String?) {
        this.text = hint
        start()
    }

    fun stop() {
        // The saved text is set back and then overwritten by EMPTY_TEXT, so the text ends up
        // empty.
        text = savedText // 恢复原始文本
        isEnabled = true
        isRunning = false
        text = EMPTY_TEXT
        stopListener?.invoke()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(this)
    }

    @SuppressLint("SetTextI18n")
    override fun run() {
        // stop sets this flag to false, so a run that is already queued does nothing.
        if (!isRunning) {
            return
        }
        // With remainingTime 5, the runs show 4, 3, 2, 1 and 0 over about four seconds, and the
        // next run calls stop.
        if (remainingTime == 0) {
            stop()
        } else {
            remainingTime--
            text = "" + remainingTime + " "
            postDelayed(this, 1000)
        }
    }

    companion object {
        private const val EMPTY_TEXT = ""
    }

    fun clearViewCache(){
        viewCache.clear()
    }

    val viewCache = mutableMapOf<Int, View>()

    fun getCachedView(id:Int):View?{
        if(!viewCache.containsKey(id)){
            val view = findViewById<View>(id)
            if(view != null){
                viewCache[id] = view
            }
        }
        return viewCache[id]
    }
}
