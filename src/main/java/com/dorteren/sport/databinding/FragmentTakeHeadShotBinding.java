/*
 * Binds the fragment_take_head_shot layout, whose root is a RelativeLayout, to eight typed child
 * fields, including a CameraView, an AppCompatImageView and a TitleBar. inflate loads the layout
 * and passes the root to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first missing one; only after all eight are found does it build
 * the binding. No field refers to the root itself; it is reached through getRoot.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.SubmitButton2;
import com.otaliastudios.cameraview.CameraView;

public final class FragmentTakeHeadShotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView btnRetake;

  @NonNull
  public final SubmitButton2 btnSubmit;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final LinearLayout llPagcor;

  @NonNull
  public final RadiusRelativeLayout rlCamera;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvTakePhotoTip;

  /**
   * Only bind calls this, after each lookup succeeded, so none of the eight fields is null.
   */
  private FragmentTakeHeadShotBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView btnRetake, @NonNull SubmitButton2 btnSubmit,
      @NonNull CameraView cameraView, @NonNull AppCompatImageView ivPreview,
      @NonNull LinearLayout llPagcor, @NonNull RadiusRelativeLayout rlCamera,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvTakePhotoTip) {
    this.rootView = rootView;
    this.btnRetake = btnRetake;
    this.btnSubmit = btnSubmit;
    this.cameraView = cameraView;
    this.ivPreview = ivPreview;
    this.llPagcor = llPagcor;
    this.rlCamera = rlCamera;
    this.titleBar = titleBar;
    this.tvTakePhotoTip = tvTakePhotoTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeHeadShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeHeadShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root rather than the parent; an
    // attachToParent of true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_take_head_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeHeadShotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Each cast comes before its null check, so a view with the right id but a different class
      // throws ClassCastException rather than the missing-view error.
      id = R.id.btn_retake;
      RadiusTextView btnRetake = (RadiusTextView) rootView.findViewById(id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      SubmitButton2 btnSubmit = (SubmitButton2) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.camera_view;
      // camera_view must be a CameraView or subclass for this cast to pass.
      CameraView cameraView = (CameraView) rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      AppCompatImageView ivPreview = (AppCompatImageView) rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ll_pagcor;
      LinearLayout llPagcor = (LinearLayout) rootView.findViewById(id);
      if (llPagcor == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RadiusRelativeLayout rlCamera = (RadiusRelativeLayout) rootView.findViewById(id);
      if (rlCamera == null) {
        break missingId;
      }

      // The same title_bar id is looked up by the sport page binding; sharing it works because
      // findViewById searches only this root and its descendants.
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_take_photo_tip;
      AppCompatTextView tvTakePhotoTip = (AppCompatTextView) rootView.findViewById(id);
      if (tvTakePhotoTip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a root of another type
      // is caught last, with ClassCastException.
      return new FragmentTakeHeadShotBinding((RelativeLayout) rootView, btnRetake, btnSubmit,
          cameraView, ivPreview, llPagcor, rlCamera, titleBar, tvTakePhotoTip);
    }
    // id holds the failed lookup, for example iv_preview when the first three views exist but that
    // one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
