package com.dorteren.sport.widget.floating;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import org.hl.libary.log.util.Dip2PixleUtil;

/**
 * Process-wide singleton that keeps the Zoho chat floating view (ZohoCSFloatingView) on the
 * foreground activity's content frame, as FloatingViewManager does for the customer-service view.
 * Nothing is attached while disabled; a hidden view stays hidden on the next activity.
 */
public class ZohoFloatingViewManager {

    private static volatile ZohoFloatingViewManager instance;

    private ZohoCSFloatingView floatingView;

    private WeakReference<FrameLayout> parentLayoutRef;

    private boolean enabled;

    private boolean visible = true;

    public static ZohoFloatingViewManager getInstance() {
        if (instance == null) {
            synchronized (ZohoFloatingViewManager.class) {
                if (instance == null) {
                    instance = new ZohoFloatingViewManager();
                }
            }
        }
        return instance;
    }

    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        return activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public ZohoFloatingViewManager attachToActivity(Activity activity) {
        FrameLayout parentLayout = findContentLayout(activity);
        if (!enabled || parentLayout == null) {
            return this;
        }
        if (floatingView == null) {
            floatingView = new ZohoCSFloatingView(parentLayout.getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
            layoutParams.setMargins(0, 0, 0, Dip2PixleUtil.dp2px(activity, 70.0F));
            floatingView.setLayoutParams(layoutParams);
        }
        // A view can have only one parent, so it leaves the old one first.
        if (floatingView.getParent() != null) {
            ((FrameLayout) floatingView.getParent()).removeView(floatingView);
        }
        parentLayout.addView(floatingView);
        parentLayoutRef = new WeakReference<>(parentLayout);
        setFloatingVisible(visible);
        return this;
    }

    public ZohoFloatingViewManager detachFromActivity(Activity activity) {
        FrameLayout parentLayout = findContentLayout(activity);
        if (floatingView != null && parentLayout != null && floatingView.getParent() == parentLayout) {
            parentLayout.removeView(floatingView);
        }
        if (parentLayoutRef != null && parentLayoutRef.get() == parentLayout) {
            parentLayoutRef = null;
        }
        return this;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        setFloatingVisible(visible);
    }

    public void setFloatingVisible(boolean visible) {
        if (floatingView != null) {
            floatingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
