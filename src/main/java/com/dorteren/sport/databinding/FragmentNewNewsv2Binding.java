/*
 * Binds the fragment_new_newsv2 layout, a ConstraintLayout root with a tab layout, a news list and
 * two StateView instances, to typed fields. inflate creates the views and passes the root to bind.
 * bind looks up the four children in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.github.nukc.stateview.StateView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewNewsv2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * contentStateView and stateView are separate StateView objects matched under different ids,
     * so each must exist in the layout.
     */
    @NonNull
    public final StateView contentStateView;

    @NonNull
    public final RecyclerView rvNews;

    @NonNull
    public final StateView stateView;

    @NonNull
    public final TabLayout tabLayout;

    private FragmentNewNewsv2Binding(@NonNull ConstraintLayout rootView,
            @NonNull StateView contentStateView, @NonNull RecyclerView rvNews,
            @NonNull StateView stateView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.contentStateView = contentStateView;
        this.rvNews = rvNews;
        this.stateView = stateView;
        this.tabLayout = tabLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The two StateView ids are camel-case, while rv_news and tab_layout use underscores. The
     * lookups run contentStateView, rv_news, stateView, tab_layout, with i tracking the current
     * one. For example, a missing tab_layout yields an error naming tab_layout after three
     * successful lookups.
     */
    @NonNull
    public static FragmentNewNewsv2Binding bind(@NonNull View view) {
        int i = R.id.contentStateView;
        StateView contentStateView = (StateView) view.findViewById(i);
        if (contentStateView != null) {
            i = R.id.rv_news;
            RecyclerView rvNews = (RecyclerView) view.findViewById(i);
            if (rvNews != null) {
                i = R.id.stateView;
                StateView stateView = (StateView) view.findViewById(i);
                if (stateView != null) {
                    i = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) view.findViewById(i);
                    if (tabLayout != null) {
                        // The root cast to ConstraintLayout happens only once all four children
                        // have been found.
                        return new FragmentNewNewsv2Binding((ConstraintLayout) view, contentStateView, rvNews, stateView, tabLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentNewNewsv2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflated view is bound after the optional addView, which needs a non-null viewGroup when
     * z is true.
     */
    @NonNull
    public static FragmentNewNewsv2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_new_newsv2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
