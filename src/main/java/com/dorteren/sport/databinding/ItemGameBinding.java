/*
 * Binds the item_game layout, the largest here: a ConstraintLayout root with two nested
 * ConstraintLayouts, a CardView, a Guideline, four image views, three text views and a plain View.
 * bind checks twelve IDs one after another and builds the binding only when all resolve. The first
 * absent ID stops the walk and is named in the exception. The root needs no ID and fills both
 * rootView and rootLayout. Callers usually reach bind through inflate, which only creates the
 * tree.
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

public final class ItemGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoOfPlayers;

  @NonNull
  public final ConstraintLayout clPlay;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final AppCompatImageView ivGamePic;

  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final AppCompatImageView ivPeople;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Same object as rootView, exposed as a public field in addition to getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvGameName;

  @NonNull
  public final AppCompatTextView tvGameTitle;

  @NonNull
  public final AppCompatTextView tvNoPlayers;

  @NonNull
  public final View viewMaintainance;

  /**
   * The argument order in bind must match this parameter list exactly. With four image views and
   * three text views of the same types, a swap would compile and silently bind the wrong view.
   */
  private ItemGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoOfPlayers, @NonNull ConstraintLayout clPlay,
      @NonNull CardView cvItem, @NonNull Guideline guide, @NonNull AppCompatImageView ivGamePic,
      @NonNull AppCompatImageView ivHot, @NonNull AppCompatImageView ivPeople,
      @NonNull AppCompatImageView ivPlay, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView tvGameName, @NonNull AppCompatTextView tvGameTitle,
      @NonNull AppCompatTextView tvNoPlayers, @NonNull View viewMaintainance) {
    this.rootView = rootView;
    this.clNoOfPlayers = clNoOfPlayers;
    this.clPlay = clPlay;
    this.cvItem = cvItem;
    this.guide = guide;
    this.ivGamePic = ivGamePic;
    this.ivHot = ivHot;
    this.ivPeople = ivPeople;
    this.ivPlay = ivPlay;
    this.rootLayout = rootLayout;
    this.tvGameName = tvGameName;
    this.tvGameTitle = tvGameTitle;
    this.tvNoPlayers = tvNoPlayers;
    this.viewMaintainance = viewMaintainance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root-level layout attributes are ignored until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    // A single id variable is shared by every step, so after a break it holds exactly the ID that
    // failed.
    int id;
    missingId: {
      id = R.id.cl_no_of_players;
      ConstraintLayout clNoOfPlayers = rootView.findViewById(id);
      if (clNoOfPlayers == null) {
        break missingId;
      }

      id = R.id.cl_play;
      ConstraintLayout clPlay = rootView.findViewById(id);
      if (clPlay == null) {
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

      // Example: with iv_hot absent, the walk stops at this sixth step. The six lookups after it
      // never run, and the message names iv_hot.
      id = R.id.iv_hot;
      AppCompatImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_people;
      AppCompatImageView ivPeople = rootView.findViewById(id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // No check here, because the root is always the view passed in. A wrong root type throws
      // ClassCastException instead of the missing-ID error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_game_name;
      AppCompatTextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      AppCompatTextView tvGameTitle = rootView.findViewById(id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_players;
      AppCompatTextView tvNoPlayers = rootView.findViewById(id);
      if (tvNoPlayers == null) {
        break missingId;
      }

      id = R.id.view_maintainance;
      View viewMaintainance = rootView.findViewById(id);
      if (viewMaintainance == null) {
        break missingId;
      }

      // rootView and rootLayout both receive the root, once through this cast and once through the
      // earlier one.
      return new ItemGameBinding((ConstraintLayout) rootView, clNoOfPlayers, clPlay, cvItem, guide,
          ivGamePic, ivHot, ivPeople, ivPlay, rootLayout, tvGameName, tvGameTitle, tvNoPlayers,
          viewMaintainance);
    }
    // Resources are consulted only on failure, so a successful bind never calls getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
