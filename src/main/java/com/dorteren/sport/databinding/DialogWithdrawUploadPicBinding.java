/*
 * Inflates the dialog_withdraw_upload_pic layout and keeps typed references to its root
 * RelativeLayout and seven child views: three images, the content column, two nested
 * RelativeLayouts and a title. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order and hands the results to the private constructor. bind also works on a tree
 * inflated by other code, provided every id is present. All references are final, fixed at
 * construction, and shared with no other state.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class DialogWithdrawUploadPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cameraIconView;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final AppCompatImageView picView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout cameraLayout;

  /**
   * Set by casting the root, not by an id lookup, so it is the same view as getRoot().
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final TextView titleView;

  private DialogWithdrawUploadPicBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cameraIconView, @NonNull AppCompatImageView closeView,
      @NonNull AppCompatImageView picView, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout cameraLayout, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout photoLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cameraIconView = cameraIconView;
    this.closeView = closeView;
    this.picView = picView;
    this.contentLayout = contentLayout;
    this.cameraLayout = cameraLayout;
    this.rootLayout = rootLayout;
    this.photoLayout = photoLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_upload_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawUploadPicBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // Each lookup below either continues or leaves this block; because checks run in order, only
    // the first absent id is reported.
    missingId: {
      id = R.id.iv_camera;
      // findViewById searches rootView and its descendants; a view with the id but of a class that
      // cannot be assigned here fails with ClassCastException rather than returning null.
      AppCompatImageView cameraIconView = rootView.findViewById(id);
      if (cameraIconView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      AppCompatImageView picView = rootView.findViewById(id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout cameraLayout = rootView.findViewById(id);
      if (cameraLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the five lookups
      // above have already passed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rl_photo;
      RelativeLayout photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new DialogWithdrawUploadPicBinding((RelativeLayout) rootView, cameraIconView,
          closeView, picView, contentLayout, cameraLayout, rootLayout, photoLayout, titleView);
    }
    // Reached only by a break; id still holds the resource id that found no view, and
    // getResourceName gives its full "package:type/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
