/*
 * Wraps the dialog_deposit_recepit_big layout's close icon, image view and content container in
 * final fields, with the RelativeLayout root. bind looks up the three children by id and then
 * passes the root twice, as rootView and as rlContainer.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

@SuppressWarnings("all")
public final class DialogDepositRecepitBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivReceptImg;

  /**
   * The field rvContent holds the view whose id is ll_content. The field name and the resource id
   * differ, so a change to either must keep bind's lookup in step.
   */
  @NonNull
  public final RelativeLayout rvContent;

  @NonNull
  public final RelativeLayout rlContainer;

  private DialogDepositRecepitBigBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivReceptImg,
      @NonNull RelativeLayout rvContent, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivReceptImg = ivReceptImg;
    this.rvContent = rvContent;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepositRecepitBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositRecepitBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards only when asked. A true
    // attachToParent with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.dialog_deposit_recepit_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositRecepitBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id keeps the lookup in progress, so a break names the view that was not found.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_recept_img;
      ImageView ivReceptImg = (ImageView) rootView.findViewById(id);
      if (ivReceptImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout rvContent = (RelativeLayout) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup or null check is needed. A root that is not
      // a RelativeLayout throws a ClassCastException here.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new DialogDepositRecepitBigBinding((RelativeLayout) rootView, ivClose, ivReceptImg,
          rvContent, rlContainer);
    }
    // The failed id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
