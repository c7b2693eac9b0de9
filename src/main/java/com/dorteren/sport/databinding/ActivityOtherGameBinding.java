/*
 * Gives typed access to the activity_other_game layout: a LinearLayout root, a LinearLayout found
 * by id and a TitleBar. bind looks up two ids and exposes the root twice, once as rootLayout and
 * once through getRoot, so both refer to the same object.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hjq.bar.TitleBar;

public final class ActivityOtherGameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    /**
     * Not looked up by id: bind stores rootView itself here, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TitleBar titleBar;

    private ActivityOtherGameBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llContainer, @NonNull LinearLayout rootLayout,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtherGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtherGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_other_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOtherGameBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            id = R.id.ll;
            LinearLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            // This cast runs between the two lookups. A root that is not a LinearLayout but
            // contains ll throws ClassCastException here before tb is checked; if ll is absent,
            // the missing-id message comes first.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tb;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityOtherGameBinding((LinearLayout) rootView, llContainer, rootLayout,
                    titleBar);
        }
        // Only ll or tb can appear here, since rootLayout needs no lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
