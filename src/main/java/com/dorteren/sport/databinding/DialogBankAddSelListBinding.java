/*
 * Binds the views of the dialog_bank_add_sel_list layout: a close icon, a content container, a
 * RecyclerView and a title, under a RelativeLayout root. inflate creates the layout and bind looks
 * up each child by ID. The first missing child ends the lookups with a NullPointerException naming
 * its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class DialogBankAddSelListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rcyc;

  /**
   * The root view itself, set by a cast in bind, so it is identical to the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootRef;

  @NonNull
  public final TextView tvTitle;

  private DialogBankAddSelListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rcyc, @NonNull RelativeLayout rootRef, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rcyc = rcyc;
    this.rootRef = rootRef;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankAddSelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankAddSelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root for bind. Adding to
    // parent afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bank_add_sel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankAddSelListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the current lookup, so after a break it names the child that was not
    // found. For example, a missing rcyc reports rcyc even if tv_title is also missing.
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

      id = R.id.rcyc;
      RecyclerView rcyc = rootView.findViewById(id);
      if (rcyc == null) {
        break missingId;
      }

      // Cast without a null check. A root of another type throws ClassCastException instead of the
      // missing-view exception.
      RelativeLayout rootRef = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBankAddSelListBinding((RelativeLayout) rootView, ivClose, llContent, rcyc,
          rootRef, tvTitle);
    }
    // Maps the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
