/*
 * Inflates the empty_home_rank layout and wraps its root LinearLayoutCompat, with no child views
 * to look up.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class EmptyHomeRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private EmptyHomeRankBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; the add below does that, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.empty_home_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHomeRankBinding bind(@NonNull View rootView) {
    // Unlike bindings that look up children, a null root is reported here by name instead of
    // failing later in a lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayoutCompat.
    return new EmptyHomeRankBinding((LinearLayoutCompat) rootView);
  }
}
