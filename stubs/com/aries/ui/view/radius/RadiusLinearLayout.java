package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Stand-in for com.aries.ui RadiusLinearLayout: a LinearLayout whose rounded background is set through
 * getDelegate().
 */
public class RadiusLinearLayout extends LinearLayout {

    private final RadiusViewDelegate delegate = new RadiusViewDelegate(this);

    public RadiusLinearLayout(Context context) {
        this(context, null);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        // Unlike UIWidget, the delegate reads no rv_ attributes from attrs.
        super(context, attrs);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
