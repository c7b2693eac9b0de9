/*
 * Converts sp to whole pixels using the display's font-scaled density.
 */
package com.hl.ui.digitview.utils;

import android.content.Context;

/**
 * sp 转 px
 */
public class DisplayUtils {

    public static int spToPx(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 rounds: 14sp at a density of 2.75 gives 39.
        return (int) (spValue * fontScale + 0.5f);
    }
}
