/*
 * Converts dp to whole pixels with the screen density, rounding to nearest.
 */
package org.hl.libary.log.util;

import android.content.Context;

/**
 * dp 转 px（四舍五入）
 */
public class Dip2PixleUtil {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest; e.g. 10dp at density 2.75 gives 27.5 +
        // 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, int dpValue) {
        return dp2px(context, (float) dpValue);
    }
}
