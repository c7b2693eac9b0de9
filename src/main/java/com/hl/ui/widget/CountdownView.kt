package com.hl.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * This class displays a message str and automatically get Disabled for the specified time period
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), Runnable {

    /**
     * Total time to count down in seconds
     */
    var totalTime: Int = 60

    /**
     * Invoked when the countdown finishes.
     */
    var stopListener: (() -> Unit)? = null

    private var savedText: CharSequence? = null // save message str

    private var running = false // count info

    val isRunning: Boolean // check whether counter is running or not
        get() = running

    private var remainingSeconds = 0 // count down from total time


    /**  Display str
     * @param str Display characters may be
     */
    fun showText(str: String?) = setText(str)

    // Start text count.
    fun startCountdown() {
        // The text is saved before the countdown starts, so finishCountdown can restore it.
        savedText = text  // save prev message str.
        isEnabled = false  // make it Disabled.
        remainingSeconds = totalTime  // reset the counter to total seconds.
        // The first tick runs on the next message loop pass, so running must be true by then; both
        // happen on the main thread, so the order holds.
        post(this)
        running = true
    }

    // Display str, then start text count.
    fun startCountdownWithText(str: String?) {
        setText(str)
        startCountdown()
    }

    fun finishCountdown() {
        setText(savedText)  // let it display prev message str.
        isEnabled = true  // enabled it.
        running = false  // stop info.
        // This overwrites the restored savedText, so after finishing the view always shows
        // "Resend".
        text = "Resend" // set resend text
        stopListener?.invoke() // execute over callback method
    }


    /**
     * Must clear out runnable callbacks!!
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the pending tick stops it after detach, but running stays true and the view
        // stays disabled.
        removeCallbacks(this)
    }


    @SuppressLint("SetTextI18n")
    override fun run() {
        // If running is false, pending ticks exit and do not post again.
        if (!running) return
        // With totalTime 60, the ticks display 59s down to 0s, one per second, and finish on the
        // following tick, about 61 seconds after start.
        if (remainingSeconds == 0) {
            finishCountdown()
            return
        }
        remainingSeconds--
        text = "${remainingSeconds}$SECONDS_SUFFIX" //xxs
        postDelayed(this, 1000)
    }

    companion object {
        private const val SECONDS_SUFFIX = "s" // "second" translation
    }

    /** 同 startCountdown */
    fun start() = startCountdown()

    /** 同 startCountdownWithText */
    fun startCountDown(str: String?) = startCountdownWithText(str)

    fun isCounting(): Boolean = running

    fun isCountingDown(): Boolean = running

    @JvmName("setStopListenerFun")
    fun setStopListener(listener: (() -> Unit)?) {
        stopListener = listener
    }

    /** 停止倒计时并显示 str（不触发 stopListener） */
    fun resetText(str: String?) {
        removeCallbacks(this)
        running = false
        isEnabled = true
        text = str
    }
}
