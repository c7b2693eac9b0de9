/*
 * Concrete refresh header whose content is the hl_refresh_overview layout, inflated into the
 * header itself by initView. Its four state callbacks have empty bodies, so the header looks the
 * same in every refresh state.
 */
package com.hl.ui.refresh.head;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.hl_ui.R;
import com.hl.ui.refresh.IHlRefreshHead;

public class HlRefreshTextHead extends IHlRefreshHead {
    public HlRefreshTextHead(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {

        // Runs from the IHlRefreshHead constructors; passing this as the root attaches the
        // inflated views directly as children of the header.
        LayoutInflater.from(getContext()).inflate(R.layout.hl_refresh_overview,this);
    }

    public HlRefreshTextHead(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HlRefreshTextHead(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onPulling() {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onReset() {

    }
}
