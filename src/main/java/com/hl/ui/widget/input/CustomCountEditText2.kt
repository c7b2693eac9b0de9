/*
 * Builds a bordered input field around one EditText, with a floating label, clear button, password
 * toggle, prefix text, select and "all" views and a countdown send-code button, configured from
 * XML attributes. A caller-supplied validator turns the text into an error string, where empty
 * means valid; the text watcher and focus listener pass that result to notifyError, which stores
 * it and calls updateStyle. updateStyle is the single redraw path: it picks the label and border
 * colours, shows or hides the side views and moves the EditText within the ConstraintLayout. The
 * focus state and the error message are the shared state that every redraw reads.
 */
package com.hl.ui.widget.input

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.example.hl_ui.R
import com.example.hl_ui.databinding.ViewInputCountEdit2Binding
import com.hl.ui.widget.CountdownView

import org.hl.libary.utils.SelectorFactory
import org.hl.libary.utils.ext.getColorIgnoreVersion
import org.hl.libary.utils.ext.getString
import org.hl.libary.utils.ext.gone
import org.hl.libary.utils.ext.hide
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.onSafeClick
import org.hl.libary.utils.ext.show
import org.hl.libary.utils.ext.visibleOrGone
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip

class CustomCountEditText2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(
        context, attrs, defStyleAttr
    ) {

    /**
     * Returns an error message for the given text, with "" meaning valid; the default accepts
     * everything.
     */
    var validator: ((text: String) -> String) = { "" }

    /**
     * Installed as a LengthFilter in initView; Int.MAX_VALUE leaves length effectively unlimited.
     */
    var inputMaxLength: Int = Int.MAX_VALUE
    /**
     * Passed to MoneyValueFilter only for the DECIMAL and MONEY content types.
     */
    var digitLength: Int = 2

    /** 编辑的内容类型 **/
    var inputContentType: InputContentType = InputContentType.NONE
    var hintText: String? = null
    /**
     * When non-null, initView adds digitsFilter so that only these characters can be typed.
     */
    var digits: String? = null
    /**
     * The init block replaces this default with the XML attribute, which is null when the
     * attribute is absent.
     */
    var fieldName: String? = "请设置提示语"
    var sendCodeTxt: String = getString(R.string.str_send)

    /** 是否显示清除 **/
    var showClear: Boolean = false

    /** 输入框获取焦点 **/
    var getFocusChangeListener: (() -> Unit)? = null

    /** 输入框失去焦点 **/
    var loseFocusChangeListener: (() -> Unit)? = null

    /** 是否开启区号输入 **/
    var showPrefix: Boolean = false

    /** 是否开启验证码 **/
    var showSendCode: Boolean = false



    /**
     * Colours are resource ids resolved in updateStyle; FOCUSED and ERROR share colours, so an
     * error is shown by the message and status view rather than by a colour change.
     */
    enum class InputState(val borderColor: Int, val fieldNameColor: Int) {
        /** 初始状态 */
        NOT_FOCUSED(R.color.gray_cccccc, R.color.gray_999999),

        /** 获取焦点 */
        FOCUSED(R.color.theme_color, R.color.theme_color),

        /** 错误状态 */
        ERROR(R.color.theme_color, R.color.theme_color)
    }

    private var sendCodeListener: OnSendCodeCountListener? = null
    /**
     * Set by applyInputType; decides the initial masking and whether the reveal toggle appears
     * while focused.
     */
    private var passwordMode: Boolean = false
    private var statusOperate = true

    /** 是否可选择 **/
    private var canSelect = false
    private var showAll = false

    /** 是否显示密码显隐按钮 **/
    var showHideBtn = false

    /**
     * Scans the inserted characters in order and stops at the first one not in digits; returning
     * null accepts the input unchanged.
     */
    private val digitsFilter: InputFilter =
        InputFilter { source, start, end, dest, dstart, dend ->
            for (i in start until end) {
                if (source != null && digits != null && !digits!!.contains(source[i])) {
                    // Example with digits "0123456789": pasting "12a3" keeps "12", while typing
                    // "a" alone is rejected as "".
                    return@InputFilter if (i == 0) "" else source.subSequence(0, i)
                }
            }
            null
        }

    /**
     * Must stay above the init block, because property initializers and init blocks run in
     * declaration order and initView reads the views through binding.
     */
    val binding = ViewInputCountEdit2Binding.bind(inflate(context, R.layout.view_input_count_edit2, this))
    /**
     * Mirrors the EditText focus; updateStyle uses it to choose the layout and to raise the
     * keyboard.
     */
    private var isFocus: Boolean = false

    /**
     * Any non-empty value forces the ERROR style whatever the focus; it must be declared before
     * init, because initView's updateStyle reads it.
     */
    private var errorMsg: String = ""
    private var state = InputState.NOT_FOCUSED

    /** 是否可用 */
    private var enable: Boolean = true

    /**
     * initView runs only when attributes were supplied; without them, the listeners and filters
     * are not set up until initView or clearInput is called.
     */
    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.CustomCountEditText2).apply {
                inputContentType = InputContentType.fromType(
                    getInt(R.styleable.CustomCountEditText2_cct_openInputType, InputContentType.NONE.type)
                )
                statusOperate = getBoolean(R.styleable.CustomCountEditText2_cct_operateTxt, statusOperate)
                showClear = getBoolean(R.styleable.CustomCountEditText2_cct_operateClear, showClear)
                canSelect = getBoolean(R.styleable.CustomCountEditText2_cct_can_select, canSelect)
                showAll = getBoolean(R.styleable.CustomCountEditText2_cct_show_all, showAll)
                showHideBtn = getBoolean(R.styleable.CustomCountEditText2_cct_operatePWD, showHideBtn)
                hintText = getString(R.styleable.CustomCountEditText2_cct_ed_hintText)
                digits = getString(R.styleable.CustomCountEditText2_cct_ed_digits)
                sendCodeTxt = getString(R.styleable.CustomCountEditText2_cct_send_code_txt) ?: sendCodeTxt
                showPrefix = getBoolean(R.styleable.CustomCountEditText2_cct_operateAreaCode, showPrefix)
                showSendCode = getBoolean(R.styleable.CustomCountEditText2_cct_operateCaptcha, showSendCode)
                inputMaxLength = getInt(R.styleable.CustomCountEditText2_cct_ed_inputMax, inputMaxLength)
                digitLength = getInt(R.styleable.CustomCountEditText2_cct_ed_digit_length, digitLength)
                fieldName = getString(R.styleable.CustomCountEditText2_cct_operatePromptDefault)
                this@CustomCountEditText2.enable = getBoolean(R.styleable.CustomCountEditText2_cct_enable, true)
                // The TypedArray is recycled before initView, which only reads the values already
                // copied into properties.
                recycle()
            }.also {
                initView()
            }
        }
    }

    /**
     * The text has no backing field and is always read from the EditText; setting it fires the
     * TextWatcher, so validation runs again.
     */
    var text: String
        get() = editText.text?.toString().orEmpty()
        set(inputContent) {
            editText.setText(inputContent)
            if (isFocus) {
                // The cursor is moved to the end only while focused.
                editText.setSelection(text.length)
            }
        }

    private val prefixText: TextView get() = binding.tvPrefix
    private val msgText: TextView get() = binding.tvMsg
    private val clearLayout: FrameLayout get() = binding.ivClear
    private val inputLayout: ConstraintLayout get() = binding.clInput
    private val encryptLayout: FrameLayout get() = binding.flEncrypt
    val countdown: CountdownView get() = binding.cdCode
    val fieldNameText: TextView get() = binding.tvFieldName

    /** 选中视图 */
    val selectLayout: FrameLayout get() = binding.ivSelect

    /** 全部视图 */
    val allText: TextView get() = binding.tvAll

    private val encryptIcon: AppCompatImageView get() = binding.ivEncrypt

    /** 输入视图 */
    private val editText: EditText get() = binding.etEdit

    /** 显示状态视图 */
    private val statusLayout: FrameLayout get() = binding.ivStatus
    /**
     * Tapping this view focuses the edit box, but only when input is enabled.
     */
    private val extraView: View get() = binding.viewExtra

    /**
     * 发送验证码监听器
     */
    interface OnSendCodeCountListener {
        /**
         * 发送验证码
         */
        fun onSendCode()
    }

    /**
     * 更新样式
     */
    private fun updateStyle() {
        log("update style $hintText")
        // An error message overrides the focus state.
        val finalState = if (hasErrorText()) InputState.ERROR else state
        fieldNameText.setTextColor(getColorIgnoreVersion(finalState.fieldNameColor))
        // The box background is rebuilt on every redraw with the state's border colour;
        // setInputEnabled relies on running after this to apply its gray look.
        binding.layerBox.background =
            SelectorFactory.BuilderGradient().color(getColorIgnoreVersion(R.color.white)).radius(context.dimen(R.dimen.m_8))
                .stroke(getColorIgnoreVersion(finalState.borderColor), context.dimen(R.dimen.m_1)).build()
        when (finalState) {
            InputState.NOT_FOCUSED -> {
                // An empty unfocused field shows only the hint, without the label.
                if (text.isNotEmpty()) fieldNameText.show() else fieldNameText.gone()
                clearLayout.gone()
                encryptLayout.gone()
                statusLayout.gone()
                msgText.gone()
            }

            InputState.FOCUSED -> {
                msgText.text = null
                msgText.gone()
                statusLayout.gone()
                fieldNameText.show()
                if (text.isNotEmpty()) clearLayout.show() else clearLayout.gone()
                encryptLayout.visibleOrGone(passwordMode)
            }

            // The label's visibility is left as the previous state set it.
            InputState.ERROR -> {
                statusLayout.show()
                msgText.text = errorMsg
                msgText.show()
                clearLayout.hide()
            }
        }.also {
            // The constraints are copied from the current layout, edited, then written back, so
            // only the anchors cleared and connected here change.
            ConstraintSet().also {
                it.clone(inputLayout)
                // An empty unfocused field centres the EditText vertically with no bottom padding.
                // Otherwise the EditText sits below the label with 27dp of bottom padding.
                if (text.isEmpty() && !isFocus) {
                    editText.bottomPadding = dip(0)
                    it.clear(R.id.et_edit, ConstraintSet.TOP)
                    it.connect(R.id.et_edit, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    it.connect(
                        R.id.et_edit,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                    it.connect(R.id.tv_prefix, ConstraintSet.BOTTOM, R.id.et_edit, ConstraintSet.BOTTOM)
                } else {
                    editText.bottomPadding = dip(27)
                    it.clear(R.id.et_edit, ConstraintSet.TOP)
                    it.clear(R.id.et_edit, ConstraintSet.BOTTOM)
                    it.clear(R.id.tv_prefix, ConstraintSet.BOTTOM)
                    it.connect(R.id.et_edit, ConstraintSet.TOP, R.id.tv_field_name, ConstraintSet.BOTTOM)
                }
                it.applyTo(inputLayout)
            }
        }



        // The soft keyboard is requested again on every redraw while focused.
        if (isFocus) {
            val im = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.showSoftInput(editText, 2)
        }
    }

    /**
     * 是否有错误信息
     */
    private fun hasErrorText(): Boolean = isNotNullOrEmpty(errorMsg)


    /**
     * Empty text never produces an error, so a blank field is not flagged.
     */
    private fun getValidatedText(): String {
        return if (text.isEmpty()) "" else validator(text)
    }

    /** 调试日志，当前不输出 */
    private fun log(message: String) {
    }

    /**
     * 根据内容类型设置输入方式
     */
    private fun applyInputType() {
        // PWD and PWD_NUMBER differ from NONE and INTEGER only through the password masking
        // applied below.
        passwordMode = inputContentType == InputContentType.PWD || inputContentType == InputContentType.PWD_NUMBER
        when (inputContentType) {
            InputContentType.NONE -> {
                editText.inputType = InputType.TYPE_CLASS_TEXT
            }

            InputContentType.DECIMAL -> {
                editText.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                // The filter is appended to the existing filters; this does not pile up because
                // initView resets the filters before calling this method.
                editText.filters = editText.filters + MoneyValueFilter(digitLength)
            }

            InputContentType.INTEGER -> {
                editText.inputType = InputType.TYPE_CLASS_NUMBER
            }

            InputContentType.PWD -> {
                editText.inputType = InputType.TYPE_CLASS_TEXT
            }

            InputContentType.MONEY -> {
                editText.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                editText.filters = editText.filters + MoneyValueFilter(digitLength)
            }

            InputContentType.PWD_NUMBER -> {
                editText.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }.also {
            if (passwordMode) {
                editText.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                editText.transformationMethod = HideReturnsTransformationMethod
                    .getInstance()
            }
        }
    }

    /**
     * 初始化监听
     */
    private fun initListeners() {
        // 将键盘顶起
        extraView.onSafeClick {
            if (enable) {
                editText.requestFocus()
                editText.setSelection(text.length)
            }
        }


        // 添加输入监听
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var text = s?.toString().orEmpty()
                // Text made only of whitespace is wiped; the clear fires this watcher again with
                // empty text.
                if (text.isNotEmpty() && text.isBlank()) {
                    editText.text.clear()
                }
                clearLayout.visibleOrGone(enable && text.isNotEmpty())
                // A stale error is cleared once the text validates clean, even when input is
                // disabled; new errors are raised only while enabled.
                if (hasErrorText() && getValidatedText().isEmpty()) {
                    notifyError("")
                }
                if (enable) {
                    notifyError(getValidatedText())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })


        editText.setOnFocusChangeListener { v, hasFocus ->
            isFocus = hasFocus
            if (hasFocus) {
                state = InputState.FOCUSED
                notifyError(getValidatedText())
                getFocusChangeListener?.invoke()
            } else {
                state = InputState.NOT_FOCUSED
                notifyError(getValidatedText())
                loseFocusChangeListener?.invoke()
                log("失去焦点校验 ${getValidatedText()}")
            }
            updateStyle()
        }
        // 添加清除
        clearLayout.onSafeClick {
            // Clearing goes through the Editable, so the watcher revalidates and hides this
            // button.
            editText.editableText.clear()
        }

        // 显示或隐藏密码
        encryptIcon.isSelected = false
        encryptLayout.onSafeClick {
            encryptIcon.isSelected = !encryptIcon.isSelected
            if (encryptIcon.isSelected) {
                editText.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // The cursor is kept at the end after the transformation changes.
            editText.setSelection(text.length)
        }

    }

    /**
     * Passing "" removes the error; the method returns this so calls can be chained.
     */
    fun notifyError(operatePromptError: String): CustomCountEditText2 {
        log("notifyError $operatePromptError")
        this.errorMsg = operatePromptError
        updateStyle()
        return this
    }


    fun initView() {
        editText.hint = hintText
        // The filters are reset here, then digitsFilter and, through applyInputType,
        // MoneyValueFilter are appended, giving length, digits, money in that order.
        editText.filters = arrayOf(InputFilter.LengthFilter(inputMaxLength))

        if (digits != null) {
            // setRawInputType changes the input class without changing the text transformation.
            editText.setRawInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
            editText.filters += digitsFilter
        }

        prefixText.visibility = if (showPrefix) View.VISIBLE else View.GONE
        selectLayout.visibility = if (canSelect) View.VISIBLE else View.GONE
        allText.visibility = if (showAll) View.VISIBLE else View.GONE
        prefixText.text = "09"
        countdown.visibleOrGone(showSendCode)
        updateFieldName(fieldName)
        applyInputType()
        initListeners()
        updateStyle()

        // The send button starts disabled, showing sendCodeTxt, until updateCodeButton enables it.
        countdown.finishCountdown()
        countdown.isEnabled = false
        countdown.setText(sendCodeTxt)

        // Clearing fires the watcher, so the field starts empty with no error.
        editText.editableText?.clear()
        setInputEnabled(this.enable)

    }


    /**
     * Passing true only stores the flag and redraws; it leaves the EditText's enabled and
     * focusable settings as they are.
     */
    fun setInputEnabled(
        enable: Boolean = false,
        disEnable: Boolean? = null,
    ) {
        this.enable = enable
        if (!enable) {// 不可编辑模式展示完整信息

            fieldNameText.visibility = View.VISIBLE
            clearLayout.visibility = View.GONE
            editText.isEnabled = false
            editText.isFocusable = enable
        }
        updateStyle()

        // The gray box overrides the one updateStyle just drew, so any later redraw, such as from
        // notifyError, brings back the normal border.
        if (!this.enable && disEnable == true) {
            editText.setTextColor(getColorIgnoreVersion(R.color.gray_666666))
            binding.layerBox.background = SelectorFactory.BuilderGradient()
                .color(getColorIgnoreVersion(R.color.gray_e4e4e4)).radius(context.dimen(R.dimen.m_8))
                .stroke(getColorIgnoreVersion(R.color.gray_cccccc), context.dimen(R.dimen.m_1)).build()

        }
    }

    /** 输入框 */
    val etEdit: EditText get() = editText

    /** 清除图片 */
    val ivClear: FrameLayout get() = clearLayout
    val ivStatus: FrameLayout get() = statusLayout

    /** 只允许清除：禁用输入，有内容时显示清除按钮 */
    fun setOnlyCanClear(enable: Boolean) {
        editText.isEnabled = !enable
        if (!editText.text.isNullOrEmpty()) {
            clearLayout.visibility = View.VISIBLE
        }
    }


    /** 输入内容类型 */
    enum class InputContentType(val type: Int) {
        /** 文本 */
        NONE(1),

        /** 十进制 */
        DECIMAL(2),

        /** 整数 */
        INTEGER(3),

        /** 密码 */
        PWD(4),

        /** 金额 */
        MONEY(5),

        /** 密码 数字 */
        PWD_NUMBER(6);


        companion object {
            /**
             * Unknown values fall back to NONE; for example, 5 gives MONEY and 7 gives NONE.
             */
            fun fromType(type: Int): InputContentType {
                return values().find { it.type == type } ?: NONE
            }
        }


    }


    fun updateFieldName(name: String?): CustomCountEditText2 {
        this.fieldName = name
        fieldNameText.text = name
        return this
    }

    /**
     * 开始倒计时
     */
    fun startCountdown() {
        // A second call while the countdown is running does nothing, so the listener fires at most
        // once per countdown.
        if (!countdown.isRunning) {
            countdown.startCountdown()
            sendCodeListener?.onSendCode()
        }
    }

    /** 更新按钮状态 */
    fun updateCodeButton() {
        // This calls the validator directly, so empty text is also checked; the button is enabled
        // only when the validator returns "".
        countdown.finishCountdown()
        this.countdown.isEnabled = validator(text).isEmpty()
    }

    /** 倒计时是否进行中 */
    fun isCountdownRunning(): Boolean = countdown.isRunning

    // 调用处使用的名字

    fun getSendCodeButton(): CountdownView = countdown

    fun sendCodeView(): CountdownView = countdown

    fun getCountdownView(): CountdownView = countdown

    fun getLabelView(): TextView = fieldNameText

    fun getFieldNameView(): TextView = fieldNameText

    fun getShowAllView(): TextView = allText

    /**
     * The JVM name avoids a clash with the setter generated for the validator property, which has
     * the same signature.
     */
    @JvmName("setValidatorFun")
    fun setValidator(validator: (text: String) -> String) {
        this.validator = validator
    }

    fun isCountingDown(): Boolean = isCountdownRunning()

    fun isCodeSending(): Boolean = isCountdownRunning()

    /** 停止倒计时，发送按钮按当前输入恢复 */
    fun resetCountDown() = updateCodeButton()

    fun startCountDown() = startCountdown()

    fun showError(message: String) = notifyError(message)

    /** 清掉错误提示，按当前输入和焦点重画 */
    fun resetState() {
        // The redraw then follows the current focus state.
        errorMsg = ""
        updateStyle()
    }

    /** 按当前的类型、长度、提示和验证码按钮重建输入框，清空输入和错误提示 */
    fun clearInput() {
        // The error is cleared before initView, so its updateStyle draws the non-error state.
        errorMsg = ""
        initView()
    }

    fun resetInput() = clearInput()

    /**
     * Unlike a tap on the extra view, this focuses the field even when input is disabled.
     */
    fun focusInput() {
        editText.requestFocus()
        editText.setSelection(text.length)
    }
}
