/*
 * Binds the view_hllog_layout layout, a LinearLayout root with clear and close ImageViews and a
 * RecyclerView, into typed fields. inflate inflates the layout, optionally adds it to a parent,
 * then calls bind, which finds iv_clear, iv_close and rcyc by id in that order and stops at the
 * first one absent. A missing child yields a NullPointerException naming its resource.
 */
package org.welralin.hi.libary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.welralin.hi.libary.R;

public final class ViewHllogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView rcyc;

    private ViewHllogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClear,
            @NonNull ImageView ivClose, @NonNull LinearLayout llContent,
            @NonNull RecyclerView rcyc) {
        this.rootView = rootView;
        this.ivClear = ivClear;
        this.ivClose = ivClose;
        this.llContent = llContent;
        this.rcyc = rcyc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHllogLayoutBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.iv_clear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // llContent is not looked up by id: it is the root itself, so llContent and rootView
            // refer to the same view, and a non-LinearLayout root fails here before rcyc is
            // searched.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.rcyc;
            RecyclerView rcyc = rootView.findViewById(id);
            if (rcyc == null) {
                break missingId;
            }

            return new ViewHllogLayoutBinding((LinearLayout) rootView, ivClear, ivClose, llContent,
                    rcyc);
        }
        // id still holds the last id tried, so the message names exactly the child that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewHllogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHllogLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_hllog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
