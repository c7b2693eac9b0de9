/*
 * An input field with a tappable selector area, built from a clearable edit text, a prompt line
 * and an arrow icon inflated from one layout. XML attributes, including the selector-mode flag,
 * are read into fields before inflation so initView can use them. In selector mode the prompt
 * stays visible and the arrow is hidden; otherwise focus and setError drive the prompt through
 * updatePrompt. A tap on the selector area is passed on to the registered send-code listener.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorteren.sport.R;
import com.hl.ui.widget.CheckType;
import com.hl.ui.widget.ClearEditText;

import org.hl.libary.log.util.Dip2PixleUtil;
import org.hl.libary.utils.ColorUtils;

public class CustomSelEditText extends LinearLayout {

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    private ClearEditText editText;
    private TextView promptView;
    private LinearLayout selectorLayout;
    private ImageView arrowView;
    /**
     * Field initializers run after the LinearLayout constructor, so getContext() is valid; the
     * pixel value is applied with COMPLEX_UNIT_PX.
     */
    private int hintTextSize = Dip2PixleUtil.dp2px(getContext(), 14.0F);
    private int textColor = ColorUtils.getColor("#FFFFFFFF");
    private String hint = null;
    private int hintColor = ColorUtils.getColor("#30FFFFFF");
    private int defaultColor = ColorUtils.getColor("#30FFFFFF");
    private int maxLength = Integer.MAX_VALUE;
    private int inputType = MODE_ONE;
    private boolean showPrompt = true;
    private boolean resumeCountdownOnFocus = false;
    private boolean clearable = false;
    /**
     * These defaults survive only when built from code; initAttrs assigns getString results, which
     * are null for attributes absent from XML.
     */
    private String promptText = "请设置提示语";
    private String errorText = "请设置提示语";
    /**
     * Chosen once from XML before initView; it fixes the initial prompt and arrow visibility and
     * short-circuits updatePrompt.
     */
    private boolean selectorMode = false;

    private boolean checkEnabled = true;
    private boolean focused;
    private boolean error = false;
    private OnSendCodeCountListener sendCodeCountListener;

    /**
     * Without attributes the views are inflated here with the defaults.
     */
    public CustomSelEditText(Context context) {
        super(context);
        // Without attributes initAttrs returns at once, so the views are built here.
        initView(context, null);
    }

    public CustomSelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public CustomSelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);

        // Drops earlier children so a repeated initView replaces the layout instead of duplicating
        // it.
        removeAllViews();

        View inflate = View.inflate(context, R.layout.view_input_sel_edit, null);
        editText = inflate.findViewById(R.id.iet_ed_content);
        promptView = inflate.findViewById(R.id.iet_tv_prompt);
        selectorLayout = inflate.findViewById(R.id.ll_sel);
        arrowView = inflate.findViewById(R.id.iv_sel_arror);
        editText.setClearIconVisible(false);
        // focusListener is assigned by its field initializer before the constructor body runs, so
        // it is not null here.
        editText.setOnFocusChangeListener(focusListener);

        editText.setTextColor(textColor);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize);
        editText.setHint(hint);
        editText.setHintTextColor(hintColor);
        // The default Integer.MAX_VALUE leaves input effectively uncapped.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Taps on the selector layout are forwarded to onSelectorClick, which calls the send-code
        // listener if one is set.
        selectorLayout.setOnClickListener(this::onSelectorClick);
        setPromptText(promptText);
        // Selector mode shows the prompt text right away and hides the arrow; otherwise the prompt
        // starts hidden and the arrow is shown.
        if (selectorMode) {
            promptView.setVisibility(View.VISIBLE);
            promptView.setText(promptText);
            arrowView.setVisibility(View.GONE);
        } else {
            promptView.setVisibility(View.GONE);
            arrowView.setVisibility(View.VISIBLE);
        }
        addView(inflate);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (context == null || attrs == null) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, com.example.hl_ui.R.styleable.InputEditTextNew);
        inputType = array.getInt(6, inputType);
        showPrompt = array.getBoolean(19, showPrompt);
        resumeCountdownOnFocus = array.getBoolean(10, resumeCountdownOnFocus);
        clearable = array.getBoolean(14, clearable);

        hintTextSize = array.getDimensionPixelSize(4, hintTextSize);
        textColor = array.getColor(3, textColor);
        hint = array.getString(1);
        hintColor = array.getColor(0, hintColor);

        maxLength = array.getInt(2, maxLength);

        promptText = array.getString(15);
        errorText = array.getString(16);

        // Read before initView is called because initView branches on this flag.
        selectorMode = array.getBoolean(5, selectorMode);
        initView(context, attrs);
    }

    private OnFocusChangeListener focusListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean focus) {
            focused = focus;
            if (focus) {
                // The clear icon is shown only on gaining focus with non-empty text and
                // resumeCountdownOnFocus set; losing focus always hides it.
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

    private void onSelectorClick(View v) {
        // With no listener registered a tap does nothing.
        if (this.sendCodeCountListener != null) {
            this.sendCodeCountListener.onSendCode();
        }
    }

    private void updatePrompt() {
        // In selector mode the prompt only has to stay visible, so the method returns before focus
        // or error can change its text, colour or visibility.
        if (selectorMode) {
            promptView.setVisibility(VISIBLE);
            return;
        }
        // Outside selector mode: focused with showPrompt shows the default prompt; unfocused with
        // error and checkEnabled shows errorText in the error colour if showPrompt; otherwise the
        // line is hidden.
        if (focused && showPrompt) {
            promptView.setVisibility(VISIBLE);
        } else {
            promptView.setVisibility(GONE);
        }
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
        // Does not look at checkEnabled: the field is valid only with non-empty text and no error
        // set.
        return !TextUtils.isEmpty(editText.getText().toString()) && !error;
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public CustomSelEditText setCheckEnabled(boolean checkEnabled) {
        this.checkEnabled = checkEnabled;
        return this;
    }

    public CustomSelEditText setExtraFlag(boolean extraFlagEnabled) {
        return this;
    }

    public CustomSelEditText setHint(String hint) {
        this.hint = hint;
        this.editText.setHint(hint);
        return this;
    }

    /**
     * Refreshes the prompt immediately, unlike setShowPrompt, setPromptText and setErrorText,
     * which wait for the next focus change or setError call.
     */
    public CustomSelEditText setError(boolean error) {
        this.error = error;
        updatePrompt();
        return this;
    }

    public CustomSelEditText setResumeCountdownOnFocus(boolean resumeCountdownOnFocus) {
        this.resumeCountdownOnFocus = resumeCountdownOnFocus;
        return this;
    }

    public CustomSelEditText setShowPrompt(boolean showPrompt) {
        this.showPrompt = showPrompt;
        return this;
    }

    public CustomSelEditText setPromptText(String promptText) {
        this.promptText = promptText;
        return this;
    }

    public CustomSelEditText setErrorText(String errorText) {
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

    /**
     * The same listener serves the selector tap in onSelectorClick.
     */
    public void setOnSendCodeListener(OnSendCodeCountListener listener) {
        this.sendCodeCountListener = listener;
    }
}
