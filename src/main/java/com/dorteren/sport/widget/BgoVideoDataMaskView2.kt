/*
 * A FrameLayout card shows one table's jackpot, room name, player count and play button, with the
 * jackpot rolled out on eight RandomTextView digits. updateJackpotData sets the shared labels,
 * picks the description, play icon and jackpot source from gmtype, then rebinds both click
 * listeners to the current table. A click either launches the table's own game item or goes
 * through enterRoom, which opens login when there is no user. A daemon Timer posts to a
 * main-looper Handler, which plays a scale-and-shake animation on the play button, while an
 * endless alpha blink runs on the online dot. Both start in initView during construction, are
 * restarted on attach only if missing, and are cancelled on detach.
 */
package com.dorteren.sport.widget

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.dorteren.sport.R
import com.dorteren.sport.databinding.ViewHomeBgoVideoDataMask2Binding
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.launchGameItem
import com.hl.ui.randomtextviewlibrary.RandomTextView
import com.hl.utils.TypefaceUtil
import com.`in`.utils.LogUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.Table
import com.tortador.sdklib.net.response.GameDataItem

import java.util.Timer
import java.util.TimerTask

import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.visibleOrGone

class BgoVideoDataMaskView2(
    context: Context, attributeSet: AttributeSet?, defStyleAttr: Int
) :
    FrameLayout(context, attributeSet, defStyleAttr) {
    private val colors = intArrayOf(0xFFFFE5AC.toInt(), 0xFFFFDC22.toInt())
    /**
     * Last raw value accepted by updateJackpotDigits, so a repeated value is skipped before any
     * formatting or animation.
     */
    var currencyMoney: String = ""

    // Each tick plays the scale/shake animation on the play button
    private var mHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                // Runs on the main thread because the handler is bound to the main looper, so the
                // Timer thread never touches views; a 2500 ms run ends well before the next 4500
                // ms tick.
                startScaleRotateAnimation(this@BgoVideoDataMaskView2.mBinding.ivPlay, 0.85f, 1f, 5f, 2500)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
    /**
     * Holds the latest scale/shake animator so onDetachedFromWindow can cancel it; each tick
     * replaces it.
     */
    var objectAnimator: ObjectAnimator? = null
    /**
     * Declared above init, so its null initializer runs before initView assigns the timer; placed
     * after init it would wipe that timer.
     */
    private var quartzTimer: Timer? = null
    /**
     * Kept so detach can cancel the blink and attach can test isStarted before starting another.
     */
    private var blinkAnimator: ObjectAnimator? = null

    /**
     * LCOG tables carry a ready game item that is launched directly; any other type goes through
     * enterRoom with platform code "079", the table's vid and its gmtype.
     */
    private fun handleTableClick(tableInfo: Table, view: View) {
        if (tableInfo.gmtype == "LCOG") {
            launchGameItem(tableInfo.gameItem)
        } else {
            enterRoom("079", tableInfo.vid, tableInfo.gmtype)
        }
    }

    /**
     * Same routing as handleTableClick, bound to the whole card rather than the play button.
     */
    private fun handleViewClick(tableInfo: Table, view: View) {
        if (tableInfo.gmtype == "LCOG") {
            launchGameItem(tableInfo.gameItem)
        } else {
            enterRoom("079", tableInfo.vid, tableInfo.gmtype)
        }
    }

    lateinit var mContext: Context

    init {
        // Must be set before initView, whose typeface calls read mContext.
        this.mContext = context
        initView(context)
    }

    /**
     * Both secondary constructors fall through to the primary one, with null attributes and style
     * 0.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * initView has already started the timer and blink, so the null and isStarted checks keep the
     * first attach from stacking a second pair and restart them only after a detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (quartzTimer == null) startPeriodicTimer()
        if (blinkAnimator?.isStarted != true) startBlinkAnimation()
    }

    /**
     * The timer stops first so no new messages arrive, queued ticks are then dropped, and both
     * animators are cancelled; quartzTimer is nulled so the next attach builds a new one.
     */
    override fun onDetachedFromWindow() {
        quartzTimer?.cancel()
        quartzTimer = null
        mHandler.removeCallbacksAndMessages(null)
        blinkAnimator?.cancel()
        objectAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    fun startPeriodicTimer() {
        // The task runs on the Timer's own thread and only posts message 0; all view work happens
        // in the handler.
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                mHandler.sendEmptyMessage(0)
            }
        }
        // A daemon timer kept in quartzTimer and cancelled on detach; each call to
        // startPeriodicTimer replaces the previous tick source.
        quartzTimer?.cancel()
        val timer = Timer(true)
        quartzTimer = timer
        // First tick after 3000 ms, then every 4500 ms at a fixed delay, as Timer.schedule
        // measures from each run.
        timer.schedule(timerTask, 3000, 4500)
    }

    fun updateJackpotDigits(num: String) {

        // Empty input and a value equal to currencyMoney do nothing; "0" resets all eight digits
        // without formatting.
        if (num.isNotEmpty() && currencyMoney != num) {
            if (num == "0") {
                updateDigit(mBinding.num0, "0")
                updateDigit(mBinding.num1, "0")
                updateDigit(mBinding.num2, "0")
                updateDigit(mBinding.num3, "0")
                updateDigit(mBinding.num4, "0")
                updateDigit(mBinding.num5, "0")
                updateDigit(mBinding.num6, "0")
                updateDigit(mBinding.num7, "0")
            } else {
                val sb = StringBuffer()
                // Example: if the formatted string is "12345", three zeros are prepended to give
                // "00012345", so num0 to num2 show 0 and num3 shows 1. At eight or more characters
                // no zeros are added and only indexes 0 to 7 are read.
                var str = StringUtils.dealMoneyCompete(num).toString()
                // Left-pad with zeros to eight digits
                val lenth = if (str.length <= 8) 8 - str.length else 0
                for (i in 0 until lenth) {
                    sb.append("0")
                }
                str = sb.append(str).toString()
                val array = str.toCharArray()
                // Only digits whose shown text differs are re-rolled, so unchanged digits stay
                // still.
                if (mBinding.num0.text != array[0].toString()) {
                    updateDigit(mBinding.num0, array[0].toString())
                }
                if (mBinding.num1.text != array[1].toString()) {
                    updateDigit(mBinding.num1, array[1].toString())
                }
                if (mBinding.num2.text != array[2].toString()) {
                    updateDigit(mBinding.num2, array[2].toString())
                }
                if (mBinding.num3.text != array[3].toString()) {
                    updateDigit(mBinding.num3, array[3].toString())
                }
                if (mBinding.num4.text != array[4].toString()) {
                    updateDigit(mBinding.num4, array[4].toString())
                }
                if (mBinding.num5.text != array[5].toString()) {
                    updateDigit(mBinding.num5, array[5].toString())
                }
                if (mBinding.num6.text != array[6].toString()) {
                    updateDigit(mBinding.num6, array[6].toString())
                }
                if (mBinding.num7.text != array[7].toString()) {
                    updateDigit(mBinding.num7, array[7].toString())
                }
            }
            currencyMoney = num
        }

    }

    /**
     * With CustomManager.userInfo set, it builds a GameDataItem from only the platform code, room
     * type and video id and launches it; otherwise it opens the login or join entry.
     */
    fun enterRoom(platformCode: String, vId: String, roomType: String) {
        if (CustomManager.userInfo != null) {
            val gameItem = GameDataItem(platformCode = platformCode, roomType = roomType, videoId = vId)

            launchGameItem(gameItem)
        } else {
            EntryUtil.openLoginOrJoin()
        }
    }

    /**
     * Inflated without a parent and then added as the only child, bound first so mBinding exists
     * for the styling and animation calls that follow, all during construction.
     */
    @SuppressLint("InflateParams")
    fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_home_bgo_video_data_mask2, null)
        mBinding = ViewHomeBgoVideoDataMask2Binding.bind(view)
        addView(view)
        TypefaceUtil.setHelveticaNeueCondensedBlackAlt(mContext, mBinding.tvOnlinePlayer)
        TypefaceUtil.setHelveticaNeueCondensedBlackAlt(mContext, mBinding.tvPlayDes1)
        TypefaceUtil.setHelveticaNeue(mContext, mBinding.tvPoint1)
        TypefaceUtil.setHelveticaNeue(mContext, mBinding.tvPoint2)
        initTextStyles()
        startBlinkAnimation()
        startPeriodicTimer()
    }

    /**
     * Stroke widths are raw paint pixels, not dp; tvVideoNumBg gets its heavier stroke from
     * setVideoRoomNumStyle, while tvVideoNum gets the same typeface but no stroke.
     */
    fun initTextStyles() {
        // 设置描边宽度和样式
        applyStroke(mBinding.tvUnit, 3f)
        applyStroke(mBinding.tvPlayDes1, 1.5f)
        applyStroke(mBinding.tvOnlinePlayer, 3f)
        applyStroke(mBinding.tvPoint1, 3.0f)
        applyStroke(mBinding.tvPoint2, 3.0f)

        TypefaceUtil.setHelveticaNeue(mContext, mBinding.tvUnit)
        TypefaceUtil.setHelveticaNeueCondensedBlackAlt(mContext, mBinding.tvVideoNumBg)
        TypefaceUtil.setHelveticaNeueCondensedBlackAlt(mContext, mBinding.tvVideoNum)
        TypefaceUtil.setHelveticaNeueCondensedBlackAlt(mContext, mBinding.tvPlayDes1)
        TypefaceUtil.setHelveticaNeueCondensedBlackAlt(mContext, mBinding.tvOnlinePlayer)

        // 设置描边
        setVideoRoomNumStyle(mBinding.tvVideoNumBg)
    }

    /**
     * Sets the target text, then starts the roll with point animation on and speed 7, reapplied on
     * every call.
     */
    private fun updateDigit(textView: RandomTextView, newText: String) {
        textView.setText(newText)
        textView.setPointAnimation(true)
        textView.setSpeeds(7)
        textView.start()
    }

    /**
     * Changes the TextView's own Paint, so the stroke applies to all later text on it;
     * FILL_AND_STROKE thickens the glyphs by the stroke width.
     */
    fun applyStroke(textView: TextView, strokeWidth: Float) {
        textView.paint.strokeWidth = strokeWidth
        textView.paint.style = Paint.Style.FILL_AND_STROKE
    }

    fun startBlinkAnimation() {
        // Fades tvOnlinPoint from transparent to opaque over 400 ms, repeating forever and
        // restarting from 0 each cycle.
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(mBinding.tvOnlinPoint, "alpha", 0f, 1f).apply {
            duration = 400
            repeatCount = ObjectAnimator.INFINITE
        }
        blinkAnimator = animator
        animator.start()
    }

    /**
     * Builds one animator from three keyframed properties over the given duration and plays it
     * once; a null view does nothing.
     */
    private fun startScaleRotateAnimation(view: View?, minScale: Float, maxScale: Float, maxTilAngle: Float, duration: Long) {
        if (view == null) {
            return
        }

        // Create keyframes for scaleX
        val keyframeScaleX0 = Keyframe.ofFloat(0f, 1f)
        // Scale dips to minScale at 25%, rises to maxScale by 50%, holds until 75% and returns to
        // 1, the same on both axes.
        val keyframeScaleX1 = Keyframe.ofFloat(0.25f, minScale)
        val keyframeScaleX2 = Keyframe.ofFloat(0.5f, maxScale)
        val keyframeScaleX3 = Keyframe.ofFloat(0.75f, maxScale)
        val keyframeScaleX4 = Keyframe.ofFloat(1f, 1f)

        val pVHScaleX: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X, keyframeScaleX0, keyframeScaleX1, keyframeScaleX2, keyframeScaleX3, keyframeScaleX4
        )

        // Create keyframes for scaleY
        val keyframeScaleY0 = Keyframe.ofFloat(0f, 1f)
        val keyframeScaleY1 = Keyframe.ofFloat(0.25f, minScale)
        val keyframeScaleY2 = Keyframe.ofFloat(0.5f, maxScale)
        val keyframeScaleY3 = Keyframe.ofFloat(0.75f, maxScale)
        val keyframeScaleY4 = Keyframe.ofFloat(1f, 1f)

        val pVHScaleY: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y, keyframeScaleY0, keyframeScaleY1, keyframeScaleY2, keyframeScaleY3, keyframeScaleY4
        )

        // Create keyframes for rotation
        val keyframe00 = Keyframe.ofFloat(0f, 0f)
        // Rotation alternates between -maxTilAngle and +maxTilAngle every 10% and ends at 0; at
        // 2500 ms each swing lasts 250 ms.
        val keyframe01 = Keyframe.ofFloat(0.1f, -maxTilAngle)
        val keyframe02 = Keyframe.ofFloat(0.2f, maxTilAngle)
        val keyframe03 = Keyframe.ofFloat(0.3f, -maxTilAngle)
        val keyframe04 = Keyframe.ofFloat(0.4f, maxTilAngle)
        val keyframe05 = Keyframe.ofFloat(0.5f, -maxTilAngle)
        val keyframe06 = Keyframe.ofFloat(0.6f, maxTilAngle)
        val keyframe07 = Keyframe.ofFloat(0.7f, -maxTilAngle)
        val keyframe08 = Keyframe.ofFloat(0.8f, maxTilAngle)
        val keyframe09 = Keyframe.ofFloat(0.9f, -maxTilAngle)
        val keyframe10 = Keyframe.ofFloat(1f, 0f)

        val pVHRotation: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
            View.ROTATION, keyframe00, keyframe01, keyframe02, keyframe03, keyframe04,
            keyframe05, keyframe06, keyframe07, keyframe08, keyframe09, keyframe10
        )

        objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pVHScaleX, pVHScaleY, pVHRotation)
        objectAnimator?.duration = duration
        objectAnimator?.repeatCount = 0

        objectAnimator?.start()
    }

    /**
     * Assigned in initView from init; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ViewHomeBgoVideoDataMask2Binding

    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateJackpotData(tableInfo: Table) {
        mBinding.tvVideoNum.setText(tableInfo.jackPotShow)
        mBinding.tvVideoNumBg.setText(tableInfo.jackPotShow)
        mBinding.tvRoomName.setText(tableInfo.gameRoom)
        mBinding.tvOnlinePlayer.setText(tableInfo.players)

        // TBGO takes its digits from totalpool, FBGO and LCOG from jackpool, and only when that
        // value is non-empty; other types get just the shared labels.
        if (tableInfo.gmtype.equals("TBGO")) {
            mBinding.tvPlayDes1.setText("Bingo Mega (Big Prize)")
            LogUtil.logLongMessage("BgoVideo", "updateJackPotData --->" + tableInfo.vid + " + " + tableInfo.totalpool)
            mBinding.ivPlay.setImageDrawable(mContext.getDrawable(R.mipmap.icon_home_play_btn5))
            if (tableInfo.totalpool.isNotNullOrEmpty()) {
                updateJackpotDigits(tableInfo.totalpool)
            }
        } else if (tableInfo.gmtype.equals("FBGO")) {
            mBinding.tvPlayDes1.setText("Bingo Rush (Fast Draw)")
            LogUtil.logLongMessage("BgoVideo", "updateJackPotData --->" + tableInfo.vid + " + " + tableInfo.jackpool)
            mBinding.ivPlay.setImageDrawable(mContext.getDrawable(R.mipmap.icon_home_play_btn2))
            if (tableInfo.jackpool.isNotNullOrEmpty()) {
                updateJackpotDigits(tableInfo.jackpool)
            }
        } else if (tableInfo.gmtype.equals("LCOG")) {
            mBinding.tvPlayDes1.setText(tableInfo.gameItem.gameName)
            LogUtil.logLongMessage("BgoVideo", "updateJackPotData --->" + tableInfo.vid + " + " + tableInfo.jackpool)
            mBinding.tvVideoNum.setText("Jackpot")
            mBinding.tvVideoNumBg.setText("")

            mBinding.frUserCount.visibleOrGone(tableInfo.players != "0")
            mBinding.tvOnlinePlayer.visibleOrGone(tableInfo.players != "0")
            mBinding.tvVideoNum.setVisibility(if (tableInfo.jackpool != "0") View.VISIBLE else View.INVISIBLE)
            mBinding.tvVideoNumBg.setVisibility(if (tableInfo.jackpool != "0") View.VISIBLE else View.INVISIBLE)
            // 4 and 0 are View.INVISIBLE and View.VISIBLE, so llJackpot hides exactly when
            // jackpool is "0".
            mBinding.llJackpot.setVisibility(if (tableInfo.jackpool == "0") 4 else 0)
            mBinding.ivPlay.setImageDrawable(mContext.getDrawable(R.mipmap.icon_home_play_btn5))
            if (tableInfo.jackpool.isNotNullOrEmpty()) {
                updateJackpotDigits(tableInfo.jackpool)
            }
        }

        // Each call replaces the earlier listeners, so clicks always use the tableInfo from the
        // latest update.
        mBinding.ivPlay.setOnClickListener {
            handleTableClick(tableInfo, it)
        }
        this.setOnClickListener {
            handleViewClick(tableInfo, it)
        }
    }

    fun setVideoRoomNumStyle(textView: TextView) {
        val gradientColorTextView = textView
        gradientColorTextView?.paint?.style = Paint.Style.FILL_AND_STROKE
        // 2 * 4f gives an 8 px stroke, heavier than the 1.5 to 3 px that applyStroke sets
        // elsewhere.
        gradientColorTextView?.paint?.strokeWidth = 2 * 4f
    }
}
