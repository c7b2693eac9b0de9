/*
 * Binds the base_loading layout: a LinearLayoutCompat root holding an AppCompatImageView with id
 * loading and a ProgressBar with id progress_wheel. inflate always passes through bind. bind looks
 * the two children up in order and throws a NullPointerException naming the first id it cannot
 * find. container is the root cast again.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;

public final class BaseLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView loadingIcon;

  @NonNull
  public final ProgressBar progressWheel;

  @NonNull
  public final LinearLayoutCompat container;

  private BaseLoadingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView loadingIcon, @NonNull ProgressBar progressWheel,
      @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.loadingIcon = loadingIcon;
    this.progressWheel = progressWheel;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater. Passing true with a
    // null parent is therefore not allowed.
    View root = inflater.inflate(R.layout.base_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingBinding bind(@NonNull View rootView) {
    // Checked first: if both children are missing, the message names loading rather than
    // progress_wheel.
    AppCompatImageView loadingIcon = (AppCompatImageView) rootView.findViewById(R.id.loading);
    if (loadingIcon == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.loading)));
    }

    // A view with this id that is not a ProgressBar throws ClassCastException here rather than the
    // null check.
    ProgressBar progressWheel = (ProgressBar) rootView.findViewById(R.id.progress_wheel);
    if (progressWheel == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.progress_wheel)));
    }

    // container is not a child lookup. It is the same root view, so it can never be missing, only
    // of the wrong type.
    LinearLayoutCompat container = (LinearLayoutCompat) rootView;

    return new BaseLoadingBinding((LinearLayoutCompat) rootView, loadingIcon, progressWheel,
        container);
  }
}
