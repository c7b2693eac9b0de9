package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for com.aries.ui RadiusTextView: a AppCompatTextView whose rounded background is set through
 * getDelegate().
 */
public class RadiusTextView extends AppCompatTextView {

    private final RadiusViewDelegate delegate = new RadiusViewDelegate(this);

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        // Unlike UIWidget, the delegate reads no rv_ attributes from attrs, so it starts empty.
        super(context, attrs);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
