/*
 * Interpolates linearly between two BigDecimal values for a ValueAnimator, returning start plus
 * fraction times the difference.
 */
package com.hl.ui.numberrunningtextview.numberrunningtextview;

import android.animation.TypeEvaluator;

import java.math.BigDecimal;

public class BigDecimalEvaluator implements TypeEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        BigDecimal start = (BigDecimal) startValue;
        BigDecimal end = (BigDecimal) endValue;
        BigDecimal result = end.subtract(start);
        // The float fraction is converted through its string form, so a fraction of 0.5 between 5
        // and 10 gives exactly 7.5.
        return result.multiply(new BigDecimal("" + fraction)).add(start);
    }
}
