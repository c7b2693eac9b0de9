/*
 * Input field variant that inflates a layout with an EditText, a separate hint text, an optional
 * left label, a prompt text with an icon, a clear icon and a rounded container. As in
 * CustomClearEditText, attributes are read into fields before initView builds the children.
 * refreshState derives the container colors, prompt text and text color from the invalid and
 * required flags and the text length, and afterTextChanged runs it for any non-blank text. Focus
 * changes go through setInputSelBorder, and updateStyle applies the same color rules together with
 * the enabled state. All of these pass colors to the container delegate's z and q.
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

public class CustomClearEditText2 extends LinearLayout {
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;
    public static final int MODE_THIRD = 3;

    private ImageView clearIcon;
    private EditText editText;

    private RadiusLinearLayout contentLayout;
    private TextView promptView;
    private boolean focused;
    private TextView hintView;
    private TextView leftView;
    private ImageView promptIcon;
    private InputValueCallBack valueCallBack;

    /**
     * Set after the LinearLayout constructor returns, so getContext() is valid; the value is in
     * pixels to match getDimensionPixelSize.
     */
    private int textSize = Dip2PixleUtil.dp2px(getContext(), 14);
    private int textColor = ColorUtils.getColor("#F3F8FB");
    private String hint = null;
    private int hintColor = ColorUtils.getColor("#747C9D");
    private int promptColor = ColorUtils.getColor("#747C9D");
    private int maxLength = Integer.MAX_VALUE;
    private int inputType = MODE_FIRST;
    private boolean showBorder = true;
    private boolean clearOnFocus = false;
    private boolean showPrompt = false;
    /**
     * Replaced by getString(15) when built from XML with attributes, which yields null if the
     * attribute is absent.
     */
    private String prompt = "PHP";
    private String errorText = "请设置提示语";
    /**
     * showLeft and leftText come from attribute indices 18 and 20; a null leftText leaves the
     * label empty, since TextView.setText treats null as empty.
     */
    private boolean showLeft = false;
    private String leftText = "";
    private boolean required = true;
    private boolean invalid = false;





    /**
     * Built from code, so initView uses the field defaults and the left label stays hidden.
     */
    public CustomClearEditText2(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomClearEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public CustomClearEditText2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        removeAllViews();

        View view = View.inflate(context, R.layout.view_input_edit3, null);
        editText = view.findViewById(R.id.iet_ed_content);
        promptView = view.findViewById(R.id.iet_tv_prompt);
        leftView = view.findViewById(R.id.iet_tv_left);
        hintView = view.findViewById(R.id.iet_tv_hint);
        contentLayout = view.findViewById(R.id.layout);
        clearIcon = view.findViewById(R.id.iv_close);
        promptIcon = view.findViewById(R.id.iv_prompt);
        // Hidden at start; only the focus and text listeners show it, and only while clearOnFocus
        // is set.
        clearIcon.setVisibility(GONE);
        // loadAttributes has already set showLeft, because it runs before initView.
        if(showLeft){
            leftView.setVisibility(VISIBLE);
        }
        else{
            leftView.setVisibility(GONE);
        }
        leftView.setText(leftText);

        editText.setOnFocusChangeListener(focusListener);
        editText.addTextChangedListener(textWatcher);
        // The hint is shown in hintView rather than as the EditText's own hint; setHint writes
        // there too.
        hintView.setText(hint);
        hintView.setTextColor(hintColor);
        editText.setHintTextColor(hintColor);
        promptView.setTextColor(promptColor);
        // setPrompt only stores the value; promptView gets the text when refreshState runs.
        setPrompt(prompt);
        addView(view);

        clearIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text fires textWatcher, so the callback receives "". afterTextChanged then
                // resets invalid without calling refreshState, so colors and prompt keep their
                // last state.
                editText.setText("");
            }
        });
    }

    /**
     * Returns early when attrs is null; the one-argument constructor builds the child views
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
        hint = array.getString(1);
        hintColor = array.getColor(0, hintColor);
        maxLength = array.getInt(2, maxLength);

        prompt = array.getString(15);

        errorText = array.getString(16);
        showLeft = array.getBoolean(18, false);

        leftText = array.getString(20);


        initView(context, attrs);
        if (array.hasValue(4)) editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (array.hasValue(3)) editText.setTextColor(textColor);
        // Text size, color and length filter are applied only when their attributes are present,
        // leaving the layout's own values otherwise.
        if (array.hasValue(2)) editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }




    private void refreshState(){

        // promptView visibility follows showBorder alone; the branches below change only its text
        // and color.
        if(showBorder){
            promptView.setVisibility(VISIBLE);
        }
        else{
            promptView.setVisibility(GONE);
        }
        // Example: invalid true and required true gives #FF0000 on z and #FFF6F5 on q, shows
        // errorText and makes the prompt icon visible. Invalid with required false falls to the
        // branch below, as if valid.
        if(invalid && required){
            contentLayout.getDelegate().z(ColorUtils.getColor("#FF0000"));
            contentLayout.getDelegate().q(ColorUtils.getColor("#FFF6F5"));

            promptView.setTextColor(ColorUtils.getColor("#FF0000"));
            promptView.setText(errorText);
            if(showBorder)promptView.setVisibility(VISIBLE);
            promptIcon.setVisibility(VISIBLE);
            editText.setTextColor(ColorUtils.getColor("#FF0000"));
        }
        else{
            promptView.setTextColor(ColorUtils.getColor("#747C9D"));
            int textLengh=editText.getText().toString().length();
            // Outside the error state the colors depend on the text only: "abc" gives #F08535 and
            // #FFF6F0, and "" gives #F3F8FB for both.
            if(textLengh != 0 ) {
                contentLayout.getDelegate().z(ColorUtils.getColor("#F08535"));
                contentLayout.getDelegate().q(ColorUtils.getColor("#FFF6F0"));
            }
            else{
                contentLayout.getDelegate().z(ColorUtils.getColor("#F3F8FB"));
                contentLayout.getDelegate().q(ColorUtils.getColor("#F3F8FB"));
            }

            promptView.setText(prompt);
            promptIcon.setVisibility(GONE);
            // Fixed black text replaces any textColor attribute from the first refresh on.
            editText.setTextColor(ColorUtils.getColor("#000000"));
        }
    }
    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * With isenabled and disabledStyle both true, the container gets #F3F8FB whatever the state.
     * With disabledStyle false, the choice matches setInputSelBorder, using the focused field that
     * focusListener keeps. isenabled false gives #CCCCCC and #E4E4E4 and disables the EditText.
     */
    public void updateStyle(boolean isenabled,boolean disabledStyle)
    {
        if(isenabled) {
            if(disabledStyle) {
                contentLayout.getDelegate().z(ColorUtils.getColor("#F3F8FB"));
                contentLayout.getDelegate().q(ColorUtils.getColor("#F3F8FB"));
            }
            else {
                if (focused) {
                    if(invalid && required){
                        contentLayout.getDelegate().z(ColorUtils.getColor("#FF0000"));
                        contentLayout.getDelegate().q(ColorUtils.getColor("#FFF6F5"));
                    }
                    else {
                        contentLayout.getDelegate().z(ColorUtils.getColor("#F08535"));
                        contentLayout.getDelegate().q(ColorUtils.getColor("#FFF6F0"));
                    }
                } else {
                    if(invalid && required){
                        contentLayout.getDelegate().z(ColorUtils.getColor("#FF0000"));
                        contentLayout.getDelegate().q(ColorUtils.getColor("#FFF6F5"));
                    }
                    else {
                        int textLengh=editText.getText().length();
                        if (textLengh != 0) {
                            contentLayout.getDelegate().z(ColorUtils.getColor("#F08535"));
                            contentLayout.getDelegate().q(ColorUtils.getColor("#FFF6F0"));
                        }
                        else{
                            contentLayout.getDelegate().z(ColorUtils.getColor("#F3F8FB"));
                            contentLayout.getDelegate().q(ColorUtils.getColor("#F3F8FB"));
                        }
                    }
                }
            }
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
     * Only toggles the EditText; container colors stay as they are, so call updateStyle to
     * restyle.
     */
    public void setInputEnabled(boolean isEnabled) {
        if(isEnabled)
        {
            editText.setEnabled(true);
        }
        else
        {
            editText.setEnabled(false);
        }
    }

    /**
     * Unlike CustomClearEditText, required is not consulted here: empty text always gives false,
     * and so does invalid.
     */
    public boolean canSubmit() {
        return !TextUtils.isEmpty(editText.getText().toString()) && !invalid;
    }

    /**
     * Here required only decides whether invalid shows the #FF0000 styling; it does not affect
     * canSubmit.
     */
    public CustomClearEditText2 setRequired(boolean required) {
        this.required = required;
        return this;
    }

    public CustomClearEditText2 setHint(String hint) {
        this.hint = hint;
        hintView.setText(hint);
        return this;
    }

    public CustomClearEditText2 setInvalid(boolean invalid) {
        this.invalid = invalid;
        refreshState();
        return this;
    }

    public CustomClearEditText2 setClearOnFocus(boolean clearOnFocus) {
        this.clearOnFocus = clearOnFocus;
        return this;
    }

    /**
     * Focused and valid gives #F08535 even with empty text, while unfocused and valid gives it
     * only for non-empty text. Invalid with required gives #FF0000 in both cases.
     */
    public void setInputSelBorder(Boolean isSel){
        String editTxtValue=editText.getText().toString();
        if(isSel) {
            if(invalid && required){
                contentLayout.getDelegate().z(ColorUtils.getColor("#FF0000"));
                contentLayout.getDelegate().q(ColorUtils.getColor("#FFF6F5"));
            }
            else {
                contentLayout.getDelegate().z(ColorUtils.getColor("#F08535"));
                contentLayout.getDelegate().q(ColorUtils.getColor("#FFF6F0"));
            }
        } else{
            if(invalid && required){
                contentLayout.getDelegate().z(ColorUtils.getColor("#FF0000"));
                contentLayout.getDelegate().q(ColorUtils.getColor("#FFF6F5"));
            }
            else {
                if (editTxtValue.length() != 0) {
                    contentLayout.getDelegate().z(ColorUtils.getColor("#F08535"));
                    contentLayout.getDelegate().q(ColorUtils.getColor("#FFF6F0"));
                }
                else {
                    contentLayout.getDelegate().z(ColorUtils.getColor("#F3F8FB"));
                    contentLayout.getDelegate().q(ColorUtils.getColor("#F3F8FB"));
                }
            }
        }
    }


    public void setmInputValueCallBack(InputValueCallBack mInputValueCallBack) {
        this.valueCallBack = mInputValueCallBack;
    }

    public CustomClearEditText2 setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        return this;
    }

    public CustomClearEditText2 setPrompt(String str) {
        this.prompt = str;
        return this;
    }

    public CustomClearEditText2 setErrorText(String errorText) {
        this.errorText = errorText;
        return this;
    }
    /**
     * Toggles hintView, the separate hint text, not the clear icon.
     */
    public void setCloseVisible(boolean isshow){
        if(isshow) {
            hintView.setVisibility(VISIBLE);
        }
        else{
            hintView.setVisibility(GONE);
        }
    }
    public void setLeftVisible(boolean isshow){
        if(isshow) {
            leftView.setVisibility(VISIBLE);
        }
        else{
            leftView.setVisibility(GONE);
        }
    }

    private void updatePrompt(Boolean isFocused) {

    }

    public CustomClearEditText2 setAutoFocus(boolean value) {
        return this;
    }

    private OnFocusChangeListener focusListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Unlike CustomClearEditText, no refreshState follows: only the colors from
            // setInputSelBorder change, and the prompt text stays.
            focused = hasFocus;
            if (hasFocus){
                if (editText.getText().toString().length()!=0 && clearOnFocus){
                    clearIcon.setVisibility(VISIBLE);
                }else{
                    clearIcon.setVisibility(GONE);
                }
            }
            setInputSelBorder(focused);

        }
    };

    private TextWatcher textWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String editTxtValue=editText.getText().toString();
            // With clearOnFocus set, any text change hides the left label and nothing here shows
            // it again; the clear icon ends visible exactly when the text is non-empty.
            if (editText!=null&&clearOnFocus){
                clearIcon.setVisibility(VISIBLE);
                leftView.setVisibility(GONE);
                if (editTxtValue.length()!=0 && clearOnFocus){
                    clearIcon.setVisibility(VISIBLE);
                }else{
                    clearIcon.setVisibility(GONE);
                }
            }
            // Runs on every change, including setText from code and the clear icon.
            if(valueCallBack != null) {
                valueCallBack.onInputValue(editTxtValue);
            }

        }
        public void afterTextChanged(Editable s) {
            // Blank text, whitespace included, clears invalid without a refresh. Any other text
            // refreshes, so typing "a" while valid gives #F08535 and #FFF6F0 and the normal
            // prompt.
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                invalid = false;
            } else {
                refreshState();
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
