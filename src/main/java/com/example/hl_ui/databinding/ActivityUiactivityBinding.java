/*
 * Wraps the activity_uiactivity layout, whose root is a SmartRefreshLayout, in a holder that
 * exposes only that root through getRoot. The inflate overloads create the view and then hand it
 * to bind. Callers with an existing view can call bind directly.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUiactivityBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  private ActivityUiactivityBinding(@NonNull SmartRefreshLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUiactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUiactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_uiactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUiactivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SmartRefreshLayout makes this cast throw ClassCastException.
    return new ActivityUiactivityBinding((SmartRefreshLayout) rootView);
  }
}
