/*
 * Binds a layout whose only exposed view is its own LinearLayout root. inflate builds the tree
 * from R.layout.activity_agqj_game and passes it to bind. bind performs no child lookups, so no
 * missing-ID error can arise.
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

public final class ActivityAgqjGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  private ActivityAgqjGameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgqjGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgqjGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agqj_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgqjGameBinding bind(@NonNull View rootView) {
    // An explicit null check runs despite the @NonNull annotation, so a null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layout is the root itself, not a child, so layout and getRoot() return the same object; a
    // root of another type throws ClassCastException.
    LinearLayout layout = (LinearLayout) rootView;

    return new ActivityAgqjGameBinding((LinearLayout) rootView, layout);
  }
}
