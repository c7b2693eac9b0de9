/*
 * Wraps the fragment_with_drawal_base layout, whose only bound view is its FrameLayout root. No
 * child ids are looked up, so bind succeeds for any FrameLayout, and any children must be reached
 * through getRoot.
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

public final class FragmentWithDrawalBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentWithDrawalBaseBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithDrawalBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithDrawalBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_with_drawal_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithDrawalBaseBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. Without this check a null would pass the cast and
    // produce a holder whose getRoot returns null, so the check fails early with a named
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentWithDrawalBaseBinding((FrameLayout) rootView);
  }
}
