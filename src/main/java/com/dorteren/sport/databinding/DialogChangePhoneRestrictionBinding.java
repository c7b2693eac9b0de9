/*
 * Binds the dialog_change_phone_restriction layout: a RelativeLayout root, kept privately for
 * getRoot and exposed publicly as container, plus five children resolved by ID, including a
 * LinearLayout content area and two RadiusTextViews. inflate produces the view tree and always
 * routes it through bind. bind performs every lookup and throws a NullPointerException naming the
 * first ID it cannot find.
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
import com.aries.ui.view.radius.RadiusTextView;

public final class DialogChangePhoneRestrictionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Cast to LinearLayout in bind, so the layout must declare ll_content as a LinearLayout or a
   * subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RadiusTextView rvConfirm;

  @NonNull
  public final RadiusTextView rvCs;

  @NonNull
  public final TextView tvTitle;

  private DialogChangePhoneRestrictionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout container, @NonNull RadiusTextView rvConfirm,
      @NonNull RadiusTextView rvCs, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.container = container;
    this.rvConfirm = rvConfirm;
    this.rvCs = rvCs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePhoneRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePhoneRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the call returns the layout root, which is what bind expects.
    // If attachToParent is true, parent is used directly and must then be non-null.
    View root = inflater.inflate(R.layout.dialog_change_phone_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePhoneRestrictionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order iv_close, ll_content, rv_confirm, rv_cs, tv_title. Only the first
    // null one is reported, because the break skips all later lookups.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // container is the root itself, taken without findViewById or a null check, so id keeps the
      // ll_content value until the rv_confirm lookup overwrites it.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rv_confirm;
      RadiusTextView rvConfirm = (RadiusTextView) rootView.findViewById(id);
      if (rvConfirm == null) {
        break missingId;
      }

      id = R.id.rv_cs;
      RadiusTextView rvCs = (RadiusTextView) rootView.findViewById(id);
      if (rvCs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogChangePhoneRestrictionBinding((RelativeLayout) rootView, ivClose, llContent,
          container, rvConfirm, rvCs, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
