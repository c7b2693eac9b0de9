/*
 * Binds the item_hllog layout, a LinearLayout root holding a copy ImageView and three TextViews,
 * into typed fields. inflate inflates the layout, optionally adds it to a parent, then calls bind.
 * bind looks up each child by id in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names that resource. A root that is not a LinearLayout fails the cast
 * after all four lookups succeed.
 */
package org.welralin.hi.libary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.welralin.hi.libary.R;

public final class ItemHllogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTime;

    private ItemHllogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
            @NonNull TextView tvMessage, @NonNull TextView tvTag, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivCopy = ivCopy;
        this.tvMessage = tvMessage;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHllogBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // The order only decides which id the error names: if both iv_copy and tv_tag are
            // absent, only iv_copy is reported.
            id = R.id.iv_copy;
            ImageView ivCopy = rootView.findViewById(id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all four lookups returned views, so every field is non-null.
            return new ItemHllogBinding((LinearLayout) rootView, ivCopy, tvMessage, tvTag, tvTime);
        }
        // getResourceName turns the numeric id kept in id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemHllogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHllogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
        // The view is added by hand after inflating detached, so attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_hllog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
