/*
 * Binds the dialog_del_card layout: a RelativeLayout root plus six child views located by ID, held
 * in public final fields, with the root also exposed as container. The inflate overloads create
 * the view tree and funnel it into bind. bind is the single place that searches for views and
 * guarantees either a complete binding or a NullPointerException naming the first missing ID.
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

public final class DialogDelCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout llContent;

  /**
   * Holds the same RelativeLayout as rootView; bind assigns it from the root directly, so it is
   * never null when the binding exists.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RadiusTextView rvCancel;

  @NonNull
  public final RadiusTextView rvSubmit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogDelCardBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull RelativeLayout llContent, @NonNull RelativeLayout container,
      @NonNull RadiusTextView rvCancel, @NonNull RadiusTextView rvSubmit, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.container = container;
    this.rvCancel = rvCancel;
    this.rvSubmit = rvSubmit;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the root's layout parameters for
    // the caller to supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so that inflate returns the layout root. With attach set
    // to true it would return parent, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.dialog_del_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id naming the view just searched for.
    // The statements after the block run only in that case and turn the ID into a readable
    // resource name for the exception.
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

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDelCardBinding((RelativeLayout) rootView, ivClose, llContent, container,
          rvCancel, rvSubmit, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
