/*
 * TextView-based countdown that reposts itself as a Runnable once a second while running and shows
 * the remaining seconds as its text. startCountdown saves the current text, disables the view and
 * starts the loop. stopCountdown restores the saved text, re-enables the view, clears running and
 * fires stopListener. Detaching from the window removes pending callbacks.
 */
package com.hl.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

//支付倒计时
class PayCountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), Runnable {
    private var originalText: CharSequence? = null
    private var running: Boolean = false
    private var totalTime: Int = 60
    private var remainingSeconds = 0
     var stopListener:(()->Unit)?=null //结束监听

    fun setTotalTime(totalTime: Int) {
        this.totalTime = totalTime
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(this)
    }

    @SuppressLint("SetTextI18n")
    override fun run() {
        if (!running)return
        // At 1 the count wraps back to totalTime and fires stopListener without clearing running,
        // so with totalTime 60 the text goes from 59 down to 1 and then shows 59 again.
        if (remainingSeconds==1){
            remainingSeconds =  totalTime
            stopListener?.invoke()
        }
        remainingSeconds--
        text = "$remainingSeconds"
        postDelayed(this, 1000)
    }

    fun showText(text:String?){
        this.text = text
    }

    //是否在倒计时
    fun isRunning():Boolean{
        return running
    }

    //开始倒计时
    fun startCountdown() {
        originalText = text
        isEnabled = false
        remainingSeconds = totalTime
        // Removing earlier callbacks before posting keeps a restart from driving two loops at
        // once.
        removeCallbacks(this)
        post(this)
        running = true
    }

    fun startCountdownWithText(text:String?) {
        this.text = text
        startCountdown()
    }

    //结束倒计时
    fun stopCountdown() {
        text = originalText
        isEnabled = true
        running = false
        stopListener?.invoke()
    }

    companion object {
        private const val EMPTY = ""
    }
}
