/*
 * Pairs an AppCompatDialog that reports lifecycle events with a self-typed Builder that owns all
 * the settings. The Builder keeps the content view and options and creates the dialog only in
 * create() or the first show(). Some setters apply to a live dialog at once; others wait for the
 * next creation. Dismissing moves the dialog's lifecycle to DESTROYED, which cannot be left, so
 * the next show() builds a fresh dialog from the same Builder state and content view.
 */
package org.hl.libary.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * 对话框基类：由 Builder 组装内容、动画、位置后创建；有生命周期，关闭即 DESTROYED
 */
public class BaseDialog extends AppCompatDialog implements LifecycleOwner {

    /**
     * Observers on this registry follow the dialog's own callbacks, not the Activity's.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // A dialog has no resume callback, so RESUMED comes with start and observers waiting for
        // it run as soon as the dialog starts.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onStop() {
        super.onStop();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        // Mirrors onStart in reverse: PAUSE, then STOP.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The guard skips a dismiss that comes before onCreate and any repeated dismiss, since
        // DESTROYED is below CREATED.
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * 对话框构建器；子类在构造里 setContentView 后即可 findViewById，show() 时才创建对话框
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        private final Context context;
        /**
         * Null until create(); replaced each time show() rebuilds after a dismiss.
         */
        private BaseDialog dialog;
        private View contentView;

        private int themeId = androidx.appcompat.R.style.Theme_AppCompat_Dialog;
        /**
         * -1 means no animation is set, so create() leaves the theme's window animation.
         */
        private int animStyle = -1;
        private int gravity = Gravity.CENTER;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public B setContentView(@LayoutRes int id) {
            // Inflated with no parent, so the layout root's own size attributes are dropped; width
            // and height come from setWidth and setHeight.
            return setContentView(LayoutInflater.from(context).inflate(id, null, false));
        }

        public B setContentView(View view) {
            contentView = view;
            // After create(), the live dialog gets the new view too.
            if (dialog != null) {
                dialog.setContentView(view);
            }
            return (B) this;
        }

        public View getContentView() {
            return contentView;
        }

        public B setThemeStyle(@StyleRes int id) {
            // Theme, gravity, width and height are read only by create(), so changing them on a
            // shown dialog takes effect at the next creation.
            themeId = id;
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            animStyle = id;
            if (dialog != null && dialog.getWindow() != null) {
                dialog.getWindow().setWindowAnimations(id);
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            return (B) this;
        }

        public B setHeight(int height) {
            this.height = height;
            return (B) this;
        }

        /**
         * 不可取消时返回键和点击外部都不会关闭
         */
        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (dialog != null) {
                dialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            // Dialog.setCanceledOnTouchOutside(true) also makes the dialog cancelable, so the
            // value is pushed only while cancelable is true.
            if (dialog != null && cancelable) {
                dialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        /**
         * Needs the content view, and the id must name a TextView or the cast throws.
         */
        public B setText(@IdRes int viewId, CharSequence text) {
            ((android.widget.TextView) findViewById(viewId)).setText(text);
            return (B) this;
        }

        public B setVisibility(@IdRes int viewId, int visibility) {
            findViewById(viewId).setVisibility(visibility);
            return (B) this;
        }

        /**
         * 给这些 View 设置点击，回调到 onClick
         */
        public B setOnClickListener(View... views) {
            for (View view : views) {
                // All these views go to this Builder's onClick, which does nothing here;
                // subclasses override it to react.
                view.setOnClickListener(this);
            }
            return (B) this;
        }

        @Override
        public void onClick(View view) {
        }

        public <V extends View> V findViewById(@IdRes int id) {
            if (contentView == null) {
                // Before setContentView there is nothing to search, so this throws instead of
                // returning null.
                throw new IllegalStateException("setContentView first");
            }
            return contentView.findViewById(id);
        }

        public Context getContext() {
            return context;
        }

        public Resources getResources() {
            return context.getResources();
        }

        public String getString(@StringRes int id) {
            return context.getString(id);
        }

        public String getString(@StringRes int id, Object... args) {
            return context.getString(id, args);
        }

        public <S> S getSystemService(@NonNull Class<S> serviceClass) {
            return androidx.core.content.ContextCompat.getSystemService(context, serviceClass);
        }

        /**
         * context 所属的 Activity，没有时为 null
         */
        public Activity getActivity() {
            Context ctx = context;
            // Unwraps ContextWrapper layers until it reaches an Activity; an Application or a
            // plain Context ends the loop with null.
            while (ctx instanceof ContextWrapper) {
                if (ctx instanceof Activity) {
                    return (Activity) ctx;
                }
                ctx = ((ContextWrapper) ctx).getBaseContext();
            }
            return null;
        }

        public BaseDialog getDialog() {
            return dialog;
        }

        public boolean isCreated() {
            return dialog != null;
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        protected BaseDialog createDialog(Context context, @StyleRes int themeId) {
            // Subclasses override this to supply their own BaseDialog subtype; create() calls it.
            return new BaseDialog(context, themeId);
        }

        public BaseDialog create() {
            if (contentView == null) {
                throw new IllegalArgumentException("setContentView first");
            }
            dialog = createDialog(context, themeId);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            // Same rule as setCanceledOnTouchOutside: touch-outside is applied only to a
            // cancelable dialog.
            if (cancelable) {
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            }
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = width;
                params.height = height;
                params.gravity = gravity;
                if (animStyle != -1) {
                    params.windowAnimations = animStyle;
                }
                window.setAttributes(params);
                // A transparent window background lets the content view's own background and
                // corners show instead of the theme's frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            return dialog;
        }

        /**
         * 第一次调用时创建；Activity 已结束时不显示
         */
        public void show() {
            Activity activity = getActivity();
            // When no Activity stands behind the context, the check is skipped and the dialog is
            // shown anyway.
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return;
            }
            if (dialog == null || dialog.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                // The old dialog still holds the content view, and a view can't be added to a
                // second parent, so it is detached first.
                if (contentView != null && contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                create();
            }
            // A live dialog that hasn't been dismissed is reused without rebuilding.
            dialog.show();
        }

        public void dismiss() {
            // Does nothing before the first create().
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
