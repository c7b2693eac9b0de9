/*
 * Takes the top activity from ActivityStackManager and shows a new ErrorNoticeToast on it, using
 * displayNormal when success is true and displayError otherwise.
 */
package com.tortador.sdklib.utils;

import android.app.Activity;

import com.tortador.sdklib.net.businese.ErrorNoticeToast;

/**
 * Shows the sdk's icon toast over the current activity; does nothing when no activity is up.
 */
public class CustomToastUtil {

    public static void showToastText(boolean success, String text) {
        Activity activity = ActivityStackManager.getInstance().currentActivity();
        // With an empty activity stack the text is dropped.
        if (activity == null) {
            return;
        }
        if (success) {
            new ErrorNoticeToast(activity).displayNormal(text);
        } else {
            new ErrorNoticeToast(activity).displayError(text);
        }
    }
}
