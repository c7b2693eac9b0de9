/*
 * Shows a single digit from 0 to 9 by drawing all ten digits in a vertical strip, one view-height
 * apart, and scrolling that strip up by offset pixels so the chosen digit lands inside the view.
 * Text size and color come from XML attributes or from the setters, and updateMetrics derives the
 * digit box that onMeasure reports. onSizeChanged records the real size, which setDigit uses to
 * compute its target offset (digit times view height) before animating toward it over one second.
 * While an animation runs, further setDigit calls are dropped.
 */
package com.hl.ui.digitview.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.example.hl_ui.R;
import com.hl.ui.digitview.utils.DisplayUtils;

public class DigitalView extends View {
    private static final int DEFAULT_COLOR = Color.BLACK; // 默认黑色.
    private static final int DEFAULT_TEXT_SIZE = 16; // 默认16sp

    private Paint paint;
    private int textColor = DEFAULT_COLOR; // 文字颜色.
    private int textSize = DEFAULT_TEXT_SIZE; // 文字大小.
    /**
     * Pixels the digit strip is scrolled up; it equals digit * viewHeight when the view is at
     * rest.
     */
    private int offset = 0; // view的偏移量.
    private int viewWidth = 0; // view的宽.
    private int viewHeight = 0; // view的高.
    private int digitWidth = 0; // 文字的宽.
    private int digitHeight = 0; // 文字的高
    /**
     * Subtracted from the bottom of each digit's slot in onDraw to find that digit's baseline.
     */
    private float baselineOffset; // 顶点到baseLineY的坐标
    private int digit = 0; // 当前展示的数值
    private boolean animating = false; // 是否正在动画

    public DigitalView(Context context) {
        super(context);
        init(context, null);
    }

    public DigitalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void updateMetrics() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The width of "0" stands for the width of every digit.
        digitWidth = (int) paint.measureText("0");
        digitHeight = (int) (fm.bottom - fm.top);
        baselineOffset = (fm.bottom - fm.top) / 2 - fm.descent;
    }

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DigitalView);

            if (ta != null) {
                textColor = ta.getColor(R.styleable.DigitalView_digiColor, DEFAULT_COLOR);
                float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
                // Attribute pixels divided by scaledDensity give sp; the default is multiplied
                // first so that it comes back as 16.
                textSize = Math.round(ta.getDimension(R.styleable.DigitalView_digiTextSize,
                        DEFAULT_TEXT_SIZE * scaledDensity) / scaledDensity);
                ta.recycle();
            }
        }

        // Going through the setters fills in the paint and metrics even when no attributes were
        // given.
        setTextSize(textSize);
        setTextColor(textColor);
    }

    private int measureSize(int measureSpec, boolean isWidth) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int expect = isWidth ? digitWidth : digitHeight;

        // Only an exact size larger than the text box is taken. AT_MOST, UNSPECIFIED or a smaller
        // exact size all return the text box size.
        if (mode == MeasureSpec.EXACTLY && size > expect) {
            return size;
        }

        return expect;
    }

    public void setDigit(int digit) {
        // Calls made during an animation are dropped, not queued.
        if (animating) { return; }

        if (digit < 0) {
            digit = 0;
        } else if (digit > 9) {
            digit = 9;
        }

        this.digit = digit;

        // Example: with viewHeight 40, digit 3 targets offset 120. Before the first onSizeChanged,
        // viewHeight is 0, so every target is 0.
        final int targetValue = digit * viewHeight;
        final ValueAnimator animator = ValueAnimator.ofInt(offset, targetValue);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Integer)animation.getAnimatedValue();
                invalidate();
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }
        });

        animator.start();

        // Set after start(); onAnimationEnd clears it when the animation finishes.
        animating = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < 10; i++) {
            String strValue = String.valueOf(i);
            // Centers the digit horizontally; the subtraction uses integer division before
            // widening to float.
            float startX = (viewWidth - digitWidth) / 2;
            // Before scrolling, slot i spans i*viewHeight to (i+1)*viewHeight. Example: height 40,
            // offset 120 and i 3 give startY 40 - baselineOffset, inside the view, while the other
            // digits fall above or below it.
            float startY = i * viewHeight + (viewHeight - baselineOffset) - offset;
            canvas.drawText(strValue, startX, startY, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureSize(widthMeasureSpec, true);
        int height = measureSize(heightMeasureSpec, false);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Kept for onDraw and for the offset targets in setDigit and setTextSize.
        viewWidth = w;
        viewHeight = h;
    }

    public void setTextColor(int color) {
        this.textColor = color;
        paint.setColor(this.textColor);
        invalidate();
    }

    /**
     * Takes sp and converts it with DisplayUtils.spToPx. Negative sizes are ignored, but zero is
     * allowed.
     */
    public void setTextSize(int textSizeSp) {
        if (textSizeSp < 0) { return; }
        textSize = textSizeSp;
        int textSizePixels = DisplayUtils.spToPx(getContext(), textSize);
        paint.setTextSize(textSizePixels);
        // The metrics change with the paint size, so requestLayout lets onMeasure report the new
        // box.
        updateMetrics();
        requestLayout();
        // Snaps to the current digit without animation, using the height known at this moment.
        offset = digit * viewHeight;
        invalidate();
    }
}
