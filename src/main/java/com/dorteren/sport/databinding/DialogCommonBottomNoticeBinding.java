/*
 * Binds the dialog_common_bottom_notice layout into a holder with a RelativeLayout root and six
 * child views found by ID: a close image, a RelativeLayout content area, two RadiusTextViews and
 * two TextViews. The root is also published as container. inflate creates the tree and defers to
 * bind, which does all lookups in a fixed order. bind either builds the binding with every field
 * filled or throws before constructing it.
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

public final class DialogCommonBottomNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout llContent;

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

  private DialogCommonBottomNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RelativeLayout llContent,
      @NonNull RelativeLayout container, @NonNull RadiusTextView rvCancel,
      @NonNull RadiusTextView rvSubmit, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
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
  public static DialogCommonBottomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than parent depends on this false argument. When
    // attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_common_bottom_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Six ID lookups run inside this block in the order iv_close, ll_content, rv_cancel,
    // rv_submit, tv_desc, tv_title. Each writes id first, so a break leaves the failing ID there.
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

      // The root serves as container without a search, so this step cannot break out. A root of
      // another type fails here or at the constructor cast with ClassCastException.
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

      return new DialogCommonBottomNoticeBinding((RelativeLayout) rootView, ivClose, llContent,
          container, rvCancel, rvSubmit, tvDesc, tvTitle);
    }
    // If only tv_desc were absent, the first three lookups succeed and id ends as R.id.tv_desc,
    // giving a message with the "package:id/tv_desc" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
