/*
 * A submit button built from an inflated layout that holds a label and a progress bar. XML
 * attributes style it into a normal, pressed and disabled background, an optional inner mask, text
 * colors and an optional text gradient. A click turns off further clicks, can swap in the progress
 * bar and loading text, and then calls the stored listener; reset() and its aliases undo that.
 * setText() is the one place that writes the label and reapplies the text gradient, because the
 * gradient's width depends on the text length. With no argument it falls back to defaultText, so
 * reset() restores that label.
 */
package com.hl.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.example.hl_ui.R
import com.hl.utils.TypefaceUtil
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.SelectorFactory
import org.hl.libary.utils.ext.getColorIgnoreVersion
import org.hl.libary.utils.ext.getString
import org.hl.libary.utils.ext.gone
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.or
import org.hl.libary.utils.ext.show

class SubmitButton2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Shared by mListener and setOnSubmitListener, and invoked after a click or after
     * startLoading().
     */
    private var listener: (() -> Unit)? = null
    /**
     * Read on every click; it comes from XML, from setUseLoading(), or is forced to true by
     * startLoading().
     */
    private var useLoading = false
    /**
     * Two colors written as "start,end" and parsed again on every setText(); null leaves the text
     * paint's shader untouched.
     */
    private var textGradient: String? = null

    private var defaultText: String? = null
    private var loadingText: String? = null

    /**
     * These lookups run lazily on first use, which comes after inflate() in init has added the
     * children; the !! throws if the layout lacks the id.
     */
    private val root: LinearLayout by lazy { findViewById<LinearLayout>(R.id.root)!! }
    private val tv: TextView by lazy { findViewById<TextView>(R.id.tv)!! }
    private val progress: ProgressBar by lazy { findViewById<ProgressBar>(R.id.progress)!! }

    init {
        inflate(context, R.layout.widget_submit_button2, this)
        initAttrs(context, attrs, defStyleAttr)
    }

    /**
     * Builds one background state from a solid color plus an optional gradient string of the form
     * "angle colors"; for example "90 #FF0000,#0000FF" gives BOTTOM_TOP from red to blue.
     */
    private fun createBackground(
        color: Int, radius: Float, gradient: String?, strokeColor: Int, strokeWidth: Int
    ): Drawable {
        var colors: IntArray? = null
        var gradientOrientation: GradientDrawable.Orientation? = null
        if (!gradient.isNullOrBlank()) {
            try {
                // Needs at least two space-separated parts, otherwise destructuring throws and the
                // catch leaves both gradient values null; any parts beyond two are ignored.
                val (angleStr, colorsStr) = gradient.split(" ")
                val angle = angleStr.toIntOrNull().or()
                // Only multiples of 45 from 45 to 315 pick their own direction; 0 and every other
                // value fall back to LEFT_RIGHT.
                gradientOrientation = when (angle) {
                    45 -> GradientDrawable.Orientation.BL_TR
                    90 -> GradientDrawable.Orientation.BOTTOM_TOP
                    135 -> GradientDrawable.Orientation.BR_TL
                    180 -> GradientDrawable.Orientation.RIGHT_LEFT
                    225 -> GradientDrawable.Orientation.TR_BL
                    270 -> GradientDrawable.Orientation.TOP_BOTTOM
                    315 -> GradientDrawable.Orientation.TL_BR
                    else -> GradientDrawable.Orientation.LEFT_RIGHT
                }
                // If a color fails to parse here, the orientation chosen above stays set while
                // colors stays null.
                colors = colorsStr.split(",").map { Color.parseColor(it) }.toIntArray()
            } catch (e: Exception) {
                println("设置的渐变参数不合法 ${e.message}")
            }
        }
        return SelectorFactory.BuilderGradient().radius(radius).color(color).stroke(strokeColor, strokeWidth)
            .gradientOrientation(gradientOrientation).gradientColors(colors).build()
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Every attribute is read before ta.recycle(), since a TypedArray must not be used after
        // it is recycled.
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.SubmitButton2, defStyleAttr, 0
        )
        val bgRadius = ta.getDimensionPixelSize(
            R.styleable.SubmitButton2_radius, 0
        ).toFloat()
        val normalColor = ta.getColor(
            R.styleable.SubmitButton2_bg_normal, getColorIgnoreVersion(R.color.theme_color)
        )
        val pressedColor = ta.getColor(
            R.styleable.SubmitButton2_bg_pressed, getColorIgnoreVersion(R.color.theme_color)
        )
        val unableColor = ta.getColor(
            R.styleable.SubmitButton2_bg_unable, getColorIgnoreVersion(R.color.yellow_ff9f80)
        )
        val strokeColor = ta.getColor(
            R.styleable.SubmitButton2_stroke_color, 0
        )
        val strokeWidth = ta.getDimensionPixelSize(
            R.styleable.SubmitButton2_stroke_width, 0
        )
        //文字
        defaultText = ta.getString(R.styleable.SubmitButton2_text)
        loadingText = ta.getString(R.styleable.SubmitButton2_text_loading)
        val normalTextColor = ta.getColor(
            R.styleable.SubmitButton2_text_normal, getColorIgnoreVersion(R.color.white)
        )
        val pressedTextColor = ta.getColor(
            R.styleable.SubmitButton2_text_pressed, getColorIgnoreVersion(R.color.white)
        )
        val unableTextColor = ta.getColor(
            R.styleable.SubmitButton2_text_unable, getColorIgnoreVersion(R.color.white)
        )
        val textSize = ta.getDimensionPixelSize(
            R.styleable.SubmitButton2_cb_text_size, Dip2PixleUtil.dp2px(context, 22f)
        )
        useLoading = ta.getBoolean(R.styleable.SubmitButton2_use_loading, false)
        val bgNormalGradient = ta.getString(R.styleable.SubmitButton2_bg_normal_gradient)
        val bgPressedGradient = ta.getString(R.styleable.SubmitButton2_bg_pressed_gradient)
        textGradient = ta.getString(R.styleable.SubmitButton2_text_normal_gradient)

        // 添加遮罩色
        val maskNormal = ta.getColor(R.styleable.SubmitButton2_mask_normal, 0)
        val maskPressed = ta.getColor(R.styleable.SubmitButton2_mask_pressed, 0)
        val maskOffset = ta.getDimensionPixelSize(R.styleable.SubmitButton2_mask_offset, 0)

        val paddingVertical = ta.getDimensionPixelSize(R.styleable.SubmitButton2_paddingVertical, 0)
        ta.recycle()
        // The normal and pressed states may carry gradients, while the disabled state is always a
        // plain color with the same radius.
        background = SelectorFactory.BuilderStateList().normal(
            createBackground(
                normalColor, bgRadius, bgNormalGradient, strokeColor, strokeWidth
            )
        ).pressed(
            createBackground(
                pressedColor, bgRadius, bgPressedGradient, strokeColor, strokeWidth
            )
        ).unable(
            unableColor, bgRadius
        ).build()
        // The mask goes on the inner root rather than on this view, so it draws over the outer
        // background; an offset of 0 skips it entirely.
        if (maskOffset != 0) {
            val mask = SelectorFactory.BuilderStateList().normal(maskNormal, bgRadius, maskOffset, 0)
                .pressed(maskPressed, bgRadius, maskOffset, 0).build()
            root.background = mask
        }
        applyTextColors(normalTextColor, pressedTextColor, unableTextColor)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        TypefaceUtil.setDinAlternateBold(context, tv)
        // Runs after textGradient has been read, so the first label already gets its gradient.
        setText()
        root.setPadding(0, paddingVertical, 0, paddingVertical)
        //点击事件
        onSafeClick {
            // Clicks stay off until reset() or one of its aliases turns them back on, so the
            // listener cannot fire twice for one submit.
            isClickable = false
            if (useLoading) {
                progress.show()
                // With no loading text set, the current label stays.
                loadingText?.let { setText(it) }
            } else {
                progress.gone()
            }
            listener?.invoke()
        }
    }

    private fun applyTextColors(
        normalTextColor: Int, pressedTextColor: Int, unableTextColor: Int
    ) {
        // Only the first and last slots get real colors; the three middle ones are passed 0.
        val list = SelectorFactory.BuilderColorStateList().colorList(
            normalTextColor, pressedTextColor, 0, 0, 0, unableTextColor
        ).build()
        tv.setTextColor(list)
    }

    private fun applyTextGradient(startColor: Int, endColor: Int) {
        // The gradient spans textSize times the character count in pixels, for example 22 px and 4
        // characters give 88 px; CLAMP keeps the end color past that point.
        val shader = LinearGradient(
            0f, 0f, tv.getPaint().textSize * tv.text.length, 0f, startColor, endColor,
            Shader.TileMode.CLAMP
        )
        tv.getPaint().setShader(shader)
        tv.invalidate()
    }

    /**
     * Undoes both a click and dim(): it turns clicks back on, hides the progress bar, restores
     * defaultText and sets full opacity.
     */
    fun reset() {
        isClickable = true
        progress.gone()
        setText()
        root.alpha = 1f
    }

    fun dim() {
        root.alpha = 0.5f //透明化提交按钮。
    }

    fun startLoading() {
        // Forcing useLoading to true means the else branch below is never taken here, and the
        // setting also stays true for later clicks.
        useLoading = true
        isClickable = false
        if (useLoading) {
            progress.show()
            loadingText?.let { setText(it) }
        } else {
            progress.gone()
        }
        // Calls the listener just as a click would, so starting loading from code also triggers
        // the submit action.
        listener?.invoke()
    }

    fun setUseLoading(useLoading: Boolean = true) {
        this.useLoading = useLoading
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Forwarding to the label lets its color state list switch to the disabled text color.
        tv.isEnabled = enabled
    }

    /**
     * Uses the same backing field as setOnSubmitListener, so whichever is set last wins.
     */
    var mListener: (() -> Unit)?
        get() = listener
        set(value) {
            listener = value
        }

    fun setOnSubmitListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    fun setText(textRes: Int) {
        setText(textRes.getString())
    }

    /**
     * Only stores the text; the label changes on the next no-argument setText() or reset().
     */
    fun setTextDefault(text: String) {
        this.defaultText = text
    }

    fun setText(text: String? = defaultText) {
        tv.text = text
        textGradient?.let {
            try {
                // Needs at least two comma-separated colors; any parse or count error is swallowed
                // and the text keeps its previous shader.
                val (startColor, endColor) = it.split(",").map { color ->
                    Color.parseColor(color)
                }
                applyTextGradient(startColor, endColor)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Like the String overload, this takes effect only on the next reset() or no-argument
     * setText().
     */
    fun setTextDefault(textRes: Int) {
        defaultText = textRes.getString()
    }

    /** 提交结束：同 reset */
    fun stopLoading() = reset()

    /**
     * This and resetState() are further aliases of reset().
     */
    fun stopSubmitting() = reset()

    fun resetState() = reset()
}
