/*
 * Abstract FrameLayout base for a refresh header. Each of the three constructors calls the
 * abstract initView right after the FrameLayout constructor, so subclasses build their content
 * there. Because this runs before any subclass field initializer or constructor body, initView
 * must not depend on subclass fields. The four state callbacks are left for subclasses.
 */
package com.hl.ui.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IHlRefreshHead extends FrameLayout {
    private int headHeight = 100;
    public float dragRatio =1.6f;
    public float maxDragRatio =2.2f;

    public IHlRefreshHead(@NonNull Context context) {
        super(context);
        initView();
    }
    public abstract void initView();
    public IHlRefreshHead(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IHlRefreshHead(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    public abstract void onPulling();
    public abstract void onRefreshing();
    public abstract void onComplete();
    public abstract void onReset();
}
