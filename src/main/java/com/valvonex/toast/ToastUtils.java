/*
 * Static entry point for short messages: each show method picks an icon and hands it, with the
 * message, to the current ToastConfig, whose Toast is shown right away. Both setters change global
 * state that the next show call reads.
 */
package com.valvonex.toast;

import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.valvonex.utils.R;

public class ToastUtils {
    private static boolean customLayout = false;
    /**
     * Anonymous subclass because ToastConfig is abstract; setConfig must not be given null, or the
     * next show call fails.
     */
    private static ToastConfig config = new ToastConfig() {
    };

    public static boolean isCustomLayout() {
        return customLayout;
    }


    public static void setConfig(ToastConfig config) {
        ToastUtils.config = config;
    }

    public static void setCustomLayout(boolean customLayout) {
        ToastUtils.customLayout = customLayout;
    }

    private static void showToast(String message, @DrawableRes int icon) {
        Toast toast = config.makeToast(message, icon);
        toast.show();
    }

    public static void showErrorTips(String message) {
        showToast(message, R.drawable.toast_error_tips);
    }

    public static void showSuccessTips(String message) {
        showToast(message, R.drawable.toast_success_tips);
    }

    public static void showFailureToast(String message) {
        showToast(message, R.drawable.toast_error_tips);
    }
}
