/*
 * Binds the activity_sample_taglayout layout, whose root is a ConstraintLayout, to a typed holder.
 * Both inflate overloads end in bind, and a view the caller has already inflated can go straight
 * to bind. The holder keeps only the root and exposes it through getRoot, so it looks up no child
 * views.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;

public final class ActivitySampleTaglayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySampleTaglayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleTaglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleTaglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params; attaching happens
    // on the next step. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sample_taglayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleTaglayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new ActivitySampleTaglayoutBinding((ConstraintLayout) rootView);
  }
}
