/*
 * Draws a quotation style for spanned text. The span indents each line by the stripe plus the gap,
 * paints a solid stripe at the line's leading edge and fills the line's area with a background
 * colour. Both draw calls borrow the layout's shared Paint and restore what they change.
 */
package org.hl.libary.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineBackgroundSpan;

/**
 * 引用样式：左侧竖条加背景色
 */
public class QuoteSpanClass implements LeadingMarginSpan, LineBackgroundSpan {

    private final int backgroundColor;
    private final int stripeColor;
    private final float stripeWidth;
    private final float gap;

    public QuoteSpanClass(int backgroundColor, int stripeColor, float stripeWidth, float gap) {
        this.backgroundColor = backgroundColor;
        this.stripeColor = stripeColor;
        this.stripeWidth = stripeWidth;
        this.gap = gap;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Truncated to whole pixels; e.g. stripe 4 and gap 8.5 give an indent of 12.
        return (int) (stripeWidth + gap);
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        Paint.Style style = p.getStyle();
        int color = p.getColor();
        p.setStyle(Paint.Style.FILL);
        p.setColor(stripeColor);
        // dir is -1 for right-to-left lines, so the stripe then extends leftwards from x.
        c.drawRect(x, top, x + dir * stripeWidth, bottom, p);
        // Restores the paint so text drawn afterwards keeps its own style and colour.
        p.setStyle(style);
        p.setColor(color);
    }

    @Override
    public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lnum) {
        int color = p.getColor();
        p.setColor(backgroundColor);
        // Covers the line from left to right at the full line height.
        c.drawRect(left, top, right, bottom, p);
        p.setColor(color);
    }
}
