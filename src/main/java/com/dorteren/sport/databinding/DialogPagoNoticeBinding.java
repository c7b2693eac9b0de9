/*
 * Exposes the dialog_pago_notice layout as typed view fields, with rvAgree and rvExit as its two
 * RadiusTextView fields. The inflate overloads inflate the layout and delegate to bind. bind finds
 * five children by id and treats the root as relativeContainer. It fails with the resource name of
 * the first missing view.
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

public final class DialogPagoNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the root itself, so it and getRoot() are one object.
   */
  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final RadiusTextView rvAgree;

  @NonNull
  public final RadiusTextView rvExit;

  @NonNull
  public final TextView tvTitle;

  private DialogPagoNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout relativeContainer, @NonNull RadiusTextView rvAgree,
      @NonNull RadiusTextView rvExit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.relativeContainer = relativeContainer;
    this.rvAgree = rvAgree;
    this.rvExit = rvExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPagoNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPagoNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does it once when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pago_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPagoNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      // Because the cast comes after the ll_content lookup, a wrong root type is only reported if
      // iv_close and ll_content exist.
      RelativeLayout relativeContainer = (RelativeLayout) rootView;

      id = R.id.rv_agree;
      RadiusTextView rvAgree = rootView.findViewById(id);
      if (rvAgree == null) {
        break missingId;
      }

      // Both rv_agree and rv_exit are required; a layout with only one of them fails here or
      // above.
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

      // All five looked-up views are non-null by now, matching the @NonNull fields.
      return new DialogPagoNoticeBinding((RelativeLayout) rootView, ivClose, llContent,
          relativeContainer, rvAgree, rvExit, tvTitle);
    }
    // id still holds the value from the failed lookup, since each block assigns it before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
