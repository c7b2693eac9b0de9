/*
 * Binds the picturetagview layout, whose ConstraintLayout root holds a RadiusTextView called
 * circle and an AppCompatTextView called tvNum. Inflating a new layout and binding an existing
 * view both return one object whose references are fixed at construction.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.example.hl_ui.R;

public final class PicturetagviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView circle;

  @NonNull
  public final AppCompatTextView tvNum;

  private PicturetagviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView circle, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.circle = circle;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturetagviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturetagviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, not the parent. The optional
    // attach happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.picturetagview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturetagviewBinding bind(@NonNull View rootView) {
    // Lookups run circle, then tvNum. The first one that returns null breaks out with id still set
    // to it, so the exception names that view.
    int id;
    missingId: {
      id = R.id.circle;
      RadiusTextView circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PicturetagviewBinding((ConstraintLayout) rootView, circle, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
