/*
 * Binds the ImageView at R.id.iv_delete and the TextView at R.id.tv_left after the tag layout is
 * inflated straight into a caller-supplied parent. That parent, not a view from the layout,
 * becomes the binding's root. bind checks both ids under it before constructing the binding.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

import java.util.Objects;

public final class LayoutTagViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final TextView leftText;

    private LayoutTagViewBinding(@NonNull View rootView, @NonNull ImageView deleteButton,
            @NonNull TextView leftText) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.leftText = leftText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is checked first and the call fails with a NullPointerException that says "parent".
     * The two-argument inflate attaches the layout to parent, so bind searches parent and getRoot
     * later returns parent itself.
     */
    @NonNull
    public static LayoutTagViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.layout_tag_view, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutTagViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_delete;
            ImageView deleteButton = rootView.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView leftText = rootView.findViewById(id);
            if (leftText == null) {
                break missingId;
            }

            return new LayoutTagViewBinding(rootView, deleteButton, leftText);
        }
        // Runs only after a break, with id still holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
