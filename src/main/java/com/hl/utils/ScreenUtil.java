/*
 * Reads the screen size in pixels from a given context's display metrics, and the orientation from
 * the app-wide context that ContextUtil returns.
 */
package com.hl.utils;

import android.content.Context;
import android.content.res.Configuration;

import org.hl.libary.utils.ContextUtil;

/**
 * 屏幕尺寸与方向
 */
public class ScreenUtil {

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 当前是否横屏
     */
    public static boolean isLandscape() {
        // Only landscape returns true. Portrait and undefined orientations return false.
        return ContextUtil.getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }
}
