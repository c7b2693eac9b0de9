/*
 * Binds the fps_view layout, whose root is a single TextView, to a typed object. inflate inflates
 * the layout, optionally adds it to a parent, then passes the root to bind, which wraps it without
 * any id lookup.
 */
package org.welralin.hi.libary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.welralin.hi.libary.R;

public final class FpsViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView fpsView;

    private FpsViewBinding(@NonNull TextView rootView, @NonNull TextView fpsView) {
        this.rootView = rootView;
        this.fpsView = fpsView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FpsViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the TextView, so the same view fills both rootView and fpsView; a
        // root of another type fails this cast with ClassCastException.
        TextView fpsView = (TextView) rootView;
        return new FpsViewBinding((TextView) rootView, fpsView);
    }

    @NonNull
    public static FpsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FpsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
        // Inflates with attachToParent false and adds the view afterwards, so the parent still
        // supplies layout params; passing true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.fps_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
