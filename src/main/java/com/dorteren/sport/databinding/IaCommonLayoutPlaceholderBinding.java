/*
 * Binds a shared placeholder layout that holds loading, empty and error panels, each a
 * LinearLayout with its own text, plus an empty image, an error image and a Lottie animation view.
 * The inflate overloads build the FrameLayout tree, and bind collects all ten child references,
 * throwing if any is absent. The bound object only stores references; which panel is visible is
 * left to whoever holds it.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorteren.sport.R;

/**
 * iaCommonLayoutPlaceholderBinding 包装类
 */
public final class IaCommonLayoutPlaceholderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same FrameLayout as rootView; it comes from casting the root, not from an id
     * lookup.
     */
    @NonNull
    public final FrameLayout iaCommonLayoutPlaceholderRoot;

    @NonNull
    public final ImageView ivCommonEmpty;

    @NonNull
    public final ImageView ivCommonError;

    @NonNull
    public final LottieAnimationView lavItemLive;

    @NonNull
    public final LinearLayout llCommonEmpty;

    @NonNull
    public final LinearLayout llCommonError;

    @NonNull
    public final LinearLayout llCommonLoading;

    @NonNull
    public final TextView tvCommonEmpty;

    @NonNull
    public final TextView tvCommonError;

    @NonNull
    public final TextView tvCommonLoading;

    private IaCommonLayoutPlaceholderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout iaCommonLayoutPlaceholderRoot, @NonNull ImageView ivCommonEmpty, @NonNull ImageView ivCommonError, @NonNull LottieAnimationView lavItemLive, @NonNull LinearLayout llCommonEmpty, @NonNull LinearLayout llCommonError, @NonNull LinearLayout llCommonLoading, @NonNull TextView tvCommonEmpty, @NonNull TextView tvCommonError, @NonNull TextView tvCommonLoading) {
        this.rootView = rootView;
        this.iaCommonLayoutPlaceholderRoot = iaCommonLayoutPlaceholderRoot;
        this.ivCommonEmpty = ivCommonEmpty;
        this.ivCommonError = ivCommonError;
        this.lavItemLive = lavItemLive;
        this.llCommonEmpty = llCommonEmpty;
        this.llCommonError = llCommonError;
        this.llCommonLoading = llCommonLoading;
        this.tvCommonEmpty = tvCommonEmpty;
        this.tvCommonError = tvCommonError;
        this.tvCommonLoading = tvCommonLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Casts the root before any lookup, so a root that is not a FrameLayout fails with
     * ClassCastException before any ids are checked. It then resolves nine ids in a fixed chain,
     * setting id ahead of each findViewById. If the chain breaks at, say, ll_common_loading, id
     * still holds R.id.ll_common_loading and getResourceName turns it into the message. The ids
     * can sit at any depth under the root, since findViewById searches descendants.
     */
    @NonNull
    public static IaCommonLayoutPlaceholderBinding bind(@NonNull View rootView) {
        FrameLayout iaCommonLayoutPlaceholderRoot = (FrameLayout) rootView;
        int id = R.id.iv_common_empty;
        ImageView ivCommonEmpty = rootView.findViewById(id);
        if (ivCommonEmpty != null) {
            id = R.id.iv_common_error;
            ImageView ivCommonError = rootView.findViewById(id);
            if (ivCommonError != null) {
                id = R.id.lav_item_live;
                LottieAnimationView lavItemLive = rootView.findViewById(id);
                if (lavItemLive != null) {
                    id = R.id.ll_common_empty;
                    LinearLayout llCommonEmpty = rootView.findViewById(id);
                    if (llCommonEmpty != null) {
                        id = R.id.ll_common_error;
                        LinearLayout llCommonError = rootView.findViewById(id);
                        if (llCommonError != null) {
                            id = R.id.ll_common_loading;
                            LinearLayout llCommonLoading = rootView.findViewById(id);
                            if (llCommonLoading != null) {
                                id = R.id.tv_common_empty;
                                TextView tvCommonEmpty = rootView.findViewById(id);
                                if (tvCommonEmpty != null) {
                                    id = R.id.tv_common_error;
                                    TextView tvCommonError = rootView.findViewById(id);
                                    if (tvCommonError != null) {
                                        id = R.id.tv_common_loading;
                                        TextView tvCommonLoading = rootView.findViewById(id);
                                        if (tvCommonLoading != null) {
                                            return new IaCommonLayoutPlaceholderBinding((FrameLayout) rootView, iaCommonLayoutPlaceholderRoot, ivCommonEmpty, ivCommonError, lavItemLive, llCommonEmpty, llCommonError, llCommonLoading, tvCommonEmpty, tvCommonError, tvCommonLoading);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The exception carries the resource name rather
        // than the numeric id, which points straight at the missing view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parent is given, so the root's layout params come from the layout file alone and the
     * caller must attach getRoot itself.
     */
    @NonNull
    public static IaCommonLayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater makes it return the placeholder root rather than parent, so
     * bind sees the right tree. When attachToParent is true the root is added afterwards, and
     * parent must not be null.
     */
    @NonNull
    public static IaCommonLayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ia_common_layout_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
