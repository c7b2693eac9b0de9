/*
 * Overlay for a game video tile: it inflates its layout into this FrameLayout, shows a jackpot as
 * eight rolling digit views, an online-player count, a blinking dot and a play icon that wobbles
 * now and then. Data enters through bindGameData, which sets the name and click handlers, and
 * bindTableInfo, which reveals the jackpot and player sections. A daemon Timer only posts messages
 * to a main-looper Handler, and the Handler runs the icon animation on the UI thread. The timer
 * and the blink animator start in init, stop on detach and start again on attach. currencyMoney
 * keeps the last jackpot string so repeated values are skipped.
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
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dorteren.sport.R
import com.dorteren.sport.databinding.ViewHomeColorGameVideoDataMaskBinding
import com.dorteren.sport.utils.EntryUtil
import com.dorteren.sport.utils.launchGameItem
import com.hl.ui.randomtextviewlibrary.RandomTextView
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.Table
import com.tortador.sdklib.net.response.GameDataItem
import java.util.Timer
import java.util.TimerTask
import org.hl.libary.utils.StringUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty

class ColorGameVideoDataMaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var mContext: Context
    lateinit var mBinding: ViewHomeColorGameVideoDataMaskBinding
    /**
     * Last string accepted by updateNumber; it starts empty so the first "0" call from initView is
     * not skipped.
     */
    var currencyMoney: String
    /**
     * Reference to the most recent icon animation only; each run of playScaleAndRotate replaces
     * it.
     */
    var objectAnimator: ObjectAnimator? = null
    private var mTimer: Timer? = null
    private var blinkAnimator: ObjectAnimator? = null
    private val gradientColors = intArrayOf(
        0xFFFFE5AC.toInt(),
        0xFFFFDC22.toInt()
    )

    /**
     * mContext and currencyMoney must be set before initView, which reads mContext for typefaces
     * and calls updateNumber, which compares against currencyMoney.
     */
    init {
        mContext = context
        currencyMoney = ""
        initView(context)
    }


    /**
     * Sets the target digit as text, then starts the RandomTextView rolling animation at speed 7.
     */
    private fun showRandomNumber(mRandomTextView: RandomTextView, number: String) {
        mRandomTextView.text = number
        mRandomTextView.setPointAnimation(true)
        mRandomTextView.setSpeeds(7)
        mRandomTextView.start()
    }

    /**
     * @param minZoomValue 缩放临界值
     * @param maxZoomValue 放大缩小的值
     * @param maxRotationValue 左右摇摆的值
     * @param delay 动画耗时
     */
    private fun playScaleAndRotate(iconImage: View?, minZoomValue: Float, maxZoomValue: Float, maxRotationValue: Float, delay: Long) {
        // With a null view nothing runs and objectAnimator keeps its previous value.
        if (iconImage == null) return
        // Scale starts and ends at 1, so the icon always returns to full size; with the Handler's
        // values it shrinks to 0.85 at the first quarter, is back at 1 by half-time and holds
        // there.
        val holderScaleX = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.25f, minZoomValue),
            Keyframe.ofFloat(0.5f, maxZoomValue),
            Keyframe.ofFloat(0.75f, maxZoomValue),
            Keyframe.ofFloat(1f, 1f)
        )
        val holderScaleY = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.25f, minZoomValue),
            Keyframe.ofFloat(0.5f, maxZoomValue),
            Keyframe.ofFloat(0.75f, maxZoomValue),
            Keyframe.ofFloat(1f, 1f)
        )

        // Rotation flips between -max and +max every tenth of the duration and ends at 0; with 5
        // degrees over 2500 ms each swing lasts 250 ms.
        val holderRotation = PropertyValuesHolder.ofKeyframe(
            View.ROTATION, Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.1f, -maxRotationValue),
            Keyframe.ofFloat(0.2f, maxRotationValue),
            Keyframe.ofFloat(0.3f, -maxRotationValue),
            Keyframe.ofFloat(0.4f, maxRotationValue),
            Keyframe.ofFloat(0.5f, -maxRotationValue),
            Keyframe.ofFloat(0.6f, maxRotationValue),
            Keyframe.ofFloat(0.7f, -maxRotationValue),
            Keyframe.ofFloat(0.8f, maxRotationValue),
            Keyframe.ofFloat(0.9f, -maxRotationValue),
            Keyframe.ofFloat(1f, 0f)
        )

        // Scale and rotation run together on one animator, played once with no repeat.
        objectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(iconImage, holderScaleX, holderScaleY, holderRotation).apply {
                duration = delay
                repeatCount = 0
                start()
            }
    }


    /**
     * Each call creates a new daemon Timer and cancels the previous one; the timer is cancelled
     * on detach and started again on attach.
     */
    fun startPeriodicTimer() {
        // run() executes on the Timer's background thread, so it only posts a message; the view
        // work happens in mHandler.
        val mTask: TimerTask = object : TimerTask() {
            override fun run() {
                mHandler.sendEmptyMessage(0)
            }
        }
        // Cancelling the old timer keeps a single schedule of messages, even when this is called
        // twice.
        mTimer?.cancel()
        mTimer = Timer(true)
        // The first tick comes at 3000 ms and the next ones every 4500 ms, so a 2500 ms wobble
        // ends about 2 s before the next one starts.
        mTimer?.schedule(mTask, 3000, 4500) //延时delay ms，每隔duration ms执行一次run()
    }

    /**
     * Bound to the main looper so the animation touches the view on the UI thread; any exception
     * is printed instead of crashing the app.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                playScaleAndRotate(mBinding.ivPlay,0.85f,1f,5f,2500)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // init has already started a timer, so a new one starts here only after
        // onDetachedFromWindow has nulled it.
        if (mTimer == null) {
            startPeriodicTimer()
        }
        // The blink restarts unless the current animator reports it has started, which prevents
        // two animators on the dot.
        if (blinkAnimator?.isStarted != true) startBlinkAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mTimer?.cancel()
        mTimer = null
        // Clearing queued messages stops a tick posted just before detach from animating a
        // detached view.
        mHandler.removeCallbacksAndMessages(null)
        blinkAnimator?.cancel()
    }


    /**
     * Empty input and a value equal to currencyMoney are ignored. "0" resets all eight digits. Any
     * other value is formatted by StringUtils.dealMoneyCompete and left-padded with zeros to eight
     * characters. Each character goes to one digit view in order, and only views whose text
     * changes roll again. Example: a formatted "12345" gets gnum 3, becomes "00012345", and the
     * views show 0,0,0,1,2,3,4,5. A formatted string longer than eight is not padded, and only its
     * first eight characters are shown.
     */
    fun updateNumber(num: String = "0") {
        if (num.isNotEmpty() && num != currencyMoney) {
            if (num == "0") {  //初始化
                showRandomNumber(mBinding.num0, "0")
                showRandomNumber(mBinding.num1, "0")
                showRandomNumber(mBinding.num2, "0")
                showRandomNumber(mBinding.num3, "0")
                showRandomNumber(mBinding.num4, "0")
                showRandomNumber(mBinding.num5, "0")
                showRandomNumber(mBinding.num6, "0")
                showRandomNumber(mBinding.num7, "0")
            } else {
                val newFullNum = StringBuffer()
                var moneysss = "${StringUtils.dealMoneyCompete(num)}"
                val gnum = if (moneysss.length <= 8) {
                    8 - (moneysss.length)
                } else {
                    0
                }
                repeat(gnum) {
                    newFullNum.append("0")
                }
                moneysss = newFullNum.append(moneysss).toString()
                val charInndex: CharArray = moneysss.toCharArray()
                //修改奖池数字
                if (mBinding.num0.text != charInndex[0].toString()) {
                    showRandomNumber(mBinding.num0, "" + charInndex[0])
                }
                if (mBinding.num1.text != charInndex[1].toString()) {
                    showRandomNumber(mBinding.num1, "" + charInndex[1])
                }
                if (mBinding.num2.text !=  charInndex[2].toString()) {
                    showRandomNumber(mBinding.num2, "" + charInndex[2])
                }
                if (mBinding.num3.text != charInndex[3].toString()) {
                    showRandomNumber(mBinding.num3, "" + charInndex[3])
                }
                if (mBinding.num4.text != charInndex[4].toString()) {
                    showRandomNumber(mBinding.num4, "" + charInndex[4])
                }
                if (mBinding.num5.text != charInndex[5].toString()) {
                    showRandomNumber(mBinding.num5, "" + charInndex[5])
                }
                if (mBinding.num6.text != charInndex[6].toString()) {
                    showRandomNumber(mBinding.num6, "" + charInndex[6])
                }
                if (mBinding.num7.text != charInndex[7].toString()) {
                    showRandomNumber(mBinding.num7, "" + charInndex[7])
                }
            }
            // The raw input is stored, not the padded string, so the next call is compared with
            // what the caller passed.
            currencyMoney = num
        }
    }
    

    /**
     * Launches the game only when CustomManager.userInfo is set; otherwise the login or join flow
     * opens.
     */
    fun openGameItem(gameDataItem: GameDataItem) {
        if (CustomManager.userInfo != null)
            launchGameItem(gameDataItem)
        else {
            EntryUtil.openLoginOrJoin()
        }
    }

    @SuppressLint("InflateParams")
    fun initView(context: Context) {
        // Inflated with a null parent, so the root's XML layout size is dropped and addView gives
        // it FrameLayout's default MATCH_PARENT size.
        val view = LayoutInflater.from(context).inflate(R.layout.view_home_color_game_video_data_mask, null)
        mBinding = ViewHomeColorGameVideoDataMaskBinding.bind(view)
        addView(view)
        TypefaceUtil.setHelveticaNeue(mContext, mBinding.tvOnlinePlayer)
        TypefaceUtil.setHelveticaNeue(mContext, mBinding.tvPlayDes1)
        TypefaceUtil.setDinAlternateBold(mContext, mBinding.tvPoint1)
        TypefaceUtil.setDinAlternateBold(mContext, mBinding.tvPoint2)

        // Order matters: the binding must exist before styling, the blink, the timer and the
        // initial "0" digits.
        initTextStyles()
        startBlinkAnimation()

        startPeriodicTimer()

        updateNumber("0")
    }

    /**
     * Stroke widths are Paint values in pixels, so the outline does not scale with screen density.
     */
    fun initTextStyles() {
        // 设置描边效果
        setTextStroke(mBinding.tvUnit, 1f)
        setTextStroke(mBinding.tvPlayDes1, 0.8f)
        setTextStroke(mBinding.tvOnlinePlayer, 1.5f)
        setTextStroke(mBinding.tvPoint1, 3f)
        setTextStroke(mBinding.tvPoint2, 3f)

        TypefaceUtil.setHelveticaNeueBold(mContext, mBinding.tvUnit)
        TypefaceUtil.setHelveticaNeue(mContext, mBinding.tvVideoNum)
        TypefaceUtil.setHelveticaNeue(mContext, mBinding.tvPlayDes1)
        TypefaceUtil.setHelveticaNeue(mContext, mBinding.tvOnlinePlayer)
    }

    // 描边方法
    fun setTextStroke(textView: TextView, strokeWidth: Float) {
        val paint = textView.paint
        paint.strokeWidth = strokeWidth // 描边宽度
        paint.style = Paint.Style.FILL_AND_STROKE // 设置描边和填充样式
    }

    /**
     * Alpha goes from 0 to 1 in 400 ms and repeats forever in restart mode, so the dot jumps back
     * to invisible at each cycle.
     */
    fun startBlinkAnimation() {
        blinkAnimator = ObjectAnimator.ofFloat(mBinding.tvOnlinPoint, "alpha", 0f, 1f).apply {
            duration = 400
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    /**
     * The icon and the whole overlay open the same item; each call replaces both listeners.
     */
    fun bindGameData(gameDataItem: GameDataItem) {
        mBinding.tvPlayDes1.text = gameDataItem.gameName
        mBinding.ivPlay.setOnClickListener { openGameItem(gameDataItem) }
        setOnClickListener { openGameItem(gameDataItem) }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindTableInfo(tableInfo: Table) {
        if (tableInfo.jackpool.isNotNullOrEmpty() && tableInfo.jackpool != "0") {
            mBinding.rlJackpotNum.visibility = View.VISIBLE
            mBinding.flJackpot.visibility = View.VISIBLE
            updateNumber(tableInfo.jackpool)
        }

        if (tableInfo.players.isNotNullOrEmpty() && tableInfo.players != "0") {
            mBinding.llOnlinePlayer.visibility = View.VISIBLE
            mBinding.tvOnlinePlayer.text = tableInfo.players
        }
    }

    /**
     * Same as setTextStroke with a fixed 8 px width.
     */
    fun setVideoRoomNumStyle(textView:TextView){
        val paint: TextPaint = textView.getPaint()
        paint.setStrokeWidth(8f)
        paint.setStyle(Paint.Style.FILL_AND_STROKE)
    }
}
