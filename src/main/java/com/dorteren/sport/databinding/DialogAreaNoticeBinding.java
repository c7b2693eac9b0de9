/*
 * Binds the views of the dialog_area_notice layout: a close icon, a content container, an agree
 * button of type RadiusTextView, and notice and title texts. inflate creates the layout and bind
 * looks up each child by ID in a fixed order. The first missing child raises a
 * NullPointerException with its resource name. When all children are found, they are stored in
 * final fields along with the root RelativeLayout.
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

public final class DialogAreaNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The root itself, not a child. bind casts rootView into this field, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RadiusTextView rvAgree;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  private DialogAreaNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlRoot, @NonNull RadiusTextView rvAgree, @NonNull TextView tvNotice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rlRoot = rlRoot;
    this.rvAgree = rvAgree;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root carries no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root. The optional addView
    // attaches it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_area_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor and reaches the throw, with id
    // still set to the lookup that returned null.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast without a lookup, so it has no null check. A non-RelativeLayout root
      // throws ClassCastException rather than the missing-view exception.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv_agree;
      RadiusTextView rvAgree = rootView.findViewById(id);
      if (rvAgree == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAreaNoticeBinding((RelativeLayout) rootView, ivClose, llContent, rlRoot,
          rvAgree, tvNotice, tvTitle);
    }
    // getResourceName maps the failing ID back to its name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
