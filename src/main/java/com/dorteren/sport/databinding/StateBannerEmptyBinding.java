/*
 * Wraps the state_banner_empty layout, whose root is a CardView with no ID-bound children, so the
 * binding carries only the root.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

import java.util.Objects;

/**
 * Provides direct access to all views for a single layout resource.
 */
public final class StateBannerEmptyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private StateBannerEmptyBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StateBannerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateBannerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only on request, so getRoot returns the CardView and
    // not parent.
    View root = inflater.inflate(R.layout.state_banner_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateBannerEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-ID path, so the only checks are this null
    // test and the CardView cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new StateBannerEmptyBinding((CardView) rootView);
  }
}
