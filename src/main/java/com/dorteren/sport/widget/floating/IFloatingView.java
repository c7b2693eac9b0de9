/*
 * Contract for the floating view manager: every method except getView returns the
 * FloatingViewManager itself, so calls chain, as in attachToActivity(activity).show().
 */
package com.dorteren.sport.widget.floating;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

public interface IFloatingView {

    FloatingViewManager attachToActivity(Activity activity);

    FloatingViewManager setLayoutResId(@LayoutRes int layoutResId);

    FloatingViewManager setFloatingView(BaseFloatingView floatingView);

    FloatingViewManager setParentLayout(FrameLayout parentLayout);

    FloatingViewManager setIconResId(@DrawableRes int iconResId);

    FloatingViewManager detachFromLayout(FrameLayout parentLayout);

    FloatingViewManager show();

    BaseFloatingView getView();

    FloatingViewManager detachFromActivity(Activity activity);

    FloatingViewManager setFloatingLayoutParams(ViewGroup.LayoutParams layoutParams);

    /**
     * In FloatingViewManager the removal is posted to the main thread, so it finishes after this
     * call returns.
     */
    FloatingViewManager remove();
}
