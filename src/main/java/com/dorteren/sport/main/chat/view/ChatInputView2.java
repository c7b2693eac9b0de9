/*
 * Builds a chat text box from an inflated layout holding an edit field, a prompt line, a hint
 * line, a clear button and a send button inside a rounded container whose colors signal state.
 * Constructors either inflate directly or read styled attributes first and then inflate, so every
 * field initView reads must be set before it runs. Typing flows through the text watcher, which
 * toggles the clear button, forwards each change to the input callback and drops the error flag
 * once the text is blank. Several public methods recolor the container from the shared hasError,
 * errorEnabled, hasFocus and text state, and most chaining setters only store values that take
 * effect on a later restyle.
 */
package com.dorteren.sport.main.chat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorteren.sport.R;
import com.dorteren.sport.main.game.callback.InputValueCallBack;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.hl.utils.TypefaceUtil;

import org.hl.libary.log.util.Dip2PixleUtil;
import org.hl.libary.utils.ColorUtils;
import org.hl.libary.utils.FontUtil;

/**
 * 功能：聊天输入框，带清除按钮和发送按钮
 */
public class ChatInputView2 extends LinearLayout {

    public static final int MODE_ONE = 3;
    public static final int MODE_TWO = 1;
    public static final int MODE_THREE = 2;
    /**
     * Mirrors the edit field's focus as last reported to focusListener; updateEnabledStyle reads
     * it to choose between focused and unfocused colors.
     */
    private boolean hasFocus;
    private EditText editText;
    private TextView promptView;
    private TextView hintView;
    private RadiusLinearLayout contentLayout;
    /**
     * These defaults apply only when no attributes are given, as with the one-argument
     * constructor.
     */
    private int promptTextSize = Dip2PixleUtil.dp2px(getContext(), 14.0f);
    private int backgroundColor = ColorUtils.getColor("#F3F8FB");
    private String hintText = null;
    private int hintColor = ColorUtils.getColor("#747C9D");
    private int promptColor = ColorUtils.getColor("#747C9D");
    /**
     * Fallback for the one-argument constructor; readAttributes overwrites it with the attribute
     * value, or 200 when the attribute is absent.
     */
    private int maxLength = Integer.MAX_VALUE;
    private int mode = MODE_TWO;
    private boolean promptVisible = true;
    private ImageView clearButton;
    /**
     * Read by the focus listener and text watcher each time they run, so a change through
     * setShowClear applies from the next focus or text change.
     */
    private boolean showClear = false;
    private ImageView sendButton;
    private InputValueCallBack inputValueCallBack;

    private boolean showBorder = false;


    private String normalPromptText = "PHP";
    private String errorPromptText = "请设置提示语";
    private boolean errorEnabled = true;

    /**
     * Set only through setError and cleared by afterTextChanged when the trimmed text is blank;
     * canSend reads it alone, the restyle methods only together with errorEnabled.
     */
    private boolean hasError = false;

    public ChatInputView2(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * The layout is inflated here only through readAttributes, which runs initView inside its
     * non-null check on context and attrs.
     */
    public ChatInputView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ChatInputView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean gainedFocus) {
            // Only gaining focus touches the clear button; on losing focus the button keeps
            // whatever visibility it had.
            hasFocus = gainedFocus;
            if (gainedFocus) {
                if (editText.getText().toString().length() == 0 || !showClear) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        }

    };
    private TextWatcher textWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        // Fires for user typing and for setText calls, including the clear button's setText(""),
        // so the callback also receives the empty string after a clear.
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            String text = editText.getText().toString();
            if (editText != null && showClear) {
                clearButton.setVisibility(View.VISIBLE);

                if (text.length() == 0 || !showClear) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            if (inputValueCallBack != null){
                inputValueCallBack.onInputValue(text);
            }

        }

