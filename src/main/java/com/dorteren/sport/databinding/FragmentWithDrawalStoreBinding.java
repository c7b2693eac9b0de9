/*
 * Wraps the withdrawal-store layout, whose root must be a FrameLayout, and keeps direct references
 * to six of its child views so callers skip repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind resolves every child by id and throws if any one is
 * absent. getRoot returns that same root for the caller to attach or use as content, and all
 * references stay fixed once bind returns.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;

/**
 * fragmentWithDrawalStoreBinding 包装类
 */
public final class FragmentWithDrawalStoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RadiusRelativeLayout storer;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final View tvLine;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvStoreAddress;

    @NonNull
    public final TextView tvStoreName;

    /**
     * Only reachable through bind, so every argument has already been checked for null before it
     * is stored.
     */
    private FragmentWithDrawalStoreBinding(@NonNull FrameLayout rootView, @NonNull RadiusRelativeLayout storer, @NonNull TextView tvAddress, @NonNull View tvLine, @NonNull TextView tvPhone, @NonNull TextView tvStoreAddress, @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.storer = storer;
        this.tvAddress = tvAddress;
        this.tvLine = tvLine;
        this.tvPhone = tvPhone;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up each required view in a fixed order and reassigns id before every lookup, so when a
     * lookup returns null, id still names that view. For example, a layout lacking tv_phone falls
     * through with id equal to R.id.tv_phone, and the message ends with that resource name. The
     * storer field is read from R.id.stror. A root that is not a FrameLayout fails with
     * ClassCastException at the final cast.
     */
    @NonNull
    public static FragmentWithDrawalStoreBinding bind(@NonNull View rootView) {
        int id = R.id.stror;
        RadiusRelativeLayout storer = rootView.findViewById(id);
        if (storer != null) {
            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress != null) {
                id = R.id.tv_line;
                View tvLine = rootView.findViewById(id);
                if (tvLine != null) {
                    id = R.id.tv_phone;
                    TextView tvPhone = rootView.findViewById(id);
                    if (tvPhone != null) {
                        id = R.id.tv_store_address;
                        TextView tvStoreAddress = rootView.findViewById(id);
                        if (tvStoreAddress != null) {
                            id = R.id.tv_store_name;
                            TextView tvStoreName = rootView.findViewById(id);
                            if (tvStoreName != null) {
                                return new FragmentWithDrawalStoreBinding((FrameLayout) rootView, storer, tvAddress, tvLine, tvPhone, tvStoreAddress, tvStoreName);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentWithDrawalStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root rather than
     * parent, which is what bind needs; parent still supplies layout params. When attachToParent
     * is true the root is added by hand, so parent must then be non-null.
     */
    @NonNull
    public static FragmentWithDrawalStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_with_drawal_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
