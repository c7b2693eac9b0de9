/*
 * Text view that, from each of its three constructors, hands itself to TypefaceUtil for a typeface
 * and then sets its paint to fill and stroke the glyph outlines, so the text draws heavier than
 * the typeface alone.
 */
package com.dorteren.sport.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.hl.utils.TypefaceUtil;

/**
 * 加粗的TextView
 */
public class BoldTextView extends AppCompatTextView
{

    public BoldTextView(Context context) {
        super(context);
        applyBoldStyle(context);
    }

    public void applyBoldStyle(Context context) {
        TypefaceUtil.setHelveticaNeueBold2(context, this);
        // Stroke width is in pixels and only takes effect because the style below is
        // FILL_AND_STROKE.
        getPaint().setStrokeWidth(0.9f);
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
    }

    public BoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyBoldStyle(context);
    }

    public BoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBoldStyle(context);
    }
}
