/*
 * Binds the state_empty_home_rank layout: a LinearLayoutCompat root holding an ImageView and a
 * TextView found by ID. inflate creates the tree detached, optionally adds it to parent, and hands
 * the root to bind. bind looks up iv_status and then tv_empty_data and throws for the first one
 * missing.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

/**
 * Provides direct access to all views for a single layout resource.
 */
public final class StateEmptyHomeRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvEmptyData;

  private StateEmptyHomeRankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvEmptyData) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StateEmptyHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEmptyHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result of inflate equal to the layout root; parent, if present, only
    // provides layout params until the addView below.
    View root = inflater.inflate(R.layout.state_empty_home_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateEmptyHomeRankBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies the view not found; if
    // only tv_empty_data is absent, iv_status passes and the message names tv_empty_data.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_empty_data;
      TextView tvEmptyData = (TextView) rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      // The root cast runs only after both lookups have passed.
      return new StateEmptyHomeRankBinding((LinearLayoutCompat) rootView, ivStatus, tvEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
