package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * Stand-in for com.aries.ui RadiusRelativeLayout: a RelativeLayout whose rounded background is set through
 * getDelegate().
 */
public class RadiusRelativeLayout extends RelativeLayout {

    private final RadiusViewDelegate delegate = new RadiusViewDelegate(this);

    public RadiusRelativeLayout(Context context) {
        this(context, null);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        // Unlike UIWidget, the delegate reads no rv_ attributes from attrs.
        super(context, attrs);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
