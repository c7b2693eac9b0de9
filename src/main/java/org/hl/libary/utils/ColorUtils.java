/*
 * Resolves colours from a resource id or a parseable colour string, using the application context
 * kept in LibGlobals. Whenever the input cannot be read, the result falls back to transparent.
 */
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
     * 整数按颜色资源 id，字符串按 "#RRGGBB" 解析；其它（含 null）为透明色
     */
    public static int getColor(Object color) {
        if (color instanceof Integer) {
            // An Integer is treated as a resource id, not as an ARGB value, so a literal colour
            // int would be looked up as an id.
            return getColor(((Integer) color).intValue());
        }
        if (color instanceof String) {
            return getColor((String) color);
        }
        return Color.TRANSPARENT;
    }

    /**
     * 解析失败时返回透明色
     */
    public static int getColor(String color) {
        try {
            // Color.parseColor also accepts #AARRGGBB and named colours; any exception it throws
            // gives transparent.
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.TRANSPARENT;
        }
    }
}
