/*
 * Keeps a single sports-themed floating view for the process and places it in an Activity's
 * content frame, with a weak reference to that parent. attachToActivity or setParentLayout records
 * the parent. createFloatingView, reached through attachToActivity or show, builds the view from
 * the configured layout and icon only once a live parent exists. Later parent changes move the
 * existing view, and remove clears it on the main thread so that the next show builds a new one.
 * The default position is the bottom end corner, lifted by 180dp, and setFloatingEnabled can
 * toggle the view's enabled flag.
 */
package com.dorteren.sport.widget.floating;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.core.view.ViewCompat;

import com.dorteren.sport.R;
import com.tortador.sdklib.utils.ActivityStackManager;

import java.lang.ref.WeakReference;

import org.hl.libary.log.util.Dip2PixleUtil;

public class SportsFloatingViewManager implements SportsIFloatingView {

    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully built
     * instance.
     */
    private static volatile SportsFloatingViewManager instance;

    /**
     * While this is set, createFloatingView returns early and parent changes move this view.
     */
    private BaseFloatingView floatingView;

    // 挂载的父容器的弱引用
    private WeakReference<FrameLayout> parentLayoutRef;

    @LayoutRes
    private int layoutResId = R.layout.sports_float_layout;

    @DrawableRes
    private int iconResId = R.mipmap.fifa_worldcup_float;

    private ViewGroup.LayoutParams layoutParams;

    /**
     * Posts to the main looper, so remove always touches views on the UI thread.
     */
    private Handler handler;

    private SportsFloatingViewManager() {
        layoutParams = createDefaultLayoutParams();
        handler = new Handler(Looper.getMainLooper());
    }

    private void attachToParent(View view) {
        if (getParentLayout() == null) {
            return;
        }
        getParentLayout().addView(view);
    }

    private void createFloatingView() {
        // The lock keeps concurrent callers from building and adding two views.
        synchronized (this) {
            if (floatingView != null) {
                return;
            }

            // Needs a live parent; with a null or cleared reference nothing is created.
            FrameLayout parentLayout = getParentLayout();
            if (parentLayout == null) {
                return;
            }
            // The layout and icon ids are read at build time, so changing them later has no effect
            // on an existing view.
            SportsCSFloatingView tmpFloatingView = new SportsCSFloatingView(parentLayout.getContext(), layoutResId);
            floatingView = tmpFloatingView;

            tmpFloatingView.setLayoutParams(layoutParams);
            tmpFloatingView.setIconImage(iconResId);
            attachToParent(tmpFloatingView);
        }
    }

    public static SportsFloatingViewManager getInstance() {
        if (instance == null) {
            synchronized (SportsFloatingViewManager.class) {
                if (instance == null) {
                    instance = new SportsFloatingViewManager();
                }
            }
        }
        return instance;
    }

    private FrameLayout getParentLayout() {
        if (parentLayoutRef == null) {
            return null;
        }
        return parentLayoutRef.get();
    }

