/*
 * Input field built as a vertical LinearLayout around an inflated layout holding an EditText, a
 * clear icon, a prompt text and a rounded container. When the view is inflated with attributes,
 * loadAttributes reads them into fields before it calls initView, so the children are built from
 * those values. Focus changes toggle the clear icon and pass a color to the container delegate
 * through setInputSelBorder. Text changes update the icon and forward the new text to an
 * InputValueCallBack. canSubmit combines the required and invalid flags with whether the text is
 * empty.
 */
package com.dorteren.sport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorteren.sport.R;
import com.dorteren.sport.main.game.callback.InputValueCallBack;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.hl.ui.widget.CheckType;

import org.hl.libary.log.util.Dip2PixleUtil;
import org.hl.libary.utils.ColorUtils;

public class CustomClearEditText extends LinearLayout {
    /**
     * Values inputType may take; it defaults to MODE_FIRST and loadAttributes reads it from
     * attribute index 6.
     */
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;
    public static final int MODE_THIRD = 3;

    private ImageView clearIcon;
    private EditText editText;

    private RadiusLinearLayout contentLayout;
    private TextView promptView;
    private boolean focused;
    private InputValueCallBack valueCallBack;

    /**
     * Field initializers run after the LinearLayout constructor returns, so getContext() already
     * holds the context here. The value is in pixels, matching getDimensionPixelSize and the
     * COMPLEX_UNIT_PX unit used when it is applied.
     */
    private int textSize = Dip2PixleUtil.dp2px(getContext(), 14);
    private int textColor = ColorUtils.getColor("#999999");
    private String hint = null;
    private int hintColor = ColorUtils.getColor("#999999");
    private int promptColor = ColorUtils.getColor("#999999");
    private int maxLength = Integer.MAX_VALUE;
    private int inputType = MODE_FIRST;
    private boolean showBorder = true;
    private boolean clearOnFocus = false;
    private boolean showPrompt = false;
    private String promptText = "请设置提示语";
    private String errorText = "请设置提示语";
    private boolean required = true;
    private boolean invalid = false;





