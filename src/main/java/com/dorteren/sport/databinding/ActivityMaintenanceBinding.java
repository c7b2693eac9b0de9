/*
 * Binds the activity_maintenance layout, whose root ConstraintLayout doubles as the container
 * field, together with a loading image, a maintenance image and a FrameLayout. bind resolves the
 * three children by id in order. It either returns a filled binding or throws naming the first id
 * it could not find.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final AppCompatImageView ivMaintain;

  @NonNull
  public final FrameLayout rlMaintain;

  private ActivityMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivLoading,
      @NonNull AppCompatImageView ivMaintain, @NonNull FrameLayout rlMaintain) {
    this.rootView = rootView;
    this.container = container;
    this.ivLoading = ivLoading;
    this.ivMaintain = ivMaintain;
    this.rlMaintain = rlMaintain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting the root first means a non-ConstraintLayout root fails before any child is
      // searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_loading;
      // findViewById is generic, so its result is cast to the declared type on assignment. A view
      // that has this id but an unrelated class would throw ClassCastException rather than count
      // as missing.
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_maintain;
      AppCompatImageView ivMaintain = rootView.findViewById(id);
      if (ivMaintain == null) {
        break missingId;
      }

      id = R.id.rl_maintain;
      // rl_maintain is checked last, so if it and iv_loading are both absent the message reports
      // iv_loading.
      FrameLayout rlMaintain = rootView.findViewById(id);
      if (rlMaintain == null) {
        break missingId;
      }

      return new ActivityMaintenanceBinding((ConstraintLayout) rootView, container, ivLoading,
          ivMaintain, rlMaintain);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
