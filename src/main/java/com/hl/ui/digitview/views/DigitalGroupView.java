/*
 * Lays out a horizontal row of DigitalView children, one per figure, and shows a non-negative
 * integer across them, right-aligned. Construction reads optional XML attributes for figure count,
 * color, text size and spacing, keeping size and spacing in sp units, and then builds the
 * children. setDigits splits the value into one digit per figure in digitValues and hands each
 * child its digit in order, so the children and the array must stay the same length.
 * setFigureCount rebuilds every child, while the color, text size and interval setters update the
 * existing children in place.
 */
package com.hl.ui.digitview.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.example.hl_ui.R;
import com.hl.ui.digitview.utils.DisplayUtils;

public class DigitalGroupView extends LinearLayout {
    private static final int DEFAULT_FIGURE_COUNT = 1; // 默认1位数
    private static final int DEFAULT_COLOR = Color.BLACK; // 默认黑色.
    private static final int DEFAULT_TEXT_SIZE = 16; // 默认16sp
    private static final int DEFAULT_INTERVAL = 2; // 默认2dp.

    /**
     * One digit per child, with index 0 as the leftmost child; rebuildChildren and
     * updateDigitValues size it to figureCount.
     */
    private int digitValues[];

    private int figureCount = DEFAULT_FIGURE_COUNT; // 位数
    private int color = DEFAULT_COLOR; // 文字颜色.
    private int textSize = DEFAULT_TEXT_SIZE; // 文字大小.
    private int interval = DEFAULT_INTERVAL; // 控件间的间隔.

    private int value = 0; // 当前展示的数值.

    public DigitalGroupView(Context context) {
        super(context);
        init(context, null);
    }

    public DigitalGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Converts an sp count to pixels; it is used both for the default sizes and for the spacing
     * between children.
     */
    private int toPixels(int value) {
        return DisplayUtils.spToPx(getContext(), value);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DigitalGroupView);
            figureCount = ta.getInteger(R.styleable.DigitalGroupView_digiGroupFigureCounts, DEFAULT_FIGURE_COUNT);
            color = ta.getColor(R.styleable.DigitalGroupView_digiGroupColor, DEFAULT_COLOR);
            float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
            // The attribute arrives as pixels, so dividing by scaledDensity turns it back into sp
            // for DigitalView.setTextSize, which converts it again. The default is converted to
            // pixels first so it survives the same division and comes back as about 16.
            textSize = Math.round(ta.getDimension(R.styleable.DigitalGroupView_digiGroupTextSize, toPixels(DEFAULT_TEXT_SIZE))
                    / scaledDensity);
            // The interval is stored the same way and is turned back into pixels by toPixels when
            // margins are applied.
            interval = Math.round(ta.getDimension(R.styleable.DigitalGroupView_digiGroupInterval, toPixels(DEFAULT_INTERVAL))
                    / scaledDensity);
        }

        rebuildChildren();
    }

    private void updateDigitValues() {
        String strValue = String.valueOf(value);

        digitValues = new int[figureCount];
        // Only the lowest figureCount digits fit; a shorter value leaves leading zeros.
        int n = strValue.length() < figureCount ? strValue.length() : figureCount;

        int targetIndex = figureCount - 1;
        // Walks the string from its last character leftward, filling digitValues from the right.
        // Example: value 123 with 5 figures gives [0,0,1,2,3]; value 12345 with 3 figures visits
        // '5','4','3' and gives [3,4,5].
        for (int i = strValue.length() - 1; i >= strValue.length() - n; i--) {
            String subString = strValue.substring(i, i + 1);
            digitValues[targetIndex] = Integer.parseInt(subString);
            targetIndex--;
        }
    }

    private void updateDigitViews() {
        int n = getChildCount();
        // Assumes child i is a DigitalView and that digitValues has at least getChildCount
        // entries; a child that is still animating ignores its new digit.
        for (int i = 0; i < n; i++) {
            ((DigitalView)getChildAt(i)).setDigit(digitValues[i]);
        }
    }

    private void rebuildChildren() {
        // New children start at digit 0. The stored value is not applied again, so they show zeros
        // until setDigits runs.
        digitValues = new int[figureCount];

        removeAllViews();
        for (int i = 0; i < figureCount; i++) {
            DigitalView child = new DigitalView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            if (i > 0) { // 第一个控件不设置边距.
                params.leftMargin = toPixels(interval);
            }

            child.setLayoutParams(params);
            child.setTextColor(color);
            child.setTextSize(textSize);

            addView(child);
        }
    }

    private DigitalView[] getChildren() {
        int n = getChildCount();
        DigitalView[] children = new DigitalView[n];
        for (int i = 0; i < n; i++) {
            children[i] = (DigitalView)getChildAt(i);
        }
        return children;
    }

    public void setColor(int color) {
        this.color = color;
        DigitalView[] children = getChildren();
        for (DigitalView child : children) {
            child.setTextColor(this.color);
        }
        invalidate();
    }

    public void setDigits(int value) {
        // The sign is dropped, so -42 displays as 42.
        this.value = value < 0 ? -value : value;

        updateDigitValues();
        updateDigitViews();
    }

    public void setFigureCount(int figureCount) {
        // Counts below 1 are ignored, which keeps at least one child.
        if (figureCount < 1) { return; }

        this.figureCount = figureCount;
        rebuildChildren();
        requestLayout();
        invalidate();
    }

    public void setInterval(int interval) {
        if (interval < 0) { return; }

        this.interval = interval;
        int n = getChildCount();
        for (int i = 0; i < n; i++) {
            DigitalView child = (DigitalView)getChildAt(i);
            // Fresh params replace each child's old ones, so only the left margin from the new
            // interval carries over.
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            if (i > 0) { // 第一个控件不设置边距.
                params.leftMargin = toPixels(this.interval);
            }

            child.setLayoutParams(params);
        }

        requestLayout();
    }

    /**
     * Takes sp, like DigitalView.setTextSize; each child measures itself again.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        DigitalView[] children = getChildren();
        for (DigitalView child : children) {
            child.setTextSize(this.textSize);
        }

        invalidate();
    }
}
