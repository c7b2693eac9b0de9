/*
 * Builds a bordered text-input field with a floating label, an error line under it, a clear
 * button, a password-visibility toggle, an optional prefix and a send-code countdown button. The
 * init block reads XML attributes and then calls setupViews, which installs the input filters,
 * input type, listeners and first style. Focus changes and every text edit run the caller-supplied
 * validator through showError. showError and focus handling then call updateStyle, which redraws
 * the label, border, error line and constraint layout from the current state. When no attributes
 * are passed, setupViews is not run from init, so the caller must call setup() itself.
 */
package com.hl.ui.widget.input

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.example.hl_ui.R
import com.example.hl_ui.databinding.ViewInputCountEdit3Binding
import com.hl.ui.widget.CountdownView

import org.hl.libary.utils.SelectorFactory
import org.hl.libary.utils.ext.Otherwise
import org.hl.libary.utils.ext.WithData
import org.hl.libary.utils.ext.getColorIgnoreVersion
import org.hl.libary.utils.ext.gone
import org.hl.libary.utils.ext.hide
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.show
import org.hl.libary.utils.ext.visibleOrGone
import org.hl.libary.utils.ext.getString
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip

class CustomCountEditText3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Number of decimal places passed to MoneyValueFilter for DECIMAL and MONEY input. It must be
     * set before applyInputType runs to have any effect.
     */
    var digitLength: Int = 2 // 设置小数位数，默认为2

    private var passwordMode: Boolean = false
    var hintText: String? = null
    var digits: String? = null
    var showPrefix: Boolean = false
    var showSendCode: Boolean = false
    var inputContentType: InputContentType = InputContentType.NONE
    var inputMaxLength: Int = Integer.MAX_VALUE
    var sendCodeTxt: String = getString(R.string.str_send)
    private var showOperateTxt: Boolean = true
    var fieldName: String? = "请设置提示语"
    /**
     * The current error message. An empty string means no error, and any non-empty value makes
     * updateStyle use the ERROR style.
     */
    private var etError = ""
    private var inputState: InputState = InputState.NOT_FOCUSED
    /**
     * When false, text edits skip validation and taps on the extra area do not focus the input.
     */
    private var enable = true
    /**
     * Built once and appended to the edit box filters only when digits is non-null.
     */
    private val digitsFilter = InputFilter { source, start, end, dest, dstart, dend ->
        filterDigits(source, start, end, dest, dstart, dend)
    }

    /**
     * The layout is inflated while properties initialise, before init runs, so all the view
     * getters below are ready when readAttributes calls setupViews.
     */
    val binding =
        ViewInputCountEdit3Binding.bind(
            inflate(context, R.layout.view_input_count_edit3, this)
        )

    private val llOperate: LinearLayoutCompat
        get() = binding.llOperator
    private val rlOperate: RelativeLayout
        get() = binding.rlOperator
    val tvForgot: AppCompatTextView
        get() = binding.tvForgot // 忘记密码文本
    private val tvError: TextView
        get() = binding.tvMsg //错误提示信息区域
    private val tvPrefix: TextView
        get() = binding.tvPrefix  //区号前缀
    val tvQuestion: AppCompatTextView
        get() = binding.tvQuestion // 建议提示
    private val vExtra: View
        get() = binding.viewExtra
    private val clInput: ConstraintLayout
        get() = binding.clInput // 输入区域
    val etEdit: EditText
        get() = binding.etEdit // 输入框
    val flClear: FrameLayout
        get() = binding.flClear // 清除图标容器
    private val fEncrypt: FrameLayout
        get() = binding.flEncrypt // 加密图标容器
    private val ivClear: AppCompatImageView
        get() = binding.ivClear // 清除图标
    private val ivEncrypt: AppCompatImageView
        get() = binding.ivEncrypt // 加密图标
    val tvFiledName: TextView
        get() = binding.tvFieldName // 提示文本
    val countdown: CountdownView
        get() = binding.cdCode // 倒计时按钮

    private var focused: Boolean = false
    private var onSendCodeCountListener: OnSendCodeCountListener? = null

    fun interface OnSendCodeCountListener {  // 发送验证码监听器
        fun onSendCode()
    }

    val isCountDonw: Boolean
        get() = countdown.isRunning

    /**
     * Passing true blocks typing, but the clear button is still shown when there is text, so the
     * content can only be removed.
     */
    fun setOnlyCanClear(enable: Boolean) {
        etEdit.isEnabled = !enable
        if (!etEdit.text.isNullOrEmpty()) {
            flClear.visibility = VISIBLE
        }
    }

    var getFocusChangeListener: (() -> Unit)? = null

    /**
     * Also moves the caret to the end of the current text.
     */
    private fun requestInputFocus() {
        etEdit.requestFocus()
        etEdit.setSelection(getText().length)
    }

    var loseFocusChangeListener: (() -> Unit)? = null

    private fun logDebug(s: String) {
    }

    /**
     * Each attribute falls back to the field's current value, except enable, which falls back to
     * true. setupViews runs only inside this attrs block, after the TypedArray is recycled.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {

        attrs?.let { attr ->
            val ta = context
                .obtainStyledAttributes(
                    attr, R.styleable.CustomEditText3
                )
            inputContentType = InputContentType.fromType(
                ta.getInt(
                    R.styleable.CustomEditText3_cet_openInputType,
                    InputContentType.NONE.type
                )
            )
            showOperateTxt =
                ta.getBoolean(
                    R.styleable.CustomEditText3_cet_operateTxt,
                    showOperateTxt
                )
            hintText = ta.getString(R.styleable.CustomEditText3_cet_ed_hintText)


            digits = ta.getString(R.styleable.CustomEditText3_cet_ed_digits)

            showPrefix = ta.getBoolean(
                R.styleable.CustomEditText3_cet_operateAreaCode,
                showPrefix
            )
            showSendCode = ta.getBoolean(
                R.styleable.CustomEditText3_cet_operateSendCode,
                showSendCode
            )
            inputMaxLength = ta.getInt(
                R.styleable.CustomEditText3_cet_ed_inputMax,
                inputMaxLength
            )
            digitLength = ta.getInt(
                R.styleable.CustomEditText3_cet_ed_digit_length,
                digitLength
            ) // 获取小数位数的自定义属性

            fieldName =
                ta.getString(R.styleable.CustomEditText3_cet_operatePromptDefault)

            enable = ta.getBoolean(R.styleable.CustomEditText3_cet_enable, true)

            ta.recycle()
            setupViews()
        }

    }

    //更新样式
    private fun updateStyle() {
        logDebug("update style " + hintText)
        // A non-empty error overrides the focus state, so a focused field with an error still gets
        // the red border and label.
        val activeState = if (hasError()) InputState.ERROR else inputState
        tvFiledName.setTextColor(getColorIgnoreVersion(activeState.fieldNameColor))
        with(binding.layerBox) {
            background = SelectorFactory.BuilderGradient()
                .color(getColorIgnoreVersion(R.color.white))
                .radius(context.dimen(R.dimen.m_8))
                .stroke(
                    getColorIgnoreVersion(activeState.borderColor),
                    context.dimen(R.dimen.m_1)
                )
                .build()
        }
        // When focused, the hint is blanked because the floating label shows instead. When
        // unfocused and empty, the hint returns and the label is removed from layout.
        when (activeState) {
            InputState.FOCUSED -> {

                tvError.text = null
                tvError.hide()

                tvFiledName.show()

                etEdit.hint = ""
            }
            InputState.NOT_FOCUSED -> {
                if (getText().isNotEmpty()) {
                    tvFiledName.show()
                } else {
                    etEdit.hint = hintText
                    tvFiledName.gone()
                }
                tvError.hide()
            }
            InputState.ERROR -> {
                tvError.text = etError
                tvError.show()
            }
        }
        rlOperate.visibleOrGone(passwordMode || showSendCode)
        llOperate.visibleOrGone(passwordMode)
        fEncrypt.visibleOrGone(passwordMode)


        // Two layouts. An empty, unfocused field centres the edit box vertically with no bottom
        // padding and aligns the prefix with its bottom. Otherwise the edit box sits below the
        // field-name label with 27dp bottom padding.
        ConstraintSet()
            .apply {
                clone(clInput)
                if (getText().isEmpty() && !focused) {
                    binding.etEdit.bottomPadding = context.dip(0)
                    clear(R.id.et_edit, ConstraintSet.TOP)
                    connect(
                        R.id.et_edit, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP
                    )
                    connect(
                        R.id.et_edit,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                    connect(
                        R.id.tv_prefix, ConstraintSet.BOTTOM,
                        R.id.et_edit, ConstraintSet.BOTTOM
                    )
                } else {
                    binding.etEdit.bottomPadding = context.dip(27)
                    clear(R.id.et_edit, ConstraintSet.TOP)
                    clear(R.id.et_edit, ConstraintSet.BOTTOM)
                    clear(R.id.tv_prefix, ConstraintSet.BOTTOM)
                    connect(
                        R.id.et_edit, ConstraintSet.TOP,
                        R.id.tv_field_name, ConstraintSet.BOTTOM
                    )

                }
            }.applyTo(clInput)




        // The soft keyboard is shown on every restyle while focused, including restyles caused by
        // validation during typing.
        if (focused) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(etEdit, InputMethodManager.SHOW_FORCED)
        }
    }

    //更新清除图标
    private fun updateClearIcon() {
        // Reads the visibility that updateStyle last set, so the red tint follows whatever error
        // line is showing at that moment.
        if (tvError.visibility == View.VISIBLE) {
            ivClear.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_e40011))
        } else {
            ivClear.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_999999))
        }
        if (getText().isNotEmpty()) {
            flClear.show()

        } else {
            flClear.hide()
        }
    }

    /**
     * Returns an error message for the given text, or an empty string when the text is valid. The
     * default accepts everything.
     */
    var validator: (String) -> String = { _ -> "" }

    private fun filterDigits(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Checks each inserted character against digits. At the first character not in the set,
        // only the characters before it are kept. For example, pasting "12a3" with digits
        // "0123456789" gives "12". Returning null accepts the input unchanged.
        for (i in start until end) {

            if (source == null || digits == null) continue
            val c = source[i]
            if (!digits!!.contains(c)) {
                return if (i == 0) "" else source.subSequence(0, i)
            }
        }
        return null
    }


    /**
     * Empty text is never passed to the validator, so clearing the field always clears the error.
     */
    private val validatedText: String get() = if (getText().isEmpty()) "" else validator(getText())

    private fun hasError(): Boolean = etError.isNotNullOrEmpty()

    /**
     * Every call restyles the whole view, even when the message is unchanged.
     */
    fun showError(operatePromptError: String): CustomCountEditText3 {
        logDebug("notifyError " + operatePromptError)
        this.etError = operatePromptError
        updateStyle()
        return this
    }

    private fun applyInputType() {
        // PWD and PWD_NUMBER both switch on the masked transformation and the visibility toggle
        // shown by updateStyle.
        passwordMode = inputContentType == InputContentType.PWD ||
                inputContentType == InputContentType.PWD_NUMBER
        when (inputContentType) {
            InputContentType.NONE -> {
                etEdit.inputType = InputType.TYPE_CLASS_TEXT
            }
            InputContentType.PWD -> {
                etEdit.inputType = InputType.TYPE_CLASS_TEXT
            }
            InputContentType.DECIMAL -> {
                etEdit.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                // Appended after the length and digits filters that setupViews installs just
                // before this call.
                etEdit.filters = etEdit.filters.plus(MoneyValueFilter(digitLength))
            }
            InputContentType.INTEGER -> {
                etEdit.inputType = InputType.TYPE_CLASS_NUMBER
            }
            InputContentType.PWD_NUMBER -> {
                etEdit.inputType = InputType.TYPE_CLASS_NUMBER
            }
            InputContentType.MONEY -> {
                etEdit.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                etEdit.filters = etEdit.filters.plus(MoneyValueFilter(digitLength))
            }
        }
        if (passwordMode) {
            // 密码模式，不显示输入内容
            etEdit.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            // 非密码模式，显示输入内容
            etEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
    }

    private fun setupListeners() {
        //容器点击事件
        vExtra.onSafeClick {
            if (enable) {
                requestInputFocus()
            }
        }
        //内容输入框回调
        etEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                // Whitespace-only input is wiped. The clear causes this watcher to fire again with
                // empty text, and that pass clears the error.
                if (text.isNotEmpty() && text.isBlank()) {
                    etEdit.text.clear()
                }
                updateClearIcon()
                if (enable) {
                    showError(validatedText)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int,
            ) {
            }
        })
        //改变焦点
        etEdit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->

            handleFocusChange(v, hasFocus)
        }
        //清除内容
        flClear.onSafeClick { etEdit.editableText.clear() }


        // Unselected means masked. This matches the password transformation set by applyInputType.
        ivEncrypt.isSelected = false
        fEncrypt.onSafeClick {
            ivEncrypt.isSelected = !ivEncrypt.isSelected
            // When selected, the text becomes visible and the branch yields WithData. When
            // unselected, it yields Otherwise, and the second when switches back to masking.
            val ext = when (ivEncrypt.isSelected) {
                true -> {
                    etEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    WithData(Unit)
                }
                false -> Otherwise
            }
            when (ext) {
                is Otherwise -> etEdit.transformationMethod = PasswordTransformationMethod.getInstance()
                is WithData<*> -> ext.data
            }
            // Keeps the caret at the end after the transformation method changes.
            etEdit.setSelection(getText().length)
        }
    }

    private fun handleFocusChange(v: View, hasFocus: Boolean) {
        //是否处于焦点
        focused = hasFocus
        if (hasFocus) {
            inputState = InputState.FOCUSED
            // The validator runs on both gaining and losing focus, so errors appear as soon as the
            // field is touched.
            showError(validatedText)
            getFocusChangeListener?.invoke()
        } else {
            inputState = InputState.NOT_FOCUSED
            showError(validatedText)
            loseFocusChangeListener?.invoke()
            logDebug("失去焦点校验 " + validatedText)
        }
        // Runs again after showError because inputState changed. updateClearIcon follows so it
        // reads the error visibility that was just set.
        updateStyle()
        updateClearIcon()
    }

    fun setupViews() {
        with(binding) {
            etEdit.hint = hintText
            // Replaces any existing filters. Order matters: the length filter comes first, then
            // the digits filter, then any money filter added by applyInputType.
            etEdit.filters = arrayOf(InputFilter.LengthFilter(inputMaxLength))
            // 限制输入字符
            digits?.let {
                binding.etEdit.setRawInputType(96)
                etEdit.filters = etEdit.filters.plus(digitsFilter)
            }

            tvPrefix.visibility = if (showPrefix) VISIBLE else GONE
            tvPrefix.text = "09"

            countdown.visibleOrGone(showSendCode)
            updateFieldName(fieldName)
            applyInputType()

            // Resets the countdown, then leaves the button disabled until updateCodeButton finds
            // the text valid.
            countdown.finishCountdown()

            setupListeners()
            updateStyle()

            countdown.isEnabled = false
            countdown.setText(sendCodeTxt)

            // Empties the field after the listeners are attached, so the field always starts
            // blank.
            if (binding.etEdit.editableText != null) {
                binding.etEdit.editableText.clear()
            }

            applyEnabled(enable)
        }

    }


    /**
     * Called with no arguments, this disables the field. Disabling keeps the label visible, hides
     * the clear button and stops focus. disableStyle true then repaints the box grey over the
     * background that updateStyle just drew.
     */
    fun applyEnabled(enable: Boolean = false, disableStyle: Boolean? = null) {
        this.enable = enable
        if (enable.not()) {
            tvFiledName.visibility = VISIBLE
            flClear.visibility = GONE
            etEdit.isEnabled = false
            etEdit.isFocusable = enable
        }
        updateStyle()
        // 不可用时按需使用灰色样式
        if (!this.enable && disableStyle == true) {
            etEdit.setTextColor(getColorIgnoreVersion(R.color.black_222222))
            binding.layerBox.background = SelectorFactory.BuilderGradient()
                .color(getColorIgnoreVersion(R.color.gray_e4e4e4))
                .radius(context.dimen(R.dimen.m_8))
                .stroke(
                    getColorIgnoreVersion(R.color.gray_b7b7b7),
                    context.dimen(R.dimen.m_1)
                )
                .build()
        }
    }

    fun updateFieldName(name: String?): CustomCountEditText3 {
        this.fieldName = name
        tvFiledName.text = name
        return this
    }

    fun showQuestion() {
        tvQuestion.visibility = View.VISIBLE
    }

    /**
     * Does nothing while a countdown is running, so repeated taps neither restart the timer nor
     * notify the listener twice.
     */
    fun startCountdown() {
        if (!isCountDonw) {
            countdown.startCountdown()
            onSendCodeCountListener?.onSendCode()
        }
    }

    /**
     * Unlike validatedText, this passes empty text to the validator too, so the button state
     * depends on how the validator treats an empty string.
     */
    fun updateCodeButton() {
        countdown.finishCountdown()
        countdown.isEnabled = validator(getText()).isEmpty()
    }


    enum class InputContentType(val type: Int) {
        NONE(1), // 不限制
        DECIMAL(2),   // 十进制
        INTEGER(3),   // 整数
        PWD(4),   // 密码
        MONEY(5),   // 金额
        PWD_NUMBER(6);   // 数字密码
        companion object {
            /**
             * Maps the XML integer to a type. Unknown values such as 7 fall back to NONE.
             */
            fun fromType(value: Int): InputContentType {
                return values().firstOrNull { it.type == value } ?: NONE
            }
        }
    }

    /**
     * fieldNameColor defaults to borderColor, so FOCUSED uses gray_b7b7b7 for both and ERROR uses
     * red for both. Only NOT_FOCUSED has a separate label colour.
     */
    enum class InputState(val borderColor: Int, val fieldNameColor: Int = borderColor) {
        NOT_FOCUSED(R.color.gray_b7b7b7, R.color.gray_999999),
        FOCUSED(R.color.gray_b7b7b7),
        ERROR(R.color.red_e40011)
    }



    fun getText(): String {
        return etEdit.text?.toString().orEmpty()
    }

    /**
     * setText fires the text watcher, so validation and the clear icon update as well. The caret
     * moves to the end only while focused.
     */
    fun setText(inputContent: String) {
        etEdit.setText(inputContent)
        if (focused) {
            etEdit.setSelection(getText().length)
        }
    }

    init {
        // Runs after every property initialiser, so binding exists and the defaults above are in
        // place before attributes override them.
        readAttributes(context, attrs)
    }

    // 调用处使用的名字

    fun sendButton(): CountdownView = countdown

    /**
     * Reruns the full setup and resets the text, filters and countdown. This is the entry point
     * when the view is created without XML attributes.
     */
    fun setup() = setupViews()

    fun resendLabel(): AppCompatTextView = tvQuestion

    /**
     * True while the send-code countdown is running.
     */
    fun isActive(): Boolean = isCountDonw

    fun hintView(): TextView = tvFiledName
}
