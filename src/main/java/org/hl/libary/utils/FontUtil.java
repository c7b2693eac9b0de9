/*
 * Each call replaces the whole typeface, so any custom font family on the view is dropped in
 * favour of the system sans-serif variants.
 */
package org.hl.libary.utils;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/**
 * 文字字重：常规、中粗、粗体；非 TextView 不处理
 */
public class FontUtil {

    /**
     * Created once when the class loads and shared by every mediumFont call.
     */
    private static final Typeface MEDIUM = Typeface.create("sans-serif-medium", Typeface.NORMAL);

    public static void defaultFont(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(Typeface.DEFAULT);
        }
    }

    public static void mediumFont(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(MEDIUM);
        }
    }

    public static void boldFont(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}
