/*
 * Keeps a single floating view for the process and places it in an Activity's content frame. A
 * parent is recorded through attachToActivity or setParentLayout and held only weakly.
 * createFloatingView, reached from attachToActivity or show, builds the view from the configured
 * layout and icon once a live parent exists. Later parent changes move the existing view rather
 * than building a new one, and remove clears it on the main thread so that the next show builds it
 * afresh. By default the view sits in the bottom end corner, lifted by 70dp.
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

public class FloatingViewManager implements IFloatingView {

    /**
     * volatile pairs with the double-checked locking in getInstance, so no thread sees a
     * half-built instance.
     */
    private static volatile FloatingViewManager instance;

    /**
     * While this is non-null, createFloatingView does nothing and parent changes move this view.
     */
    private BaseFloatingView floatingView;

    // 挂载的父容器的弱引用
    private WeakReference<FrameLayout> parentLayoutRef;

    @LayoutRes
    private int layoutResId = R.layout.float_layout;

    @DrawableRes
    private int iconResId = R.mipmap.icon_kefu;

    private ViewGroup.LayoutParams layoutParams;

    /**
     * Bound to the main looper, so remove runs its view changes on the UI thread whichever thread
     * calls it.
     */
    private Handler handler;

    private FloatingViewManager() {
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
        // Locking on this stops two concurrent callers from both seeing null and adding two views.
        synchronized (this) {
            if (floatingView != null) {
                return;
            }

            // Needs a parent from attachToActivity or setParentLayout; with none set or the weak
            // reference cleared, nothing is created.
            FrameLayout parentLayout = getParentLayout();
            if (parentLayout == null) {
                return;
            }
            // The layout and icon ids are read here, so setLayoutResId and setIconResId only
            // affect views built after those calls.
            CSFloatingView tmpFloatingView = new CSFloatingView(parentLayout.getContext(), layoutResId);
            floatingView = tmpFloatingView;

            tmpFloatingView.setLayoutParams(layoutParams);
            tmpFloatingView.setIconImage(iconResId);
            attachToParent(tmpFloatingView);
        }
    }

    public static FloatingViewManager getInstance() {
        if (instance == null) {
            synchronized (FloatingViewManager.class) {
                if (instance == null) {
                    instance = new FloatingViewManager();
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
     * The bottom margin is 70dp, converted with the Activity that is current when the singleton is
     * first built; top and right stay 0 because fresh params have no margins. A failure is logged,
     * and the WRAP_CONTENT params are returned as far as they were set.
     */
    private FrameLayout.LayoutParams createDefaultLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        try {
            Activity activity = ActivityStackManager.getInstance().currentActivity();
            layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
            int marginEnd = Dip2PixleUtil.dp2px(activity, 70.0F);
            layoutParams.setMargins(0, layoutParams.topMargin, layoutParams.rightMargin, marginEnd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return layoutParams;
    }

    /**
     * Returns the Activity's android.R.id.content frame, or null for a null Activity or any
     * failure, which setParentLayout then records as no parent.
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
    public FloatingViewManager attachToActivity(Activity activity) {
        // The parent is recorded, or an existing view moved to it, before createFloatingView,
        // which needs that parent to build a first view.
        setParentLayout(findContentLayout(activity));
        createFloatingView();
        return this;
    }

    @Override
    public FloatingViewManager setLayoutResId(@LayoutRes int layoutResId) {
        this.layoutResId = layoutResId;
        return this;
    }

    @Override
    public FloatingViewManager setFloatingView(BaseFloatingView floatingView) {
        // Only replaces the reference: the given view is neither attached nor detached here, and
        // createFloatingView builds nothing while it is set.
        this.floatingView = floatingView;
        return this;
    }

    @Override
    public FloatingViewManager setParentLayout(FrameLayout parentLayout) {
        // With no view yet or a null parent, only the reference is stored; a null parent makes
        // getParentLayout return null, so nothing gets created.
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
    public FloatingViewManager setIconResId(@DrawableRes int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    @Override
    public FloatingViewManager detachFromLayout(FrameLayout parentLayout) {
        // Removes the view only while it is attached to a window; the instance is kept, so a later
        // attachToActivity re-adds the same view.
        if (floatingView != null && parentLayout != null && ViewCompat.isAttachedToWindow(floatingView)) {
            parentLayout.removeView(floatingView);
        }
        // The stored parent is dropped only when it is the one passed in, so detaching from
        // another Activity leaves the current attachment intact.
        if (getParentLayout() == parentLayout) {
            parentLayoutRef = null;
        }
        return this;
    }

    @Override
    public FloatingViewManager show() {
        createFloatingView();
        return this;
    }

    @Override
    public BaseFloatingView getView() {
        return floatingView;
    }

    @Override
    public FloatingViewManager detachFromActivity(Activity activity) {
        detachFromLayout(findContentLayout(activity));
        return this;
    }

    @Override
    public FloatingViewManager setFloatingLayoutParams(ViewGroup.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
        if (floatingView != null) {
            floatingView.setLayoutParams(layoutParams);
        }
        return this;
    }

    @Override
    public FloatingViewManager remove() {
        // The work is posted, not run inline, so until the task runs getView and show still see
        // the old view, and a show called right after remove does not rebuild it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (floatingView == null) return;

                if (ViewCompat.isAttachedToWindow(floatingView) && getParentLayout() != null) {
                    getParentLayout().removeView(floatingView);
                }
                floatingView = null;
            }
        });
        return this;
    }

    /**
     * true sets a 70dp bottom margin and false a 40dp one. New params are built each time and
     * replace any set earlier. With no live parent, the context lookup throws; the error is caught
     * and logged, and the view is left unchanged.
     */
    public void updateBottomMargin(boolean animation) {
        try {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
            if (animation) {
                int marginEnd = Dip2PixleUtil.dp2px(getParentLayout().getContext(), 70.0F);
                layoutParams.setMargins(0, layoutParams.topMargin, layoutParams.rightMargin, marginEnd);
            } else {
                int marginEnd = Dip2PixleUtil.dp2px(getParentLayout().getContext(), 40.0F);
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
            // GONE rather than INVISIBLE, so the view also gives up its layout space.
            floatingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
