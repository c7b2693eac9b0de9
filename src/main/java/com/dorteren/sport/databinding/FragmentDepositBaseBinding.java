/*
 * Wraps the fragment_deposit_base layout, which exposes only its FrameLayout root and no child
 * fields. inflate creates the tree and hands the root to bind.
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

import java.util.Objects;

public final class FragmentDepositBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDepositBaseBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_deposit_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositBaseBinding bind(@NonNull View rootView) {
    // With no children to find, the only check is that rootView is not null. A null rootView
    // throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a FrameLayout throws ClassCastException at this cast.
    return new FragmentDepositBaseBinding((FrameLayout) rootView);
  }
}
