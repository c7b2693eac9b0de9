/*
 * Converts between dp, px and sp using the display metrics, and hides the soft keyboard for the
 * view that has focus in an activity.
 */
package com.in.livechat.ui.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SystemUtil {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel for positive values: 10 dp at density 2.75 is
        // 27.5, which gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // dp 换算为同样像素大小的 sp
    public static int dpToSp(Context context, int dp) {
        float px = dp * context.getResources().getDisplayMetrics().density;
        // Gives the sp value that draws at the same pixel size. At density 2 and scaledDensity
        // 2.5, 10 dp is 20 px, which is 8 sp.
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // The window token comes from the focused view, so when nothing has focus the keyboard is
        // left as it is.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
