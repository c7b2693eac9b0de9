/*
 * Forwards dp-to-pixel conversion to Dip2PixleUtil, so both round the same way; e.g. 10dp at
 * density 1.5 gives 15.
 */
package org.hl.libary.utils;

import android.content.Context;

import org.hl.libary.log.util.Dip2PixleUtil;

/**
 * dp 转 px，同 Dip2PixleUtil
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return Dip2PixleUtil.dp2px(context, dpValue);
    }

    public static int dip2px(Context context, int dpValue) {
        return Dip2PixleUtil.dp2px(context, dpValue);
    }
}
