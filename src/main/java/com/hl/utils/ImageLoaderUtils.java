/*
 * Decides whether an image load may go ahead for a context. It returns false only when the context
 * is an Activity, or directly wraps one, that is finishing or destroyed; any other context allows
 * loading.
 */
package com.hl.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {
    public static boolean canLoadImage(Context context) {
        if (context instanceof Activity) {
            return !isActivityInvalid((Activity) context);
        } else if (context instanceof ContextWrapper) {
            // Only one level of wrapping is unwrapped here; an Activity nested deeper is not found
            // and loading is allowed.
            if(((ContextWrapper) context).getBaseContext() instanceof Activity) {
                return !isActivityInvalid((Activity) ((ContextWrapper) context).getBaseContext());
            }
        }
        return true;
    }
    private static boolean isActivityInvalid(Activity activity) {
        if(activity == null) return true;
        return activity.isFinishing() || activity.isDestroyed();
    }

}
