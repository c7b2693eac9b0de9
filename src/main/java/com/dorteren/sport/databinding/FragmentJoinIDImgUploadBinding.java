/*
 * Binds the fragment_join_i_d_img_upload layout, whose root is a RelativeLayout, and exposes nine
 * child views as typed final fields. Whether the tree comes from an inflate call or is passed
 * straight to bind, bind resolves each child by id in declaration order. It either returns a fully
 * populated binding or throws on the first missing child. After construction the object only hands
 * out the stored views.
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
import com.dorteren.sport.widget.CustomClearEditText;
import com.dorteren.sport.widget.CustomSelEditText;
import com.aries.ui.view.radius.RadiusTextView;

public final class FragmentJoinIDImgUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView btnAccountNext;

  @NonNull
  public final CustomClearEditText etIdNumber;

  @NonNull
  public final CustomSelEditText etSelType;

  @NonNull
  public final AppCompatImageView ivDocumnet;

  @NonNull
  public final AppCompatImageView ivPagorB;

  /**
   * Typed as a RelativeLayout container, so the view carrying ll_upload in the layout must be one,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llUpload;

  @NonNull
  public final RadiusTextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private and called only from bind, once every argument has been checked against null.
   */
  private FragmentJoinIDImgUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView btnAccountNext, @NonNull CustomClearEditText etIdNumber,
      @NonNull CustomSelEditText etSelType, @NonNull AppCompatImageView ivDocumnet,
      @NonNull AppCompatImageView ivPagorB, @NonNull RelativeLayout llUpload,
      @NonNull RadiusTextView tvDelete, @NonNull TextView tvTitle, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.btnAccountNext = btnAccountNext;
    this.etIdNumber = etIdNumber;
    this.etSelType = etSelType;
    this.ivDocumnet = ivDocumnet;
    this.ivPagorB = ivPagorB;
    this.llUpload = llUpload;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinIDImgUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinIDImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // while the parent still shapes the generated LayoutParams.
    View root = inflater.inflate(R.layout.fragment_join_i_d_img_upload, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinIDImgUploadBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so the error path after the block can report it.
    int id;
    missingId: {
      // Each step assigns id, looks the view up among rootView and its descendants, and breaks on
      // null. The order decides which id is reported when several are missing: with both tv_delete
      // and tv_upload absent, only tv_delete appears in the message.
      id = R.id.btn_account_next;
      RadiusTextView btnAccountNext = rootView.findViewById(id);
      if (btnAccountNext == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      CustomClearEditText etIdNumber = rootView.findViewById(id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_sel_type;
      CustomSelEditText etSelType = rootView.findViewById(id);
      if (etSelType == null) {
        break missingId;
      }

      id = R.id.iv_documnet;
      AppCompatImageView ivDocumnet = rootView.findViewById(id);
      if (ivDocumnet == null) {
        break missingId;
      }

      id = R.id.iv_pagor_b;
      AppCompatImageView ivPagorB = rootView.findViewById(id);
      if (ivPagorB == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      RelativeLayout llUpload = rootView.findViewById(id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      RadiusTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout, or this cast fails after all nine lookups
      // have succeeded.
      return new FragmentJoinIDImgUploadBinding((RelativeLayout) rootView, btnAccountNext,
          etIdNumber, etSelType, ivDocumnet, ivPagorB, llUpload, tvDelete, tvTitle, tvUpload);
    }
    // Only reached through a break. The id is translated into its package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