        public void afterTextChanged(Editable editable) {
            // Trimming makes whitespace-only input count as blank, so "  " clears the flag; only
            // the flag changes, and error colors stay until a restyle such as setError runs.
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                hasError = false;
            }
        }
    };

    /**
     * removeAllViews runs first so a repeated call replaces the inflated layout instead of
     * stacking a second one.
     */
    private void initView(final Context context, AttributeSet attrs) {
        this.setOrientation(LinearLayout.VERTICAL);
        this.removeAllViews();
        View view;
        view = View.inflate(context, R.layout.view_chat_input2, null);
        this.editText = view.findViewById(R.id.iet_ed_content);
        this.promptView = view.findViewById(R.id.iet_tv_prompt);
        this.hintView = view.findViewById(R.id.iet_tv_hint);
        this.contentLayout = view.findViewById(R.id.rootContainer);
        clearButton = view.findViewById(R.id.iv_close);
        sendButton = view.findViewById(R.id.iv_prompt);
        // The clear button starts hidden; only the focus listener and the text watcher can reveal
        // it.
        this.clearButton.setVisibility(View.GONE);
        this.editText.setOnFocusChangeListener(this.focusListener);
        this.editText.addTextChangedListener(this.textWatcher);
        this.hintView.setText(hintText);
        this.hintView.setTextColor(hintColor);
        editText.setHintTextColor(hintColor);
        // With the one-argument constructor maxLength is Integer.MAX_VALUE, so this filter sets no
        // practical cap.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        sendButton.setVisibility(VISIBLE);
        TypefaceUtil.setHelveticaNeue(context, this.hintView);
        TypefaceUtil.setHelveticaNeue(context, this.editText);

        FontUtil.mediumFont(this.hintView);
        this.promptView.setTextColor(promptColor);
        // This stores the prompt text only; promptView shows it once updateStyle runs.
        this.setNormalPromptText(normalPromptText);

        this.addView(view);

        clearButton.setOnClickListener(new OnClickListener() {
            public void onClick(View clicked) {
                editText.setText("");
            }
        });


    }

    public ChatInputView2 setReadOnly(boolean readOnly) {
        return this;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (context != null && attrs != null) {
            // The indexes are positions within the InputEditTextNew styleable; each getter falls
            // back to the current field except hintText and the two prompt texts, which become
            // null when absent, and maxLength, which becomes 200.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.InputEditTextNew);
            this.mode = array.getInt(6, this.mode);
            this.promptVisible = array.getBoolean(18, this.promptVisible);
            this.showClear = array.getBoolean(10, showClear);
            this.showBorder = array.getBoolean(14, showBorder);
            this.promptTextSize = array.getDimensionPixelSize(4, this.promptTextSize);
            this.backgroundColor = array.getColor(3, this.backgroundColor);
            this.hintText = array.getString(1);
            this.hintColor = array.getColor(0, this.hintColor);
            this.maxLength = array.getInt(2, 200);
            this.normalPromptText = array.getString(15);
            this.errorPromptText = array.getString(16);
            // Inflation comes last so the views are built with the attribute values just read.
            initView(context, attrs);
        }
    }

    /**
     * Error styling needs both hasError and errorEnabled; otherwise the colors follow whether text
     * is present, and the prompt switches between the error and normal texts.
     */
    private void updateStyle() {
        if (this.promptVisible) {
            promptView.setVisibility(View.VISIBLE);
        } else {
            promptView.setVisibility(View.GONE);
        }

        if (this.hasError && this.errorEnabled) {
            this.contentLayout.getDelegate().z(ColorUtils.getColor("#FF0000"));
            this.contentLayout.getDelegate().setBackgroundColor(ColorUtils.getColor("#FFF6F5"));
            this.promptView.setTextColor(ColorUtils.getColor("#FF0000"));
            this.promptView.setText(this.errorPromptText);
            if (promptVisible) {
                this.promptView.setVisibility(View.VISIBLE);
            }
            this.editText.setTextColor(ColorUtils.getColor("#FF0000"));
        } else {
            this.promptView.setTextColor(ColorUtils.getColor("#747C9D"));
            // Checked at call time: text "hi" with no error gets the active colors, while an empty
            // field gets the neutral ones.
            if (editText.getText().toString().length() != 0) {
                this.contentLayout.getDelegate().z(ColorUtils.getColor("#F08535"));
                this.contentLayout.getDelegate().setBackgroundColor(ColorUtils.getColor("#FFF6F0"));
            } else {
                this.contentLayout.getDelegate().z(ColorUtils.getColor("#F3F8FB"));
                this.contentLayout.getDelegate().setBackgroundColor(ColorUtils.getColor("#F3F8FB"));
            }


            this.promptView.setText(this.normalPromptText);
            this.editText.setTextColor(ColorUtils.getColor("#000000"));
        }
    }

    public ChatInputView2 setPromptVisible(boolean visible) {
        this.promptVisible = visible;
        return this;
    }

    public EditText getEditText() {
        return editText;
    }

    public ImageView getSendButton(){return sendButton;}

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * Disabled overrides everything and readOnly overrides the rest; after that an enabled error
     * wins, focus alone gives the active colors, and when unfocused the colors follow the text,
     * e.g. unfocused, no error, text "a" gives the active colors. Prompt text and text color are
     * left alone.
     */
    public void updateEnabledStyle(boolean enabled, boolean readOnly) {
        if (enabled) {
            if (readOnly) {
                this.contentLayout.getDelegate().z(ColorUtils.getColor("#F3F8FB"));
                this.contentLayout.getDelegate().setBackgroundColor(ColorUtils.getColor("#F3F8FB"));
            } else if (hasFocus) {
                if (this.hasError && this.errorEnabled) {
                    this.contentLayout.getDelegate().z(ColorUtils.getColor("#FF0000"));
                    this.contentLayout.getDelegate().setBackgroundColor(ColorUtils.getColor("#FFF6F5"));
                } else {
                    this.contentLayout.getDelegate().z(ColorUtils.getColor("#F08535"));
                    this.contentLayout.getDelegate().setBackgroundColor(ColorUtils.getColor("#FFF6F0"));
                }
            } else {
                if (this.hasError && this.errorEnabled) {
                    this.contentLayout.getDelegate().z(ColorUtils.getColor("#FF0000"));
                    this.contentLayout.getDelegate().setBackgroundColor(ColorUtils.getColor("#FFF6F5"));
                } else if (editText.getText().length() != 0) {
                    this.contentLayout.getDelegate().z(ColorUtils.getColor("#F08535"));
                    this.contentLayout.getDelegate().setBackgroundColor(ColorUtils.getColor("#FFF6F0"));
                } else {
                    this.contentLayout.getDelegate().z(ColorUtils.getColor("#F3F8FB"));
                    this.contentLayout.getDelegate().setBackgroundColor(ColorUtils.getColor("#F3F8FB"));
                }

            }

            editText.setEnabled(true);
        } else {
            this.contentLayout.getDelegate().z(ColorUtils.getColor("#CCCCCC"));
            this.contentLayout.getDelegate().setBackgroundColor(ColorUtils.getColor("#E4E4E4"));
            editText.setEnabled(false);
        }

    }

    /**
     * Swaps the icon and the enabled state together, so a disabled button both looks and acts
     * inactive.
     */
    public void setSendButtonEnabled(boolean enabled) {
        if(enabled){
            sendButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.chat_send_button_enable));
            sendButton.setEnabled(true);
        }else{
            sendButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.chat_send_button_disable));
            sendButton.setEnabled(false);
        }
    }

    /**
     * Unlike updateEnabledStyle, this hides the send button when disabled and ignores error and
     * focus; the hint color is the same in both branches.
     */
    public void setInputEnabled(boolean enabled) {
        if(enabled){
            editText.setEnabled(true);
            sendButton.setVisibility(VISIBLE);
            contentLayout.getDelegate().z(ColorUtils.getColor("#F1F4F9"));
            contentLayout.getDelegate().setBackgroundColor(ColorUtils.getColor("#F1F4F9"));
            hintView.setTextColor(ColorUtils.getColor("#B7B7B7"));
        }else{
            editText.setEnabled(false);
            sendButton.setVisibility(GONE);
            contentLayout.getDelegate().z(ColorUtils.getColor("#F1F1F1"));
            contentLayout.getDelegate().setBackgroundColor(ColorUtils.getColor("#F1F1F1"));
            hintView.setTextColor(ColorUtils.getColor("#B7B7B7"));
        }
    }

    /**
     * The text is not trimmed, so "  " with no error returns true even though afterTextChanged
     * treats that text as blank.
     */
    public boolean canSend() {
        return !TextUtils.isEmpty(editText.getText().toString()) && !hasError;
    }

    /**
     * Stored only; it shapes the colors on the next restyle call, not at once.
     */
    public ChatInputView2 setErrorEnabled(boolean enabled) {
        this.errorEnabled = enabled;
        return this;
    }

    /**
     * hintView must exist, so this needs a view whose layout has been inflated.
     */
    public ChatInputView2 setHint(String hint){
        this.hintText = hint;
        this.hintView.setText(hint);
        return this;
    }

    /**
     * The only setter here that restyles at once, through updateStyle.
     */
    public ChatInputView2 setError(boolean error) {
        this.hasError = error;
        this.updateStyle();
        return this;
    }

    public ChatInputView2 setShowClear(boolean show) {
        this.showClear = show;
        return this;
    }

    /**
     * A true flag follows updateEnabledStyle's focused branch and false its unfocused one, without
     * changing the enabled state or hasFocus.
     */
    public void setInputSelBorder(Boolean flag)  {
        String text = editText.getText().toString();
        if (flag) {
            if (this.hasError && this.errorEnabled) {
                this.contentLayout.getDelegate().z(ColorUtils.getColor("#FF0000"));
                this.contentLayout.getDelegate().setBackgroundColor(ColorUtils.getColor("#FFF6F5"));
            } else {
                this.contentLayout.getDelegate().z(ColorUtils.getColor("#F08535"));
                this.contentLayout.getDelegate().setBackgroundColor(ColorUtils.getColor("#FFF6F0"));
            }
        } else {
            if (this.hasError && this.errorEnabled) {
                this.contentLayout.getDelegate().z(ColorUtils.getColor("#FF0000"));
                this.contentLayout.getDelegate().setBackgroundColor(ColorUtils.getColor("#FFF6F5"));
            } else if (text.length() != 0) {
                this.contentLayout.getDelegate().z(ColorUtils.getColor("#F08535"));
                this.contentLayout.getDelegate().setBackgroundColor(ColorUtils.getColor("#FFF6F0"));
            } else {
                this.contentLayout.getDelegate().z(ColorUtils.getColor("#F3F8FB"));
                this.contentLayout.getDelegate().setBackgroundColor(ColorUtils.getColor("#F3F8FB"));
            }
        }
    }

    /**
     * Replaces any earlier callback; null stops forwarding, since the text watcher checks for it
     * before each call.
     */
    public void setmInputValueCallBack(InputValueCallBack callBack) {
        this.inputValueCallBack = callBack;
    }

    public ChatInputView2 setNormalPromptText(String text) {
        this.normalPromptText = text;
        return this;
    }

    public ChatInputView2 setErrorPromptText(String text) {
        this.errorPromptText = text;
        return this;
    }

    public void setHintVisible(boolean visible) {
        if(visible){
            hintView.setVisibility(VISIBLE);
        }else{
            hintView.setVisibility(GONE);
        }
    }

    private void reserved(final Boolean value) {

    }

}
