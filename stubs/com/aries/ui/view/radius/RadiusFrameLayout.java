package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * Stand-in for com.aries.ui RadiusFrameLayout: a FrameLayout whose rounded background is set through
 * getDelegate().
 */
public class RadiusFrameLayout extends FrameLayout {

    private final RadiusViewDelegate delegate = new RadiusViewDelegate(this);

    public RadiusFrameLayout(Context context) {
        this(context, null);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        // Unlike UIWidget, the delegate reads no rv_ attributes from attrs.
        super(context, attrs);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