    public CustomClearEditText(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public CustomClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        removeAllViews();

        // Inflated with a null parent, so the root's layout_ params are dropped. addView then
        // gives it LinearLayout defaults, which for this vertical layout are full width and
        // wrap-content height.
        View view = View.inflate(context, R.layout.view_input_edit2, null);
        editText = view.findViewById(R.id.iet_ed_content);
        promptView = view.findViewById(R.id.iet_tv_prompt);
        contentLayout = view.findViewById(R.id.container);
        clearIcon = view.findViewById(R.id.iv_close);
        promptView.setVisibility(GONE);

        // focusListener and textWatcher are field initializers, so they are already set when any
        // constructor reaches this point.
        editText.setOnFocusChangeListener(focusListener);
        editText.addTextChangedListener(textWatcher);
        editText.setHint(hint);
        editText.setHintTextColor(hintColor);
        promptView.setTextColor(promptColor);
        setPromptText(promptText);
        addView(view);

        // Setting empty text fires textWatcher, so the callback receives "" and, with clearOnFocus
        // set, the icon is hidden again.
        clearIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setText("");
            }
        });
    }

    /**
     * Returns early when attrs is null; the one-argument constructor builds the child layout
     * itself by calling initView directly.
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        if (context == null || attrs == null)
            return;
        // indices into R.styleable.InputEditTextNew
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.InputEditTextNew);
        inputType = array.getInt(6, inputType);
        showBorder = array.getBoolean(19, showBorder);
        clearOnFocus = array.getBoolean(10, clearOnFocus);
        showPrompt = array.getBoolean(14, showPrompt);

        textSize = array.getDimensionPixelSize(4, textSize);
        textColor = array.getColor(3, textColor);
        // getString returns null for an absent attribute, so hint, promptText and errorText lose
        // their field defaults whenever the view comes from XML without them.
        hint = array.getString(1);
        hintColor = array.getColor(0, hintColor);
        maxLength = array.getInt(2, maxLength);

        promptText = array.getString(15);

        errorText = array.getString(16);


        // initView must follow the reads so the children pick up hint and colors, and must precede
        // the lines below, which need editText to exist.
        initView(context, attrs);
        if (array.hasValue(4)) editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (array.hasValue(3)) editText.setTextColor(textColor);
        // Example: maxLength 10 installs LengthFilter(10), which cuts any typed or pasted text
        // past 10 characters; setFilters replaces filters the layout set.
        if (array.hasValue(2)) editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }



    /**
     * Hands #F08535 to the delegate's z when focused and #CCCCCC otherwise.
     */
    private void setInputSelBorder(Boolean isSel) {
        if (isSel) {
            contentLayout.getDelegate().z(ColorUtils.getColor("#F08535"));
        } else {
            contentLayout.getDelegate().z(ColorUtils.getColor("#CCCCCC"));
        }
    }

    private void updatePrompt(Boolean isFocused) {

    }

    private void refreshState() {

    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }
    /**
     * Both branches pass #CCCCCC to z; only the q color (#FFFFFF or #E4E4E4) and the EditText's
     * enabled state differ.
     */
    public void setInputEnabled(boolean isEnabled) {
        if(isEnabled)
        {
            contentLayout.getDelegate().z(ColorUtils.getColor("#CCCCCC"));
            contentLayout.getDelegate().q(ColorUtils.getColor("#FFFFFF"));
            editText.setEnabled(true);
        }
        else
        {
            contentLayout.getDelegate().z(ColorUtils.getColor("#CCCCCC"));
            contentLayout.getDelegate().q(ColorUtils.getColor("#E4E4E4"));
            editText.setEnabled(false);
        }
    }

    /**
     * Example: required true with "" gives false, and setRequired(false) with "" gives true. "abc"
     * gives true unless setInvalid(true) was called since the text was last blanked.
     */
    public boolean canSubmit() {
        // Empty text is submittable only when setRequired(false) was given; invalid always blocks
        // submission.
        return (!required || !TextUtils.isEmpty(editText.getText().toString())) && !invalid;
    }

    public CustomClearEditText setRequired(boolean required) {
        this.required = required;
        return this;
    }

    public CustomClearEditText setHint(String hint) {
        this.hint = hint;
        editText.setHint(this.hint);
        return this;
    }

    public CustomClearEditText setInvalid(boolean invalid) {
        this.invalid = invalid;
        refreshState();
        return this;
    }

    public CustomClearEditText setClearOnFocus(boolean clearOnFocus) {
        this.clearOnFocus = clearOnFocus;
        return this;
    }
    /**
     * Called from onTextChanged on every change, including setText from code and the clear icon.
     */
    public void setmInputValueCallBack(InputValueCallBack mInputValueCallBack) {
        this.valueCallBack = mInputValueCallBack;
    }

    public CustomClearEditText setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        return this;
    }

    public CustomClearEditText setPromptText(String promptText) {
        this.promptText = promptText;
        return this;
    }

    public CustomClearEditText setErrorText(String errorText) {
        this.errorText = errorText;
        return this;
    }

    public CustomClearEditText setAutoFocus(boolean value) {
        return this;
    }

    private OnFocusChangeListener focusListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // On gaining focus the icon shows only for non-empty text with clearOnFocus set; on
            // losing focus its visibility is left as it was.
            focused = hasFocus;
            if (hasFocus){
                if (editText.getText().toString().length()!=0 && clearOnFocus){
                    clearIcon.setVisibility(VISIBLE);
                }else{
                    clearIcon.setVisibility(GONE);
                }

            }
            updatePrompt(focused);
            setInputSelBorder(focused);
            refreshState();
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String editTxtValue=editText.getText().toString();
            // The icon is first made visible, then hidden again for empty text, so it ends visible
            // exactly when the text is non-empty. Focus is not checked here, so setText from code
            // can show it too.
            if (editText!=null&&clearOnFocus){
                clearIcon.setVisibility(VISIBLE);

                if (editTxtValue.length()!=0 && clearOnFocus){
                    clearIcon.setVisibility(VISIBLE);
                }else{
                    clearIcon.setVisibility(GONE);
                }
            }
            if(valueCallBack != null) {
                valueCallBack.onInputValue(editTxtValue);
            }

        }
        public void afterTextChanged(Editable s) {
            // Whitespace-only text counts as blank: "  " trims to "" and clears invalid, so
            // canSubmit then depends only on required.
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                invalid = false;
            }
        }
    };


    public interface OnInputEditTxtListener {
        void onInputChanged(@CheckType String CheckType);
    }


    public interface OnSendCodeListener {
        boolean onSendCode();
    }

    public interface OnClickCaptchaListener {
        void onCaptchaClick();
    }
}
