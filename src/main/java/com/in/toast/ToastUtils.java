/*
 * Static front end for toasts: each show method picks an icon, passes it with the message to the
 * current ToastConfig, and shows the result.
 */
package com.in.toast;

import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.in.utils.R;

public class ToastUtils {

    private static boolean customLayoutEnabled = false;
    /**
     * ToastConfig is abstract, so the default is an empty anonymous subclass that keeps the base
     * build logic.
     */
    private static ToastConfig toastConfig = new ToastConfig(){};

    public static boolean isCustomLayoutEnabled() {
        return customLayoutEnabled;
    }

    /**
     * Passing null makes the next show call throw.
     */
    public static void setToastConfig(ToastConfig toastConfig) {
        ToastUtils.toastConfig = toastConfig;
    }

    public static void setCustomLayoutEnabled(boolean customLayoutEnabled) {
        ToastUtils.customLayoutEnabled = customLayoutEnabled;
    }

    private static void showToast(String msg,  @DrawableRes int iconId) {
        Toast toast = toastConfig.makeToast(msg, iconId);
        toast.show();

    }

    public static void showError(String msg) {
        showToast(msg,R.drawable.toast_error_tips);
    }

    public static void showSuccess(String msg) {
        showToast(msg,R.drawable.toast_success_tips);
    }

    /**
     * Uses the same icon as showError.
     */
    public static void showFailure(String msg) {
        showToast(msg,R.drawable.toast_error_tips);
    }



}
