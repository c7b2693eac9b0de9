/*
 * Contract for the sports floating view manager: all methods except getView return the
 * SportsFloatingViewManager itself for chaining, as in attachToActivity(activity).show().
 */
package com.dorteren.sport.widget.floating;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

public interface SportsIFloatingView {

    SportsFloatingViewManager attachToActivity(Activity activity);

    SportsFloatingViewManager setLayoutResId(@LayoutRes int layoutResId);

    SportsFloatingViewManager setFloatingView(BaseFloatingView floatingView);

    SportsFloatingViewManager setParentLayout(FrameLayout parentLayout);

    SportsFloatingViewManager setIconResId(@DrawableRes int iconResId);

    SportsFloatingViewManager detachFromLayout(FrameLayout parentLayout);

    SportsFloatingViewManager show();

    BaseFloatingView getView();

    SportsFloatingViewManager detachFromActivity(Activity activity);

    SportsFloatingViewManager setFloatingLayoutParams(ViewGroup.LayoutParams layoutParams);

    /**
     * In SportsFloatingViewManager the removal is posted to the main thread and completes after
     * this call returns.
     */
    SportsFloatingViewManager remove();
}
