/*
 * Binds the item_game2 layout: a ConstraintLayout root holding nested ConstraintLayouts, a
 * CardView, a Guideline, two image views, a text view and a plain View. bind walks eight IDs in a
 * fixed order, stops at the first one not found and throws with that ID's name. The root itself
 * fills two fields, rootView and rootLayout. The inflate overloads only create the tree and leave
 * all checking to bind, so every entry point yields the same kind of binding.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemGame2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlay;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CardView cvItem;

  /**
   * Guideline is a ConstraintLayout helper that positions other children and draws nothing itself.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final AppCompatImageView ivGamePic;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Holds the same object as rootView, exposed as a public field while rootView stays private
   * behind getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvPlay;

  /**
   * Typed as a plain View, so callers can set visibility or background but need a cast for any
   * subclass method.
   */
  @NonNull
  public final View viewMaintainance;

  /**
   * Parameter order matches the field order and the argument order in bind. Several parameters
   * share a type, so swapping two of them would compile but wire the wrong views to the fields.
   */
  private ItemGame2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPlay,
      @NonNull ConstraintLayout constraintLayout2, @NonNull CardView cvItem,
      @NonNull Guideline guide, @NonNull AppCompatImageView ivGamePic,
      @NonNull AppCompatImageView ivPlay, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView tvPlay, @NonNull View viewMaintainance) {
    this.rootView = rootView;
    this.clPlay = clPlay;
    this.constraintLayout2 = constraintLayout2;
    this.cvItem = cvItem;
    this.guide = guide;
    this.ivGamePic = ivGamePic;
    this.ivPlay = ivPlay;
    this.rootLayout = rootLayout;
    this.tvPlay = tvPlay;
    this.viewMaintainance = viewMaintainance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGame2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGame2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_play;
      ConstraintLayout clPlay = rootView.findViewById(id);
      if (clPlay == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cv_item;
      CardView cvItem = rootView.findViewById(id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_game_pic;
      AppCompatImageView ivGamePic = rootView.findViewById(id);
      if (ivGamePic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by ID, so no null check precedes it. Its place
      // between iv_play and tv_play follows field order and does not change which ID gets
      // reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_play;
      AppCompatTextView tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      // This is the last check; getting past it means all eight IDs resolved.
      id = R.id.view_maintainance;
      View viewMaintainance = rootView.findViewById(id);
      if (viewMaintainance == null) {
        break missingId;
      }

      return new ItemGame2Binding((ConstraintLayout) rootView, clPlay, constraintLayout2, cvItem,
          guide, ivGamePic, ivPlay, rootLayout, tvPlay, viewMaintainance);
    }
    // For example, if cl_play and constraintLayout2 were found but cv_item was not, id holds
    // R.id.cv_item here and the message ends with id/cv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
