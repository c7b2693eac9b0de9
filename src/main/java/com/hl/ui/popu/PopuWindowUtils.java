/*
 * Shows a given content view in a PopupWindow. The view is either full size with bottom or centre
 * gravity, optionally dimming the host activity, or wrap-sized as a dropdown under an anchor.
 * Every named bottom or centre variant ends in showPopup, which dims only when it receives a
 * non-null activity and restores full brightness in its dismiss listener. showDropDown builds and
 * shows its own window.
 */
package com.hl.ui.popu;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.example.hl_ui.R;

public class PopuWindowUtils {

    /**
     * 显示在底部，背景变暗
     */
    public static PopupWindow showBottomDimmed(Activity activity, View viewRoot, View parent) {
        return showPopup(activity, viewRoot, parent, Gravity.BOTTOM);
    }

    /**
     * 同 showBottomDimmed
     */
    public static PopupWindow showPopu(Activity activity, View viewRoot, View parent) {
        return showBottomDimmed(activity, viewRoot, parent);
    }

    /**
     * 显示在中间，背景变暗
     */
    public static PopupWindow showPopupWindow(Activity activity, View viewRoot, View parent) {
        return showPopup(activity, viewRoot, parent, Gravity.CENTER);
    }

    /**
     * 显示在底部
     */
    public static PopupWindow showBottom(View viewRoot, View parent) {
        return showUndimmed(viewRoot, parent, Gravity.BOTTOM);
    }

    /**
     * 显示在中间
     */
    public static PopupWindow showInCenter(View viewRoot, View parent) {
        return showUndimmed(viewRoot, parent, Gravity.CENTER);
    }

    public static PopupWindow showPopup(Activity activity, View viewRoot, View parent, int gravity) {
        // The popup is full size and focusable, so the supplied content view covers the whole
        // window and takes input.
        PopupWindow popWindow = new PopupWindow(viewRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow.setOutsideTouchable(true);
        popWindow.setAnimationStyle(R.style.MyPopupWindow_anim_style);
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setInputMethodMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With an activity, its window alpha drops to 0.5 while the popup shows. The dismiss
        // listener resets it to 1.0, so a caller that sets another dismiss listener on the
        // returned window replaces this reset.
        if (activity != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.5f;
            activity.getWindow().setAttributes(lp);
            popWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams lp1 = activity.getWindow().getAttributes();
                lp1.alpha = 1.0f;
                activity.getWindow().setAttributes(lp1);
            });
        }
        // The parent view only supplies the window to attach to; placement comes from the gravity
        // with zero offsets.
        popWindow.showAtLocation(parent, gravity, 0, 0);
        return popWindow;
    }

    // 不变暗背景
    private static PopupWindow showUndimmed(View viewRoot, View parent, int gravity) {
        return showPopup(null, viewRoot, parent, gravity);
    }

    public static PopupWindow showDropDown(View viewRoot, View parent) {
        // This window is sized to its content, unlike the full-size ones built by showPopup.
        PopupWindow popupWindow = new PopupWindow(viewRoot, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.MyPopupWindow_anim_style);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Drops the popup 20 pixels below the anchor's bottom-left corner; the offset is raw
        // pixels, not dp.
        popupWindow.showAsDropDown(parent, 0, 20);
        return popupWindow;
    }
}