    /**
     * The bottom margin is 180dp, converted using whichever Activity is current when the singleton
     * is first created; top and right margins stay 0. A failure is logged, and the WRAP_CONTENT
     * params are returned as far as they were set.
     */
    private FrameLayout.LayoutParams createDefaultLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        try {
            Activity activity = ActivityStackManager.getInstance().currentActivity();
            layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
            int marginEnd = Dip2PixleUtil.dp2px(activity, 180.0F);
            layoutParams.setMargins(0, layoutParams.topMargin, layoutParams.rightMargin, marginEnd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return layoutParams;
    }

    /**
     * Returns the content frame, or null for a null Activity or on any exception, which the
     * callers treat as no parent.
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public SportsFloatingViewManager attachToActivity(Activity activity) {
        // Recording the parent first matters: createFloatingView builds nothing without one, and
        // with an existing view setParentLayout does the move instead.
        setParentLayout(findContentLayout(activity));
        createFloatingView();
        return this;
    }

    @Override
    public SportsFloatingViewManager setLayoutResId(@LayoutRes int layoutResId) {
        this.layoutResId = layoutResId;
        return this;
    }

    @Override
    public SportsFloatingViewManager setFloatingView(BaseFloatingView floatingView) {
        // Stores the reference only, without adding it anywhere; while it is non-null, show and
        // attachToActivity build nothing.
        this.floatingView = floatingView;
        return this;
    }

    @Override
    public SportsFloatingViewManager setParentLayout(FrameLayout parentLayout) {
        // With a null parent or no view yet, only the reference is stored; a null parent makes
        // getParentLayout return null, so creation is skipped.
        if (parentLayout == null || floatingView == null) {
            parentLayoutRef = new WeakReference<>(parentLayout);
            return this;
        }
        if (getParentLayout() != null && getParentLayout() == parentLayout) {
            return this;
        }
        // 如果之前已经被添加到一个父容器中，需要先移除
        if (getParentLayout() != null) {
            getParentLayout().removeView(floatingView);
        }
        // 如果悬浮窗本身已经有父布局，也需要从原父布局中移除
        if (floatingView.getParent() != null) {
            ((FrameLayout) floatingView.getParent()).removeView(floatingView);
        }
        parentLayoutRef = new WeakReference<>(parentLayout);
        parentLayout.addView(floatingView);
        return this;
    }

    @Override
    public SportsFloatingViewManager setIconResId(@DrawableRes int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    @Override
    public SportsFloatingViewManager detachFromLayout(FrameLayout parentLayout) {
        // The view is removed only while attached to a window and is kept afterwards, so a later
        // attach re-adds the same instance.
        if (floatingView != null && parentLayout != null && ViewCompat.isAttachedToWindow(floatingView)) {
            parentLayout.removeView(floatingView);
        }
        // The reference is cleared only if it points at this parent, so detaching a different
        // Activity keeps the current one.
        if (getParentLayout() == parentLayout) {
            parentLayoutRef = null;
        }
        return this;
    }

    @Override
    public SportsFloatingViewManager show() {
        createFloatingView();
        return this;
    }

    @Override
    public BaseFloatingView getView() {
        return floatingView;
    }

    @Override
    public SportsFloatingViewManager detachFromActivity(Activity activity) {
        detachFromLayout(findContentLayout(activity));
        return this;
    }

    @Override
    public SportsFloatingViewManager setFloatingLayoutParams(ViewGroup.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
        if (floatingView != null) {
            floatingView.setLayoutParams(layoutParams);
        }
        return this;
    }

    @Override
    public SportsFloatingViewManager remove() {
        // Because the removal is posted, a show or getView made before the task runs still sees
        // the old view.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (floatingView == null) return;

                if (ViewCompat.isAttachedToWindow(floatingView) && getParentLayout() != null) {
                    getParentLayout().removeView(floatingView);
                }
                // With the field cleared, the next show or attachToActivity builds a new view.
                floatingView = null;
            }
        });
        return this;
    }

    /**
     * true gives a 180dp bottom margin and false 150dp, on new params that replace any set
     * earlier. Without a live parent the context lookup throws; the error is caught and logged and
     * the view is left as it was.
     */
    public void updateBottomMargin(boolean animation) {
        try {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
            if (animation) {
                int marginEnd = Dip2PixleUtil.dp2px(getParentLayout().getContext(), 180.0F);
                layoutParams.setMargins(0, layoutParams.topMargin, layoutParams.rightMargin, marginEnd);
            } else {
                int marginEnd = Dip2PixleUtil.dp2px(getParentLayout().getContext(), 150.0F);
                layoutParams.setMargins(0, layoutParams.topMargin, layoutParams.rightMargin, marginEnd);
            }
            if (floatingView != null) {
                floatingView.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFloatingVisible(boolean visible) {
        if (floatingView != null) {
            // GONE, so the view also frees its layout space.
            floatingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Changes only the view's enabled flag, leaving visibility and position alone, and does
     * nothing before a view exists.
     */
    public void setFloatingEnabled(boolean enabled) {
        if (floatingView != null) {
            floatingView.setEnabled(enabled);
        }
    }
}
