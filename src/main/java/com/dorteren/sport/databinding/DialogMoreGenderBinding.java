/*
 * Gives typed access to the views of the dialog_more_gender layout. Both inflate overloads inflate
 * that layout and pass its root to bind, which looks up each required child by id, casts the root,
 * and hands the results to the private constructor. bind also works on a view inflated elsewhere.
 * Instances hold only final view references into the inflated tree and keep no other state.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;

public final class DialogMoreGenderBinding implements ViewBinding {
  /**
   * Same object as constraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvGender;

  /**
   * Filled from the root itself rather than by id lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RadiusTextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after every lookup succeeded, so no field is ever null.
   */
  private DialogMoreGenderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivClose,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llTitle,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvGender,
      @NonNull ConstraintLayout constraintLayout, @NonNull RadiusTextView tvFinish,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.rlContent = rlContent;
    this.rvGender = rvGender;
    this.constraintLayout = constraintLayout;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the parent only supplies layout params, and
    // attaching happens once below. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_more_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreGenderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent the error names the first,
      // starting with iv_close.
      id = R.id.iv_close;
      ImageFilterView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_gender;
      RecyclerView rvGender = rootView.findViewById(id);
      if (rvGender == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only once the
      // five earlier views were found.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_finish;
      RadiusTextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMoreGenderBinding((ConstraintLayout) rootView, ivClose, llContent, llTitle,
          rlContent, rvGender, constraintLayout, tvFinish, tvTitle);
    }
    // Converts the numeric id back to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
