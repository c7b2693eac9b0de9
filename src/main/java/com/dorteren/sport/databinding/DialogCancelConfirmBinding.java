/*
 * Binds the dialog_cancel_confirm layout: the root RelativeLayout and five children found by ID
 * become public final fields, and the root is exposed a second time as container. inflate builds
 * the view tree and hands it to bind. bind alone performs the lookups and either returns a fully
 * populated binding or throws, naming the first absent ID.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;

public final class DialogCancelConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout llContent;

  /**
   * Same object as rootView, so it needs no lookup and can never be missing; it gives callers
   * public access to the root that getRoot also returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RadiusTextView rvCancel;

  @NonNull
  public final RadiusTextView rvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogCancelConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RelativeLayout llContent,
      @NonNull RelativeLayout container, @NonNull RadiusTextView rvCancel,
      @NonNull RadiusTextView rvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.container = container;
    this.rvCancel = rvCancel;
    this.rvSubmit = rvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent is dereferenced, so callers must pass a non-null
    // parent in that case. The inflater itself never attaches, which keeps the returned view the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_cancel_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before calling findViewById, so breaking out of this block
    // leaves the offending ID there for the error message below.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = (RelativeLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and id is left unchanged. A root that is not a
      // RelativeLayout therefore fails here with ClassCastException, not with the missing-view
      // exception.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rv_cancel;
      RadiusTextView rvCancel = (RadiusTextView) rootView.findViewById(id);
      if (rvCancel == null) {
        break missingId;
      }

      id = R.id.rv_submit;
      RadiusTextView rvSubmit = (RadiusTextView) rootView.findViewById(id);
      if (rvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCancelConfirmBinding((RelativeLayout) rootView, ivClose, llContent,
          container, rvCancel, rvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
