/*
 * Custom View that draws a number as a row of outlined digit cells, with commas and dots drawn as
 * bare text between them, and counts the value up from zero. A value stored with setNum is applied
 * in onAttachedToWindow through setContent, which skips repeats and passes the value to animateTo.
 * There a ValueAnimator rewrites displayText on each frame and invalidates the view. onDraw
 * rebuilds the character array from displayText on every pass and centres the row. drawChar then
 * places each cell, reading and updating separatorWidth and offsetX, which onDraw resets before
 * the loop.
 */
package com.hl.ui.numberrunningtextview.numberrunningtextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.hl.ui.numberrunningtextview.utils.UIUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberRunningTextView extends View {
    private Paint textPaint;                                    //画笔
    private Paint strokePaint;                                  //边框画
    /**
     * Reset to zero at the start of each onDraw and increased by one charWidth for each comma or
     * dot that drawChar has passed.
     */
    public int separatorWidth;                                     //分隔符宽度
    private char[] chars;
    /**
     * Written by every animation frame; onDraw always draws it with "00," in front.
     */
    private String displayText = "00,000,000";                  // 当前文本
    /**
     * Last value accepted by setContent while animation is on, used to ignore repeated identical
     * values.
     */
    private String lastContent;
    private int commaCount;                                             //逗号数量
    private int backgroundColor = Color.parseColor("#ffffff");          //背景颜色
    private float commaWidth;                                            //逗号宽度
    private int textSize = 24;                                          //字体大小
    private int textColor = Color.parseColor("#000000");                //字体颜色
    private int strokeWidth = 1;                                      //笔触宽度
    private int strokeColor = Color.parseColor("#000000");           //笔触颜色
    private int charSpacing = 4;                                     //字符间距
    private int charWidth = 20;                                      //字符宽度
    private int charHeight = 28;                                     //字符高度
    private int cornerRadius = 2;                                    //圆角
    private int viewHeight = 30;                                     //控件高度
    private boolean animateEnabled = true;                  //启动动画
    /**
     * Running shift for later cells: each separator adds commaWidth minus charSpacing; reset by
     * onDraw.
     */
    private int offsetX;
    private int animationDuration = 500;                           //动画时长
    private float minValue = 0.00f;                                 //最小值
    /**
     * The "###,###" pattern groups thousands and shows no fraction digits, so 1234.6 is shown as
     * "1,235".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("###,###"); //格式化显示字符串

    public NumberRunningTextView(Context context) {
        this(context, null);
    }

    /**
     * Filled by setNum and applied only when the view is attached.
     */
    private String pendingContent = "";

    public NumberRunningTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberRunningTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 字体
        Typeface mFont = Typeface.createFromAsset(context.getAssets(), "fonts/DINAlternateBold.ttf");
        // 字体画笔
        textPaint = new Paint();
        textPaint.setTypeface(mFont);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(UIUtils.spToPxWithContext(context, textSize));
        textPaint.setColor(textColor);
        // 边缘笔触画笔
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The paint receives the raw value 1 because strokeWidth is converted to pixels only
        // afterwards.
        strokePaint.setStrokeWidth(strokeWidth);
        // The size fields hold dp until these conversions; from here on every layout value is in
        // pixels.
        viewHeight = UIUtils.dpToPx(viewHeight);
        strokeWidth = UIUtils.dpToPx(strokeWidth);
        charSpacing = UIUtils.dpToPx(charSpacing);
        charWidth = UIUtils.dpToPx(charWidth);
        charHeight = UIUtils.dpToPx(charHeight);
        cornerRadius = UIUtils.dpToPx(cornerRadius);
        // Measured after the text size is set, so the comma width matches the drawn glyph.
        commaWidth = textPaint.measureText(",");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // With nothing stored this passes "", which animateTo cannot parse, so the view shows only
        // the "00," prefix and lastContent stays empty.
        setContent(pendingContent);
    }

    @Override
    public void onDraw(Canvas canvas) {
        separatorWidth = 0;
        offsetX = 0;
        // The fixed prefix means "1,234" is drawn as the eight characters 0 0 , 1 , 2 3 4.
        this.chars = ("00," + displayText).toCharArray();
        String[] arr = displayText.split(",");
        // commaCount counts only the commas inside displayText, so "1,234" gives 1 even though the
        // prefix adds another.
        if (arr.length > 0) {
            commaCount = arr.length - 1;
        }
        // 当前内容的总宽度
        float contentWidth = charWidth * (this.chars.length - commaCount)
                + commaCount * commaWidth;
        //字符间距总宽度
        int allceWidth = (this.chars.length - 1) * charSpacing;
        int extraW = commaCount * charSpacing;

        canvas.drawColor(backgroundColor);

        // Centres the estimated row width, made of cells, comma widths and gaps with one gap
        // removed per comma. For "1,234" that is 7 cells, 1 comma width and 6 gaps.
        canvas.translate(getWidth() / 2 - (contentWidth + allceWidth - extraW) / 2.0f, 0);

        for (int i = 0; i < this.chars.length; i++) {
            drawChar(canvas, i);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is taken straight from the spec size whatever its mode, and height is always the
        // fixed viewHeight.
        setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                viewHeight);
    }

    public void setContent(String content) {
        if (animateEnabled == true) {
            // An empty lastContent means nothing has been shown yet, so the value is applied
            // without the repeat check.
            if (TextUtils.isEmpty(lastContent)) {
                lastContent = content;
                applyContent(content);
                return;
            }

            // 内容未变化时不重复滚动
            if (lastContent.equals(content)) {
                return;
            }

            lastContent = content;
        }
        // With animateEnabled false every call reaches here without recording lastContent, and
        // animateTo still runs the animation because it never reads the flag.
        applyContent(content);
    }

    /**
     * 实际滚动开始的方法
     */
    private void applyContent(String content) {
        animateTo(content);
    }


    private void drawChar(Canvas canvas, int i) {
        String text = String.valueOf(chars[i]);
        RectF rectfBg = new RectF();
        // Cell i starts i cell widths plus i gaps from the origin. It is then pulled left by
        // separatorWidth and pushed right by offsetX, both gathered from earlier separators.
        int left = charWidth * i + charSpacing * i - separatorWidth + offsetX;
        int right = charWidth * (i + 1) + charSpacing * i - separatorWidth + offsetX;
        // A separator's left edge moves back half a gap. Later cells then shift left by one
        // charWidth and right by commaWidth minus one gap, so the next cell begins commaWidth
        // after the separator's unshifted left edge.
        if (",".equals(String.valueOf(chars[i])) || ".".equals(String.valueOf(chars[i]))) {
            left = (int) (left - charSpacing / 2);
            separatorWidth += charWidth;
            offsetX = (int) (offsetX + commaWidth) - charSpacing;
        }
        // The rectangle is charHeight tall and vertically centred on viewHeight / 2.
        rectfBg.set(left, viewHeight / 2 - charHeight / 2, right,
                viewHeight / 2 - charHeight / 2 + charHeight);
        if (",".equals(String.valueOf(chars[i])) || ".".equals(String.valueOf(chars[i]))) {
            // Separators get no box, and their baseline sits at the cell bottom.
            canvas.drawText(text, left, rectfBg.bottom, textPaint);
        } else {
            canvas.drawRoundRect(rectfBg, cornerRadius, cornerRadius, strokePaint);
            // The glyph is centred horizontally in the cell. Offsetting the baseline by half of
            // ascent plus descent centres the glyph vertically.
            canvas.drawText(text, (int) (left + charWidth / 2 - textPaint.measureText(text) / 2),
                    (int) (rectfBg.bottom - charHeight / 2 - (textPaint.ascent() + textPaint.descent()) / 2), textPaint);
        }
    }

    /**
     * 数字滚动
     *
     * @param value
     */
    public void animateTo(String value) {
        // Commas and minus signs are stripped before parsing, so "-1,200" counts up to 1200 and
        // shows no sign while animating.
        String temp = value.replace(",", "");
        temp = temp.replace("-", "");
        try {
            BigDecimal bigDecimal = new BigDecimal(temp);
            // A value below minValue is shown exactly as given, without animation.
            if (bigDecimal.floatValue() < minValue) {
                displayText = value;
                invalidate();
                return;
            }
            // Every run starts from zero rather than from the previously shown value.
            ValueAnimator animator = ValueAnimator.ofObject(new BigDecimalEvaluator(), new BigDecimal(0), bigDecimal);
            animator.setDuration(animationDuration);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    BigDecimal result = (BigDecimal) animation.getAnimatedValue();
                    // The value goes through a double and decimalFormat, so a target of "1234.56"
                    // ends up shown as "1,235".
                    displayText = decimalFormat.format(Double.parseDouble(result.toString()));
                    invalidate();
                }
            });
            animator.start();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            displayText = value;
            invalidate();
        }
    }

    public void setNum(String num) {
        // Only stores the value; nothing is shown until the view is next attached to a window.
        pendingContent = num;
    }

}
