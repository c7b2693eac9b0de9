/*
 * Binds the fragment_new_news layout, whose SmartRefreshLayout root also serves as the refresh
 * layout, to typed fields. bind casts the root first, then finds the single RecyclerView child. If
 * that child is absent, bind throws a NullPointerException naming rv_news.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNewNewsBinding implements ViewBinding {

    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Holds the same object as rootView; no separate lookup is made for it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvNews;

    private FragmentNewNewsBinding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvNews) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvNews = rvNews;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentNewNewsBinding bind(@NonNull View view) {
        // The cast comes before the lookup, so a root of the wrong type fails with a
        // ClassCastException even when rv_news exists.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
        int i = R.id.rv_news;
        RecyclerView rvNews = (RecyclerView) view.findViewById(i);
        if (rvNews != null) {
            return new FragmentNewNewsBinding(smartRefreshLayout, smartRefreshLayout, rvNews);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentNewNewsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false lets bind receive the SmartRefreshLayout itself. When z is
     * true, the following addView needs a non-null viewGroup.
     */
    @NonNull
    public static FragmentNewNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_new_news, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
