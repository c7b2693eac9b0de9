/*
 * Holds the views of the dialog_bind_phone_notice layout: a close icon, a content container, two
 * RadiusTextView buttons and a title, under a RelativeLayout root. The inflate overloads build the
 * layout and hand its root to bind. bind finds each child by ID in a fixed order and constructs
 * the binding only when all of them are present. Otherwise it throws a NullPointerException
 * carrying the first missing resource name.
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

public final class DialogBindPhoneNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Not a separate child. bind fills this field with the cast root, so it is the same view as
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RadiusTextView rvBind;

  @NonNull
  public final RadiusTextView rvExit;

  @NonNull
  public final TextView tvTitle;

  private DialogBindPhoneNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlRoot, @NonNull RadiusTextView rvBind,
      @NonNull RadiusTextView rvExit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rlRoot = rlRoot;
    this.rvBind = rvBind;
    this.rvExit = rvExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout root. Attaching is done afterwards
    // only on request, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bind_phone_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so breaking out lets the code after the block report
    // exactly which view was missing. For example, if rv_bind and rv_exit are both absent, only
    // rv_bind is reported.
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

      // A cast, not a lookup, so it has no null check. A root of another type throws
      // ClassCastException instead.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv_bind;
      RadiusTextView rvBind = rootView.findViewById(id);
      if (rvBind == null) {
        break missingId;
      }

      id = R.id.rv_exit;
      RadiusTextView rvExit = rootView.findViewById(id);
      if (rvExit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBindPhoneNoticeBinding((RelativeLayout) rootView, ivClose, llContent, rlRoot,
          rvBind, rvExit, tvTitle);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
