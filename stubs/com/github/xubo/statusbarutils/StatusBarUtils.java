// Stand-in for xubo's StatusBarUtils: d(activity, color) is the code's short name for setting the status
// bar colour; a null activity is ignored.
package com.github.xubo.statusbarutils;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarUtils {
    public static void d(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(color);
    }
}
