/*
 * Binds the splash layout: a FrameLayout root holding a background ImageView and a version text
 * view. An inflate overload builds the layout and passes its root to bind, which finds both views
 * by id. If either is missing, bind throws with its resource name; otherwise the two views and the
 * root are wrapped in a new instance.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Private, so bind is the only way to build an instance, and it does so only with both views
   * found.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent. Attaching
    // follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      // Here the ids ivBg and tvVersion are camelCase and identical to the field names, unlike the
      // snake_case ids in the other layouts.
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout and throws
      // ClassCastException otherwise.
      return new ActivitySplashBinding((FrameLayout) rootView, ivBg, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a splash binding with a null view is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
