/*
 * Keeps one Zoho chat entry, a ZohoCSFloatingView, and moves it onto whichever activity's content
 * frame it is attached to. Nothing is shown until setEnabled(true). After that, attachToActivity
 * adds the entry to a new activity's frame and takes it off the old one. detachFromActivity
 * removes it when an activity goes away. The visible flag is remembered and applied on each
 * attach. Disabling removes the view on the main looper and drops it, so the next enable builds a
 * fresh one.
 */
package com.dorteren.sport.widget.floating;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.dorteren.sport.R;
import com.tortador.sdklib.utils.ActivityStackManager;

import java.lang.ref.WeakReference;

import org.hl.libary.log.util.Dip2PixleUtil;

/**
 * Same singleton pattern as FloatingViewManager, for the Zoho chat entry. It shows nothing until
 * setEnabled(true) (the Zoho SDK is initialized); setVisible hides it while a chat is open.
 */
public class ZohoFloatingViewManager {

    /**
     * volatile, together with the second null check inside the lock, makes sure only one instance
     * is ever published, even when threads race on the first call.
     */
    private static volatile ZohoFloatingViewManager instance;

    private BaseFloatingView floatingView;

    /**
     * Holds the frame that currently hosts the entry. The reference is weak, so it does not by
     * itself keep an old activity's layout alive.
     */
    private WeakReference<FrameLayout> parentLayoutRef;

    /**
     * While this is false, attachToActivity does nothing.
     */
    private boolean enabled;

    /**
     * A preference that is remembered between attaches. setFloatingVisible does not change it.
     */
    private boolean visible = true;

    /**
     * The handler is bound to the main looper, so the removal queued by setEnabled(false) always
     * runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ZohoFloatingViewManager() {
    }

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

    private FrameLayout getParentLayout() {
        return parentLayoutRef == null ? null : parentLayoutRef.get();
    }

    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        // android.R.id.content is the frame that holds the activity's own layout, so the entry is
        // drawn above that layout.
        return activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    private FrameLayout.LayoutParams createDefaultLayoutParams(Activity activity) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // The entry sits at the bottom end corner, lifted 70 dp from the bottom edge.
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        layoutParams.bottomMargin = Dip2PixleUtil.dp2px(activity, 70.0F);
        return layoutParams;
    }

    /**
     * Puts the entry on the activity's content frame, moving it from the previous activity.
     */
    public ZohoFloatingViewManager attachToActivity(Activity activity) {
        FrameLayout parentLayout = findContentLayout(activity);
        // A call made while disabled, or with a null activity, only returns this, so chained calls
        // still work.
        if (!enabled || parentLayout == null) {
            return this;
        }
        if (floatingView == null) {
            // The view is built once, with the context of the first activity it is attached to,
            // and is then reused on later activities.
            ZohoCSFloatingView view = new ZohoCSFloatingView(parentLayout.getContext(), R.layout.zoho_float_layout);
            view.setIconImage(R.mipmap.icon_kefu);
            view.setLayoutParams(createDefaultLayoutParams(activity));
            floatingView = view;
        }
        // Attaching again to the same frame changes nothing. It does not reapply the visible flag
        // either.
        if (floatingView.getParent() == parentLayout) {
            return this;
        }
        // A view can have only one parent, so it is taken off the previous activity's frame before
        // it is added here.
        if (floatingView.getParent() != null) {
            ((FrameLayout) floatingView.getParent()).removeView(floatingView);
        }
        parentLayoutRef = new WeakReference<>(parentLayout);
        // The remembered visible flag is applied, so an entry hidden by setVisible(false) stays
        // hidden on the new activity.
        floatingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        parentLayout.addView(floatingView);
        return this;
    }

    public ZohoFloatingViewManager detachFromActivity(Activity activity) {
        FrameLayout parentLayout = findContentLayout(activity);
        if (floatingView != null && parentLayout != null && floatingView.getParent() == parentLayout) {
            parentLayout.removeView(floatingView);
        }
        // The reference is cleared only when it points at this activity's frame. Detaching an
        // older activity leaves the current host alone.
        if (parentLayout != null && getParentLayout() == parentLayout) {
            parentLayoutRef = null;
        }
        return this;
    }

    /**
     * Enabling attaches the entry to the current activity; disabling removes it.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            // Enabling attaches at once, on the calling thread, to the top activity from
            // ActivityStackManager.
            attachToActivity(ActivityStackManager.getInstance().currentActivity());
        } else {
            // Disabling removes the view later, on the main thread. Because enabled is already
            // false, any attach in the meantime does nothing.
            handler.post(() -> {
                if (floatingView != null && floatingView.getParent() != null) {
                    ((FrameLayout) floatingView.getParent()).removeView(floatingView);
                }
                // Dropping the view means the next enable builds a new one with the activity
                // current at that time.
                floatingView = null;
                parentLayoutRef = null;
            });
        }
    }

    /**
     * Shows or hides the entry, also on the activities it is attached to later.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        setFloatingVisible(visible);
    }

    /**
     * Shows or hides the entry now only (e.g. while a page covers it).
     */
    public void setFloatingVisible(boolean visible) {
        if (floatingView != null) {
            // GONE takes the entry out of the layout, not just out of sight.
            floatingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
