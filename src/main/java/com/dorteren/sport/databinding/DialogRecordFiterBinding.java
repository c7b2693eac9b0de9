/*
 * Wraps the views of the dialog_record_fiter layout in final fields: an AppCompatImageView, a
 * LinearLayout, a RecyclerView named rcyc and a TextView. Inflate calls bind on the new root. bind
 * resolves four children by id and reuses the root as relativeContainer. It throws
 * NullPointerException naming the first missing id.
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

public final class DialogRecordFiterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcyc;

  /**
   * The root view again, not a child found by id.
   */
  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView tvTitle;

  private DialogRecordFiterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rcyc, @NonNull RelativeLayout relativeContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rcyc = rcyc;
    this.relativeContainer = relativeContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordFiterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root of the binding is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordFiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; addView below runs only when attachToParent is true and
    // fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_record_fiter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordFiterBinding bind(@NonNull View rootView) {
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

      // Requires a view with id rcyc; without it bind throws before the root is cast.
      id = R.id.rcyc;
      RecyclerView rcyc = rootView.findViewById(id);
      if (rcyc == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout.
      RelativeLayout relativeContainer = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root appears twice among the arguments: as rootView and as relativeContainer.
      return new DialogRecordFiterBinding((RelativeLayout) rootView, ivClose, llContent, rcyc,
          relativeContainer, tvTitle);
    }
    // Turns id, left at the value of the failed lookup, into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
