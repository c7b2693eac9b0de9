// Stand-in for nukc's StateView: a FrameLayout that shows one of its state layouts (loading, empty, retry;
// by default the app's base_loading, base_empty, base_retry) or, for content, hides itself. Each layout is
// inflated once, then OnInflateListener hears of it; a tap on the retry layout calls OnRetryClickListener.
// showPlaceholder shows the loading layout, showError the retry layout.
package com.github.nukc.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class StateView extends FrameLayout {
    public interface OnInflateListener {
        void onInflate(int layoutResId, View view);
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    private int emptyResource;
    private int retryResource;
    private int loadingResource;
    private final SparseArray<View> inflated = new SparseArray<>();
    private OnInflateListener onInflateListener;
    private OnRetryClickListener onRetryClickListener;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout attributes in attrs are not read: nukc's StateView can take its empty, retry
        // and loading layouts from XML attributes, while here they come only from the base_* names
        // or the setters.
        emptyResource = layout("base_empty");
        retryResource = layout("base_retry");
        loadingResource = layout("base_loading");
        setVisibility(GONE);
    }

    private int layout(String name) {
        return getResources().getIdentifier(name, "layout", getContext().getPackageName());
    }

    public int getEmptyResource() {
        return emptyResource;
    }

    public void setEmptyResource(int emptyResource) {
        this.emptyResource = emptyResource;
    }

    public int getRetryResource() {
        return retryResource;
    }

    public void setRetryResource(int retryResource) {
        this.retryResource = retryResource;
    }

    public int getLoadingResource() {
        return loadingResource;
    }

    public void setLoadingResource(int loadingResource) {
        this.loadingResource = loadingResource;
    }

    public void setOnInflateListener(OnInflateListener onInflateListener) {
        this.onInflateListener = onInflateListener;
    }

    public void setOnRetryClickListener(OnRetryClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    private View show(int layoutResId) {
        View view = inflated.get(layoutResId);
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
            inflated.put(layoutResId, view);
            addView(view);
            if (layoutResId == retryResource) {
                view.setOnClickListener(v -> {
                    if (onRetryClickListener != null) {
                        onRetryClickListener.onRetryClick();
                    }
                });
            }
            if (onInflateListener != null) {
                onInflateListener.onInflate(layoutResId, view);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == view ? VISIBLE : GONE);
        }
        setVisibility(VISIBLE);
        return view;
    }

    public void showContent() {
        setVisibility(GONE);
    }

    public View showEmpty() {
        return show(emptyResource);
    }

    public View showRetry() {
        return show(retryResource);
    }

    public View showLoading() {
        return show(loadingResource);
    }

    public View showPlaceholder() {
        return showLoading();
    }

    public View showError() {
        return showRetry();
    }
}
