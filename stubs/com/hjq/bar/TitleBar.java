// Stand-in for AndroidProject's TitleBar: a bar with a left view (a back arrow unless told otherwise), a centred
// title and a right view (text and icon each); taps on them go to the OnTitleBarListener. Short names as the code
// calls them: q = setOnTitleBarListener, A = setTitle(int), B = setTitle(CharSequence), u = setRightIcon(int).
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(12);
        setMinimumHeight(dp(48));
        leftView = new TextView(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(padding, 0, padding, 0);
        addView(leftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        rightView.setPadding(padding, 0, padding, 0);
        addView(rightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick(v);
            }
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(v);
            }
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick(v);
            }
        });
        // the library's default back arrow on the left, here the app's own back icon
        int back = getResources().getIdentifier("common_back", "mipmap", context.getPackageName());
        if (back != 0) {
            setLeftIcon(context.getDrawable(back));
        }
        // the layout's title, right title and left icon (app:title, app:rightTitle, app:leftIcon; @null clears the
        // arrow), as the library reads them
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            // Only these three attributes are read here; the library's others, such as leftTitle
            // and rightIcon, are ignored.
            int resId = attrs.getAttributeResourceValue(i, 0);
            if ("title".equals(attrs.getAttributeName(i))) {
                setTitle(resId != 0 ? getResources().getString(resId) : attrs.getAttributeValue(i));
            } else if ("rightTitle".equals(attrs.getAttributeName(i))) {
                setRightTitle(resId != 0 ? getResources().getString(resId) : attrs.getAttributeValue(i));
            } else if ("leftIcon".equals(attrs.getAttributeName(i))) {
                setLeftIcon(resId != 0 ? context.getDrawable(resId) : null);
            }
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar q(OnTitleBarListener listener) {
        return setOnTitleBarListener(listener);
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitle(int stringId) {
        return setTitle(getResources().getString(stringId));
    }

    public TitleBar A(int stringId) {
        return setTitle(stringId);
    }

    public TitleBar B(CharSequence title) {
        return setTitle(title);
    }

    public TitleBar setTitleText(CharSequence title) {
        return setTitle(title);
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public TitleBar setRightText(CharSequence text) {
        return setRightTitle(text);
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        leftView.setCompoundDrawablesRelative(drawable, null, null, null);
        return this;
    }

    public TitleBar setRightIcon(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        rightView.setCompoundDrawablesRelative(null, null, drawable, null);
        return this;
    }

    public TitleBar u(int drawableId) {
        return setRightIcon(getContext().getDrawable(drawableId));
    }
}
