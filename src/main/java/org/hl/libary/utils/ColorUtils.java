package org.hl.libary.utils;

import android.graphics.Color;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import org.hl.libary.LibGlobals;

/**
 * 颜色取值：资源 id 或 "#RRGGBB" 字符串
 */
public class ColorUtils {

    public static int getColor(@ColorRes int colorId) {
        return ContextCompat.getColor(LibGlobals.Companion.getContext(), colorId);
    }

    /**
     * 解析失败时返回透明色
     */
    public static int getColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.TRANSPARENT;
        }
    }
}
