/*
 * A password input field built from a PasswordEditText and a prompt line inflated from one layout.
 * XML attributes are read into fields before the layout is inflated, and initView copies those
 * fields into the children. Focus changes and setError both run updatePrompt, which switches the
 * prompt line between its normal text and the error text and sets its visibility. isValid combines
 * non-empty text with the error flag.
 */
package com.dorteren.sport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorteren.sport.R;
import com.hl.ui.widget.CheckType;
import com.hl.ui.widget.PasswordEditText;

import org.hl.libary.log.util.Dip2PixleUtil;
import org.hl.libary.utils.ColorUtils;

public class CustomPwdEditText extends LinearLayout {

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    private PasswordEditText editText;
    private TextView promptView;
    /**
     * Field initializers run after the LinearLayout constructor, so getContext() is available;
     * initView applies the value in pixels.
     */
    private int textSize = Dip2PixleUtil.dp2px(getContext(), 14.0F);
    private int textColor = ColorUtils.getColor("#FFFFFFFF");
    private String hint = null;
    private int secondaryColor = ColorUtils.getColor("#30FFFFFF");
    /**
     * Colours the hint and, until updatePrompt first runs, the prompt line too.
     */
    private int hintColor = ColorUtils.getColor("#30FFFFFF");
    private int maxLength = Integer.MAX_VALUE;
    private int inputType = MODE_ONE;
    private boolean showPrompt = true;
    private boolean toggleEnabled = false;
    private boolean required = false;
    /**
     * Defaults hold only when built from code; initAttrs overwrites both with getString results,
     * which are null for attributes missing from XML.
     */
    private String promptText = "请设置提示语";
    private String errorText = "请设置提示语";
    private boolean checkEnabled = true;
    private boolean focused;
    private boolean error = false;

    /**
     * Without attributes the child views are created here with the defaults.
     */
    public CustomPwdEditText(Context context) {
        super(context);
        // initAttrs does nothing without attributes, so the children are inflated here instead.
        initView(context, null);
    }

    public CustomPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public CustomPwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);

        // Removes earlier children so a repeated initView replaces the layout rather than adding
        // another copy.
        removeAllViews();

        View inflate = View.inflate(context, R.layout.view_input_pwd_edit, null);
        editText = inflate.findViewById(R.id.iet_ed_content);
        promptView = inflate.findViewById(R.id.iet_tv_prompt);
        promptView.setVisibility(GONE);

        // focusListener is a field initializer and is already set before the constructor body
        // calls initView.
        editText.setOnFocusChangeListener(focusListener);
        editText.setTextColor(textColor);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editText.setHint(hint);
        editText.setHintTextColor(hintColor);
        // With the default maxLength of Integer.MAX_VALUE the filter puts no practical cap on
        // input.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        promptView.setTextColor(hintColor);

        // Only stores the text; the prompt view receives it when updatePrompt runs.
        setPromptText(promptText);

        addView(inflate);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (context == null || attrs == null) {
            return;
        }
        // All fields are read before initView, because initView copies them into the newly
        // inflated children.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.InputEditTextNew);
        inputType = array.getInt(6, inputType);
        showPrompt = array.getBoolean(19, showPrompt);
        toggleEnabled = array.getBoolean(10, toggleEnabled);
        required = array.getBoolean(14, required);

        textSize = array.getDimensionPixelSize(4, textSize);
        textColor = array.getColor(3, textColor);
        // getString returns null when the attribute is absent, which leaves the edit text with no
        // hint.
        hint = array.getString(1);
        secondaryColor = array.getColor(0, secondaryColor);

        maxLength = array.getInt(2, maxLength);

        promptText = array.getString(15);
        errorText = array.getString(16);

        initView(context, attrs);
    }

    private OnFocusChangeListener focusListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean focus) {
            // The recorded focus state decides in updatePrompt whether the normal prompt or the
            // error text is shown.
            focused = focus;
            updatePrompt();
        }
    };

    /**
     * Focused with showPrompt shows the prompt in the default colour; unfocused with error and
     * checkEnabled shows errorText in the error colour, visible only if showPrompt; otherwise the
     * line is hidden.
     */
    private void updatePrompt() {
        if (focused && showPrompt) {
            promptView.setVisibility(VISIBLE);
        } else {
            promptView.setVisibility(GONE);
        }
        // Regaining focus clears the error look until focus is lost again, even though error
        // itself stays set.
        if (error && checkEnabled && !focused) {
            promptView.setTextColor(getContext().getResources().getColor(R.color.common_prompt_error));
            promptView.setText(errorText);
            if (showPrompt) {
                promptView.setVisibility(VISIBLE);
            }
        } else {
            promptView.setTextColor(getContext().getResources().getColor(R.color.common_prompt_default));
            promptView.setText(promptText);
        }
    }

    /**
     * 是否充填数据
     */
    public boolean isValid() {
        // Ignores checkEnabled: text must be non-empty and the error flag clear.
        return !TextUtils.isEmpty(editText.getText().toString()) && !error;
    }

    public CustomPwdEditText setCheckEnabled(boolean checkEnabled) {
        this.checkEnabled = checkEnabled;
        return this;
    }

    public CustomPwdEditText setExtraFlag(boolean extraFlagEnabled) {
        return this;
    }

    public CustomPwdEditText setHint(String hint) {
        this.hint = hint;
        this.editText.setHint(hint);
        return this;
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * The only setter that refreshes the prompt at once; setShowPrompt, setPromptText and
     * setErrorText take effect on the next focus change or setError call.
     */
    public CustomPwdEditText setError(boolean error) {
        this.error = error;
        updatePrompt();
        return this;
    }

    public CustomPwdEditText setToggleEnabled(boolean toggleEnabled) {
        this.toggleEnabled = toggleEnabled;
        return this;
    }

    public CustomPwdEditText setShowPrompt(boolean showPrompt) {
        this.showPrompt = showPrompt;
        return this;
    }

    public CustomPwdEditText setPromptText(String promptText) {
        this.promptText = promptText;
        return this;
    }

    public CustomPwdEditText setErrorText(String errorText) {
        this.errorText = errorText;
        return this;
    }


    public interface OnSendCodeListener {
        /**
         * 是否可以获取验证码
         */
        boolean canSendCode();
    }

    public interface OnClickCaptchaListener {
        /**
         * 点击图形验证码图片
         */
        void onCaptchaClick();
    }

    public interface OnInputEditTxtListener {
        /**
         * 输入框内容变更
         */
        void onInputChanged(@CheckType String checkStatus);
    }
}
