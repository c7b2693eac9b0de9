/*
 * Wraps the views of the delete-notice dialog layout in final fields, so callers reach them
 * without their own lookups. The inflate overloads build the tree from
 * R.layout.dialog_delete_notice and pass its root to bind. bind resolves each required child by id
 * and calls the private constructor only once every lookup has succeeded. After construction the
 * binding never changes.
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

@SuppressWarnings("all")
public final class DialogDeleteNoticeBinding implements ViewBinding {
  /**
   * This root is the same object that is exposed as rlContainer, because bind passes the root view
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RadiusTextView rvNo;

  @NonNull
  public final RadiusTextView rvYes;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  private DialogDeleteNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlContainer, @NonNull RadiusTextView rvNo,
      @NonNull RadiusTextView rvYes, @NonNull TextView tvDetails, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rlContainer = rlContainer;
    this.rvNo = rvNo;
    this.rvYes = rvYes;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view; attaching happens by hand below, so passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed, so the code after
    // the block names that view. When several views are missing, only the first one in this order
    // is reported.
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

      // The container is the root itself, so no lookup is made. A root that is not a
      // RelativeLayout fails here with a ClassCastException instead of the missing-view error.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rv_no;
      RadiusTextView rvNo = (RadiusTextView) rootView.findViewById(id);
      if (rvNo == null) {
        break missingId;
      }

      id = R.id.rv_yes;
      RadiusTextView rvYes = (RadiusTextView) rootView.findViewById(id);
      if (rvYes == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = (TextView) rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDeleteNoticeBinding((RelativeLayout) rootView, ivClose, llContent,
          rlContainer, rvNo, rvYes, tvDetails, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if iv_close
    // is absent, the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
