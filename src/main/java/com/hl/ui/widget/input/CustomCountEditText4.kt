/*
 * A labelled input field that wraps an EditText with a field label, an error message, a clear
 * button, a password visibility toggle, an optional prefix and a send-code countdown, all from one
 * inflated binding. Attributes are read once in init, and applyConfig then sets filters, input
 * type, listeners and the first style; when attrs is null nothing is configured until applyConfig
 * is called explicitly. After that, text and focus changes run the validator and pass its message
 * to showError, which stores it as errorText and calls updateStyle. updateStyle derives the visual
 * state, with an error overriding focus, and redraws borders, label colour, message visibility and
 * the EditText constraints.
 */
package com.hl.ui.widget.input

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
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
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.example.hl_ui.R
import com.example.hl_ui.databinding.ViewInputCountEdit4Binding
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
import org.jetbrains.anko.topPadding

class CustomCountEditText4 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as root attaches the layout to the view itself. Property initializers
     * run in declaration order, so binding and inputFilter must stay above the init block, because
     * readAttributes and applyConfig use both.
     */
    val binding: ViewInputCountEdit4Binding = ViewInputCountEdit4Binding.bind(inflate(context, R.layout.view_input_count_edit4, this))
    private val operatorLayout: LinearLayoutCompat
        get() = binding.operatorLayout

    private val operatorContainer: RelativeLayout
        get() = binding.operatorRelativeLayout

    val tvForgot: AppCompatTextView
        get() = binding.forgot

    private val tvMsg: TextView
        get() = binding.message

    private val prefixView:TextView
        get() = binding.prefix

    /**
     * Shown as the EditText hint only while the field is empty and unfocused; updateStyle clears
     * the hint while focused.
     */
    var hintText: String? = null

    /**
     * Derived in applyInputType from inputContentType; it drives text masking, the encrypt toggle
     * and the operator area visibility.
     */
    private var passwordMode: Boolean = false

    var showPrefix: Boolean = false

    /**
    是否显示发送验证码
     */
    var showSendCode:Boolean = false
    /**
     * Mirrors the EditText focus from the focus listener; updateStyle uses it for the layout and
     * the soft keyboard, and setText uses it to place the caret.
     */
    private var focused:Boolean = false
    interface OnSendCodeCountListener {
        fun onSendCode()
    }

    /**
     * Invoked by startCountdown only when a new countdown actually starts.
     */
    var sendCodeListener: OnSendCodeCountListener? = null

    var getFocusChangeListener:(() -> Unit)? = null
    var loseFocusChangeListener:(() -> Unit)? = null

    /*输入过滤器*/
    var digits: String? = null

    /*textChange事件下执行校验*/
    var validator: (input: String) -> String = { "" }

    /**
     * Turned into a LengthFilter in applyConfig, so the default Int.MAX_VALUE imposes no practical
     * limit.
     */
    var inputMaxLength: Int = Int.MAX_VALUE

    /*输入金额的限制小数位，仅decimal和money类型生效*/
    var digitLength: Int = 2

    /**
     * Chooses the keyboard class, the masking and whether MoneyValueFilter is appended; it only
     * takes effect when applyInputType runs.
     */
    var inputContentType: InputContentType = InputContentType.NONE

    private var showOperateText:Boolean = true

    /**
     * When attrs are present, readAttributes overwrites this with the attribute value, which is
     * null if the attribute is absent.
     */
    var fieldName:String? = "请设置提示语"

    /**
     * Placed on the countdown view only inside applyConfig; a later change needs an explicit
     * setText on that view.
     */
    var sendCodeTxt:String = getString(R.string.str_send)

    val flClear: FrameLayout
        get() = binding.clearLayout

    private val encryptContainer: FrameLayout
        get() = binding.encryptLayout

    /**
     * 输入行为错误的话，记录错误文本
     */
    private var errorText: String = ""

    /**
     * 初始为未选中
     */
    private var inputState: InputState = InputState.NOT_FOCUSED
    fun getFieldNameView(): TextView{
        return binding.fieldName
    }

    val etEdit: EditText
        get() = binding.editText

    fun getCountdownView():CountdownView{
        return binding.countdown
    }

    private val inputLayout: ConstraintLayout
        get() = binding.inputLayout

    private val extraView: View
        get() = binding.extraView

    private val clearIcon: AppCompatImageView
        get() = binding.clearIcon

    private val encryptIcon: ImageView
        get() = binding.encryptIcon

    val question: AppCompatTextView
        get() = binding.question

    /**
     * Never null; an absent Editable reads as an empty string.
     */
    val text: String
        get() = etEdit.text?.toString() ?: ""

    /**
     * When false, text changes skip validation and taps on extraView do not focus the field.
     */
    private var enabled: Boolean = true

    /**
     * 只允许输入digits中的字符
     */
    private val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        var index = start
        while (index < end) {
            val allowed = digits
            if (source != null && allowed != null && !allowed.contains(source[index])) {
                return@InputFilter if (index == 0) "" else source.subSequence(0, index)
            }
            index++
        }
        null
    }

    init {
        readAttributes(context,attrs)
    }

    /**
     * Delegates to the countdown view's running flag.
     */
    fun isCountingDown(): Boolean = getCountdownView().isRunning

    /**
     * setText fires the TextWatcher, so the new content is validated and restyled. The caret is
     * moved to the end only while focused.
     */
    fun setText(inputContent: String) {
        etEdit.setText(inputContent)
        if(focused) etEdit.setSelection(text.orEmpty().length)
    }

    /**
     * Passing true disables typing, but the clear button is still shown when there is text, so the
     * content can only be cleared.
     */
    fun setOnlyCanClear(enable: Boolean) {
        etEdit.isEnabled = enable.not()
        if (!etEdit.text.isNullOrEmpty()) flClear.visibility = View.VISIBLE
    }

    /**
     * Reads the CustomEditText3 styleable. Int and boolean attributes fall back to the given
     * defaults, while string attributes become null when absent. The array is recycled before
     * applyConfig runs.
     */
    private fun readAttributes(context:Context,attrs: AttributeSet?){
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.CustomEditText3)
            // An unknown or missing value maps to NONE through fromType.
            inputContentType = InputContentType.fromType(ta.getInt(R.styleable.CustomEditText3_cet_openInputType, InputContentType.NONE.type))
            showOperateText = ta.getBoolean(R.styleable.CustomEditText3_cet_operateTxt,true)
            hintText = ta.getString(R.styleable.CustomEditText3_cet_ed_hintText)
            digits = ta.getString(R.styleable.CustomEditText3_cet_ed_digits)
            showPrefix = ta.getBoolean(R.styleable.CustomEditText3_cet_operateAreaCode, false)
            showSendCode = ta.getBoolean(R.styleable.CustomEditText3_cet_operateSendCode,false)
            inputMaxLength = ta.getInt(R.styleable.CustomEditText3_cet_ed_inputMax, inputMaxLength)
            digitLength = ta.getInt(R.styleable.CustomEditText3_cet_ed_digit_length, digitLength)
            fieldName = ta.getString(R.styleable.CustomEditText3_cet_operatePromptDefault)
            enabled = ta.getBoolean(R.styleable.CustomEditText3_cet_enable, true)
            ta.recycle()
            applyConfig()
        }
    }

    private fun getClearContainerVisibility() {
        // The encrypt toggle container is visible only in password mode.
        encryptContainer.visibleOrGone(passwordMode)
    }



    /**
     * The tint follows message visibility at the moment of the call. In the TextWatcher this runs
     * before showError, so it reflects the previous validation result.
     */
    private fun refreshClearIcon() {
        if (tvMsg!!.visibility == View.VISIBLE) {
            clearIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_e40011))
        } else {
            clearIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.orange_F66600))
        }
        if (text.orEmpty().isNotEmpty()) {
            flClear.show()
        } else {
            flClear.hide()
        }
    }

    /**
     * Empty text is always treated as valid, so a validator that requires six characters reports
     * nothing for "" but reports its message for "abc".
     */
    private val validatedText: String
        get()= if (text.orEmpty().isEmpty()) "" else validator(text.orEmpty())

    private fun hasError(): Boolean = errorText.isNotNullOrEmpty()

    private fun applyInputType() {
        // Password mode covers only PWD and PWD_NUMBER; masking comes from the transformation
        // method below, not from the input type.
        passwordMode = inputContentType == InputContentType.PWD || inputContentType == InputContentType.PWD_NUMBER
        when (inputContentType) {
            InputContentType.NONE -> etEdit.setInputType(InputType.TYPE_CLASS_TEXT)
            InputContentType.DECIMAL -> {
                etEdit.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                // Spreading the existing filters keeps the length and digits filters active, with
                // MoneyValueFilter appended after them.
                etEdit.filters = (arrayOf(*etEdit.filters, MoneyValueFilter(digitLength)))
            }
            InputContentType.INTEGER -> etEdit!!.inputType = InputType.TYPE_CLASS_NUMBER
            InputContentType.PWD -> etEdit!!.inputType = InputType.TYPE_CLASS_TEXT
            InputContentType.MONEY -> {
                etEdit.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                etEdit.filters = (arrayOf(*etEdit.filters, MoneyValueFilter(digitLength)))
            }
            InputContentType.PWD_NUMBER -> etEdit!!.inputType = InputType.TYPE_CLASS_NUMBER
        }
        // HideReturnsTransformationMethod displays the text plainly, so it also undoes any earlier
        // masking.
        if (passwordMode) {
            etEdit.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            etEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
    }

    private fun setupListeners() {
        // Tapping the extra area focuses the EditText and puts the caret at the end, but only when
        // the field is enabled.
        extraView.onSafeClick {
            if (enabled) focusAndSelectEnd()
        }
        etEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val content = s?.toString() ?: ""
                // Content made only of whitespace, for example a single space, is wiped. The clear
                // re-enters afterTextChanged with empty content, which then validates as valid.
                if (content.isNotEmpty() && content.isBlank()) {
                    etEdit.text.clear()
                }
                refreshClearIcon()
                if (enabled) showError(validatedText)
            }

        })
        // Both branches restyle through showError before updateStyle runs again. The focus
        // callbacks run after the new error state is stored but before the final restyle.
        etEdit.setOnFocusChangeListener { _, hasFocus ->
            this.focused = hasFocus
            if (hasFocus) {
                inputState = InputState.FOCUSED
                showError(validatedText)
                getFocusChangeListener?.invoke()
            } else {
                inputState = InputState.NOT_FOCUSED
                showError(validatedText)
                loseFocusChangeListener?.invoke()
                logDebug("失去焦点校验 $validatedText")
            }
            updateStyle()
            refreshClearIcon()
        }
        // Clearing goes through the TextWatcher, so the empty text revalidates and any error
        // disappears.
        flClear.onSafeClick {
            etEdit.editableText.clear()
        }
        // Unselected means masked. Selecting shows plain text, and the caret is put back at the
        // end after each switch.
        encryptIcon.isSelected=false
        encryptContainer.onSafeClick {
            encryptIcon.isSelected = !encryptIcon.isSelected
            if (encryptIcon.isSelected) {
                etEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                etEdit.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            etEdit.setSelection(text.orEmpty().length)
        }

    }

    /**
     * The local inputState shadows the field, so an error overrides both focus states. For
     * example, a focused field whose validator returns "too short" is drawn as ERROR: red border
     * and label, inner box hidden and message shown.
     */
    @SuppressLint("ResourceType")
    private fun updateStyle() {
        logDebug("update style $hintText")
        //已经有错误抛出，则无论如何也显示错误
        val inputState = if (hasError()) {
            InputState.ERROR
        } else inputState
        getFieldNameView().setTextColor(getColorIgnoreVersion(inputState.fieldNameColor))

        binding.boxLayer.background= SelectorFactory.BuilderGradient()
            .color(getColorIgnoreVersion(R.color.white))
            .radius(context.dimen(R.dimen.m_8))
            .stroke(getColorIgnoreVersion(inputState.borderColor), context.dimen(R.dimen.m_1))
            .build()

        // Unfocused with text keeps the label above in orange with a double border. Unfocused and
        // empty hides the label and restores the hint.
        when (inputState) {
            InputState.NOT_FOCUSED -> {
                if (text.orEmpty().isNotEmpty()) {
                    getFieldNameView().show()
                    getFieldNameView().setTextColor(getColorIgnoreVersion(R.color.orange_F66600))
                    binding.boxLayer.background = SelectorFactory.BuilderGradient()
                        .color(getColorIgnoreVersion(R.color.white))
                        .radius(context.dimen(R.dimen.m_8))
                        .stroke(getColorIgnoreVersion(R.color.orange_FFE0CA), context.dimen(R.dimen.m_1))
                        .build()
                    binding.boxInnerLayer.visibleOrGone(true)
                    binding.boxInnerLayer.background = SelectorFactory.BuilderGradient()
                        .color(getColorIgnoreVersion(R.color.white))
                        .radius(context.dimen(R.dimen.m_8))
                        .stroke(getColorIgnoreVersion(R.color.orange_FF5800), context.dimen(R.dimen.m_1))
                        .build()
                } else {
                    binding.boxInnerLayer.visibleOrGone(false)
                    etEdit.hint = hintText
                    getFieldNameView().gone()
                }
                tvMsg?.hide()
            }
            InputState.FOCUSED->{
                binding.boxInnerLayer.visibleOrGone(true)
                binding.boxInnerLayer.background= SelectorFactory.BuilderGradient()
                    .color(getColorIgnoreVersion(R.color.white))
                    .radius(context.dimen(R.dimen.m_8))
                    .stroke(getColorIgnoreVersion(R.color.orange_FF5800), context.dimen(R.dimen.m_1))
                    .build()
                // Focus hides the message, but errorText itself is only replaced by the next
                // showError.
                tvMsg!!.text = null
                tvMsg!!.hide()
                getFieldNameView().show()
                getFieldNameView().setTextColor(getColorIgnoreVersion(R.color.orange_F66600))
                etEdit.hint=""//取消placeHolder

            }
            InputState.ERROR -> {

                binding.boxInnerLayer.visibleOrGone(false)
                tvMsg?.text = errorText
                getFieldNameView().setTextColor(getColorIgnoreVersion(R.color.red_e40011))
                tvMsg!!.show()
            }
        }
        getClearContainerVisibility()

        // The operator row appears only in password mode; its container also appears when the
        // send-code button is enabled.
        operatorLayout.visibleOrGone(passwordMode)
        operatorContainer.visibleOrGone(passwordMode||showSendCode)

        // The current constraints are cloned, edited and applied back. Empty and unfocused centres
        // the EditText vertically with no padding and aligns the prefix bottom to it. Otherwise
        // the EditText top is attached below the field label with 17dp top padding, and the prefix
        // bottom constraint is dropped.
        val changeBounds = ConstraintSet()
        changeBounds.clone(inputLayout)
        if (text.orEmpty().isEmpty()&&!focused) {
            etEdit.bottomPadding = dip(0)
            etEdit.topPadding = dip(0)//完全居中
            val editId = etEdit.id
            changeBounds.clear(editId, (ConstraintSet.TOP))
            changeBounds.connect(editId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            changeBounds.connect(editId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            changeBounds.connect(prefixView.id, ConstraintSet.BOTTOM, editId, ConstraintSet.BOTTOM)
        } else {
            etEdit.bottomPadding = dip(0)
            etEdit.topPadding = dip(17)//向上靠齐
            val editId = etEdit.id
            changeBounds.clear(editId, (ConstraintSet.TOP))
            changeBounds.clear(editId, (ConstraintSet.BOTTOM))
            changeBounds.clear(prefixView.id, ConstraintSet.BOTTOM)

            changeBounds.connect(editId, ConstraintSet.TOP, getFieldNameView().id, ConstraintSet.BOTTOM)
        }
        changeBounds.applyTo(inputLayout)
        // Every restyle while focused requests the soft keyboard again.
        if (focused){
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(etEdit, InputMethodManager.SHOW_FORCED)
        }
    }

    private fun focusAndSelectEnd() {
        etEdit.requestFocus()
        etEdit.setSelection(text.orEmpty().length)
    }

    private fun logDebug(s: String) {
    }

    /**
     * Passing an empty string clears the error. A message set here directly is replaced by the
     * validator result at the next text or focus change. Returns this for chaining.
     */
    fun showError(operatePromptError: String): CustomCountEditText4 {
        logDebug("notifyError $operatePromptError")
        errorText = operatePromptError
        updateStyle()
        return this
    }

    /**
     * 输入内容分类
     */
    enum class InputContentType(val type: Int) {
        /**
         * The type values are the integers stored in the cet_openInputType attribute and matched
         * by fromType.
         */
        NONE(1), //不限制
        DECIMAL(2), // 只能小数
        INTEGER(3), // 只能纯数字
        PWD(4),//隐密输入框
        MONEY(5), //金额输入
        PWD_NUMBER(6)//数字隐密输入框
        ;

        companion object {
            /**
             * Any unmatched value, such as 7, yields NONE.
             */
            fun fromType(type: Int): InputContentType = values().firstOrNull { it.type == type } ?: NONE
        }
    }

    /**
     * 输入框状态
     */
    enum class InputState(@ColorRes val borderColor: Int, @ColorRes val fieldNameColor: Int = borderColor) {
        /**
         * Only NOT_FOCUSED sets a separate label colour; the other states reuse the border colour
         * through the default parameter.
         */
        NOT_FOCUSED(R.color.gray_b7b7b7,R.color.gray_999999),// 初始状态
        FOCUSED(R.color.orange_FFE0CA),//获得焦点状态
        ERROR(R.color.red_e40011),//错误状态
    }

    /**
     *  setup configuration from the CustomEditText3 attributes
     */
    fun applyConfig() {
        etEdit.hint = hintText
        // Replaces all existing filters, so only the length filter, and optionally the digits
        // filter, precede what applyInputType adds.
        etEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(inputMaxLength))
        if (digits != null) {
            etEdit.setRawInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
            etEdit.filters = (etEdit.filters + inputFilter)
        }


        prefixView.visibility = if (showPrefix) View.VISIBLE else View.GONE
        prefixView.text = "09"
        getCountdownView().visibleOrGone(showSendCode)


        setFieldNameText(fieldName)
        // Must follow the filter setup, because DECIMAL and MONEY append to whatever filters are
        // already set.
        applyInputType()
        getCountdownView().finishCountdown()
        // Listeners are registered before the first updateStyle and before the text is cleared, so
        // later changes are validated.
        setupListeners()
        updateStyle()
        // The send-code button starts disabled; refreshSendCodeEnabled enables it once the
        // validator accepts the text.
        getCountdownView().setEnabled(false)
        getCountdownView().setText(sendCodeTxt)
        etEdit.editableText?.clear()
        setEnabledState(enabled)
    }

    /**
     * Disabling shows the label, hides the clear button and makes the EditText neither enabled nor
     * focusable, then restyles.
     */
    fun setEnabledState(enabled: Boolean = false,b:Boolean? = null) {
        this.enabled = enabled
        if (!this.enabled) {
            getFieldNameView().setVisibility(View.VISIBLE)
            flClear.setVisibility(View.GONE)
            etEdit.setEnabled(false)
            etEdit.setFocusable(enabled)
        }
        updateStyle()
        if(!this.enabled){
            // Applied after updateStyle so that the grey filled box and dark text override the
            // background updateStyle just drew.
            if(b == true){
                etEdit.setTextColor(getColorIgnoreVersion(R.color.black_222222))
                binding.boxLayer.background = SelectorFactory.BuilderGradient()
                    .color(getColorIgnoreVersion(R.color.gray_e4e4e4))
                    .radius(context.dimen(R.dimen.m_8))
                    .stroke(getColorIgnoreVersion(R.color.gray_b7b7b7), context.dimen(R.dimen.m_1))
                    .build()
            }
        }

    }

    /**
     * Updates both the stored name and the label view; returns this for chaining.
     */
    fun setFieldNameText(fieldName: String?): CustomCountEditText4 {
        this.fieldName = fieldName
        getFieldNameView().text = fieldName
        return this
    }

    fun showQuestion(){
        question.setVisibility(View.VISIBLE)
    }

    /**
     * Ignored while a countdown runs, so the listener fires once per countdown.
     */
    fun startCountdown() {
        if(!getCountdownView().isRunning) {
            getCountdownView().startCountdown()
            sendCodeListener?.onSendCode()
        }
    }

    /**
     * Stops any running countdown, then enables the button only when the validator returns "" for
     * the current text. Unlike validatedText, empty text is passed to the validator, so a
     * validator that rejects "" keeps the button disabled.
     */
    fun refreshSendCodeEnabled() {
        getCountdownView().finishCountdown()
        getCountdownView().setEnabled(validator(text.orEmpty()).isEmpty())
    }

    // 调用处使用的名字

    fun countButton(): CountdownView = getCountdownView()

    /** 清空输入 */
    fun clearInput() = setText("")

    /**
     * The validator property already produces a JVM setter named setValidator with the same
     * signature, so this function is renamed to avoid the clash; Java callers see setValidatorFun.
     */
    @JvmName("setValidatorFun")
    fun setValidator(validator: (input: String) -> String) {
        this.validator = validator
    }
}
