/*
 * A compound input field that wraps a clearable edit text, a prompt line, an area-code label and a
 * countdown view inflated from one layout. XML attributes are read into fields first and only then
 * is the layout inflated, so the children start with those values. Focus changes and setError both
 * feed updatePrompt, which decides whether the prompt line shows the normal prompt or the error
 * text. startCountdown starts the countdown view and notifies the registered send-code listener.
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
import com.hl.ui.widget.ClearEditText;
import com.hl.ui.widget.CountdownView;

import org.hl.libary.log.util.Dip2PixleUtil;
import org.hl.libary.utils.ColorUtils;

public class CustomCountEditText extends LinearLayout {

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    private ClearEditText editText;
    private TextView promptView;
    private CountdownView countView;
    private TextView areaCodeView;

    /**
     * Field initializers run after the LinearLayout constructor returns, so getContext() is
     * already usable here; 14dp becomes a pixel size because initView applies it with
     * COMPLEX_UNIT_PX.
     */
    private int hintTextSize = Dip2PixleUtil.dp2px(getContext(), 14.0F);
    private int textColor = ColorUtils.getColor("#999999");
    private String hint = null;
    private int hintColor = ColorUtils.getColor("#999999");
    private int defaultColor = ColorUtils.getColor("#999999");
    private int maxLength = Integer.MAX_VALUE;
    private int inputType = MODE_ONE;
    private boolean showPrompt = true;
    private boolean resumeCountdownOnFocus = false;
    private boolean clearable = false;
    /**
     * Both texts keep these defaults only when built from code; initAttrs replaces them with
     * TypedArray.getString results, which are null for attributes not set in XML.
     */
    private String promptText = "请设置提示语";
    private String errorText = "请设置提示语";
    private boolean areaCodeVisible = false;

    private boolean checkEnabled = true;
    /**
     * Tracks the edit text's focus, as reported by focusListener, so updatePrompt can tell focused
     * from unfocused.
     */
    private boolean focused;
    /**
     * Set only through setError; it drives the error text in updatePrompt and makes isValid return
     * false.
     */
    private boolean error = false;
    private OnSendCodeCountListener sendCodeCountListener;

    /**
     * No attributes means initAttrs never runs, so the child views are built here with the
     * defaults.
     */
    public CustomCountEditText(Context context) {
        super(context);
        // initAttrs returns early when there are no attributes, so this constructor has to build
        // the children itself.
        initView(context, null);
    }

    public CustomCountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public CustomCountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);

        // Clears any children first, so running initView again replaces the inflated layout
        // instead of stacking a second copy.
        removeAllViews();

        View inflate = View.inflate(context, R.layout.view_input_count_edit, null);
        editText = inflate.findViewById(R.id.iet_ed_content);
        promptView = inflate.findViewById(R.id.iet_tv_prompt);
        promptView.setVisibility(GONE);

        editText.setClearIconVisible(false);
        // focusListener is a field initializer, so it is already assigned when a constructor body
        // reaches this call.
        editText.setOnFocusChangeListener(focusListener);
        areaCodeView = inflate.findViewById(R.id.tv_arear_code);
        editText.setTextColor(textColor);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize);
        editText.setHint(hint);
        editText.setHintTextColor(hintColor);
        // A single LengthFilter caps typed or pasted text; with the default Integer.MAX_VALUE
        // there is in effect no cap.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        countView = inflate.findViewById(R.id.count_down);

        areaCodeView.setVisibility(areaCodeVisible ? View.VISIBLE : View.GONE);

        // Only stores the text; the prompt view shows it once updatePrompt runs on a focus change
        // or setError.
        setPromptText(promptText);

        addView(inflate);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (context == null || attrs == null) {
            return;
        }
        // Every value is read before initView is called, because initView copies these fields into
        // the new children.
        TypedArray array = context.obtainStyledAttributes(attrs, com.example.hl_ui.R.styleable.InputEditTextNew);
        inputType = array.getInt(6, inputType);
        showPrompt = array.getBoolean(19, showPrompt);
        resumeCountdownOnFocus = array.getBoolean(10, resumeCountdownOnFocus);
        clearable = array.getBoolean(14, clearable);

        hintTextSize = array.getDimensionPixelSize(4, hintTextSize);
        textColor = array.getColor(3, textColor);
        // getString has no default argument and returns null when the attribute is absent, so
        // setHint(null) then leaves the edit text without a hint.
        hint = array.getString(1);
        hintColor = array.getColor(0, hintColor);

        areaCodeVisible = array.getBoolean(7, areaCodeVisible);

        maxLength = array.getInt(2, maxLength);

        promptText = array.getString(15);
        errorText = array.getString(16);
        initView(context, attrs);
    }

    private OnFocusChangeListener focusListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean focus) {
            focused = focus;
            if (focus) {
                // The clear icon appears only when all three hold: focus gained, text not empty
                // and resumeCountdownOnFocus set; losing focus always hides it.
                if (editText.getText().toString().length() != 0) {
                    if (resumeCountdownOnFocus) {
                        editText.setClearIconVisible(true);
                    }
                }
            } else {
                editText.setClearIconVisible(false);
            }
            updatePrompt();
        }
    };

    /**
     * Worked cases: focused with showPrompt gives a visible prompt in the default colour;
     * unfocused with error and checkEnabled gives the error text in the error colour, visible if
     * showPrompt; unfocused without error hides the line.
     */
    private void updatePrompt() {
        if (focused && showPrompt) {
            promptView.setVisibility(VISIBLE);
        } else {
            promptView.setVisibility(GONE);
        }
        // The error look is used only when the field is unfocused, so refocusing a field in error
        // shows the normal prompt again until focus leaves.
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

    public boolean isCounting() {
        return countView.isRunning();
    }

    public CountdownView getCountView() {
        return countView;
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * checkEnabled is not consulted: a non-empty field still counts as invalid while error is set,
     * even if error display is turned off.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(editText.getText().toString()) && !error;
    }

    /**
     * Like setShowPrompt, setPromptText and setErrorText, this only stores the value; the display
     * changes on the next focus change or setError call.
     */
    public CustomCountEditText setCheckEnabled(boolean checkEnabled) {
        this.checkEnabled = checkEnabled;
        return this;
    }

    public CustomCountEditText setHint(String hint) {
        this.hint = hint;
        this.editText.setHint(hint);
        return this;
    }

    public CustomCountEditText setError(boolean error) {
        this.error = error;
        updatePrompt();
        return this;
    }

    public CustomCountEditText setResumeCountdownOnFocus(boolean resumeCountdownOnFocus) {
        this.resumeCountdownOnFocus = resumeCountdownOnFocus;
        return this;
    }

    public CustomCountEditText setCountdownEnabled(boolean countdownEnabled) {
        return this;
    }

    public CustomCountEditText setShowPrompt(boolean showPrompt) {
        this.showPrompt = showPrompt;
        return this;
    }

    public CustomCountEditText setPromptText(String promptText) {
        this.promptText = promptText;
        return this;
    }

    public CustomCountEditText setErrorText(String errorText) {
        this.errorText = errorText;
        return this;
    }

    public interface OnSendCodeListener {
        /**
         * 是否可以获取验证码
         */
        boolean canSendCode();
    }

    public interface OnSendCodeCountListener {
        /**
         * 获取验证码
         */
        void onSendCode();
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

    public void startCountdown() {
        // The isRunning guard means repeated calls during a run neither restart the timer nor
        // notify the listener again.
        if (!countView.isRunning()) {
            countView.startCountdown();
            if (this.sendCodeCountListener != null) {
                this.sendCodeCountListener.onSendCode();
            }
        }
    }

    public void resetCountdown() {
        // Ends the current run through the countdown view, so a later startCountdown call passes
        // the isRunning check again.
        countView.finishCountdown();
    }

    public void setOnSendCodeListener(OnSendCodeCountListener listener) {
        this.sendCodeCountListener = listener;
    }
}
