/*
 * Wraps the inflated fragment_over_the_counter layout, whose root must be a FrameLayout. No child
 * views are exposed, only the root from getRoot.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class FragmentOverTheCounterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentOverTheCounterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverTheCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverTheCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_over_the_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverTheCounterBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since no child ids are looked up. A non-FrameLayout root
    // still passes it and then fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentOverTheCounterBinding((FrameLayout) rootView);
  }
}
