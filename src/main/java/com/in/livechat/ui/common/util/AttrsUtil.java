/*
 * Resolves a theme attribute to the resource id it points at, following references through the
 * current theme.
 */
package com.in.livechat.ui.common.util;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;

/**
 * 读取当前主题的属性
 */
public class AttrsUtil {

    public static int getResourceId(Context context, @AttrRes int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // Stays 0 when the theme lacks the attribute or holds a literal value rather than a
        // reference, because the boolean that resolveAttribute returns is not checked.
        return value.resourceId;
    }

    /**
     * 主题颜色属性指向的颜色资源 id（@ColorRes），例如 ImmersionBar.statusBarColor 的参数
     */
    public static int getAttrColor(Activity activity, @AttrRes int attr) {
        return getResourceId(activity, attr);
    }
}
