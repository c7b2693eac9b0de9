/*
 * Binds the views of the item_game_like layout so callers reach them as typed final fields instead
 * of repeated lookups. The inflate overloads build the view tree from that layout and pass it to
 * bind. bind finds each required child by id, builds the instance through the private constructor,
 * and throws if any child is absent. The ConstraintLayout root is held privately as rootView and
 * also exposed publicly as root, so both refer to the same object. Instances hold no other state,
 * and every field is fixed at construction.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemGameLikeBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as the public root field, because bind passes
   * rootView for both.
   */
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
  public final AppCompatImageView ivLike;

  @NonNull
  public final ImageView ivMaintenance;

  @NonNull
  public final AppCompatImageView ivPeople;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LinearLayout llMaintainance;

  /**
   * This field is not found by id: bind casts the inflated root itself to ConstraintLayout and
   * stores it here.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvGameName;

  @NonNull
  public final AppCompatTextView tvGameTitle;

  @NonNull
  public final AppCompatTextView tvHot;

  @NonNull
  public final TextView tvMaintenance;

  @NonNull
  public final AppCompatTextView tvNoPlayers;

  private ItemGameLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoOfPlayers, @NonNull ConstraintLayout clPlay,
      @NonNull CardView cvItem, @NonNull Guideline guide, @NonNull AppCompatImageView ivGamePic,
      @NonNull AppCompatImageView ivLike, @NonNull ImageView ivMaintenance,
      @NonNull AppCompatImageView ivPeople, @NonNull AppCompatImageView ivPlay,
      @NonNull LinearLayout llMaintainance, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvGameName, @NonNull AppCompatTextView tvGameTitle,
      @NonNull AppCompatTextView tvHot, @NonNull TextView tvMaintenance,
      @NonNull AppCompatTextView tvNoPlayers) {
    this.rootView = rootView;
    this.clNoOfPlayers = clNoOfPlayers;
    this.clPlay = clPlay;
    this.cvItem = cvItem;
    this.guide = guide;
    this.ivGamePic = ivGamePic;
    this.ivLike = ivLike;
    this.ivMaintenance = ivMaintenance;
    this.ivPeople = ivPeople;
    this.ivPlay = ivPlay;
    this.llMaintainance = llMaintainance;
    this.root = root;
    this.tvGameName = tvGameName;
    this.tvGameTitle = tvGameTitle;
    this.tvHot = tvHot;
    this.tvMaintenance = tvMaintenance;
    this.tvNoPlayers = tvNoPlayers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build the root's layout params from its XML attributes,
   * and nothing is attached, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ItemGameLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater derive layout params from parent
    // while attachment is decided here; attachToParent true needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_game_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of this block
    // with id left on the view that failed. Lookups run in the order shown, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.cl_no_of_players;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment, so a view of another class throws ClassCastException instead of the
      // missing-view error.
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

      id = R.id.iv_like;
      AppCompatImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_maintenance;
      ImageView ivMaintenance = rootView.findViewById(id);
      if (ivMaintenance == null) {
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

      id = R.id.ll_maintainance;
      LinearLayout llMaintainance = rootView.findViewById(id);
      if (llMaintainance == null) {
        break missingId;
      }

      // This cast sets no id, so a root that is not a ConstraintLayout throws ClassCastException
      // here, not the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.tv_hot;
      AppCompatTextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_maintenance;
      TextView tvMaintenance = rootView.findViewById(id);
      if (tvMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_no_players;
      AppCompatTextView tvNoPlayers = rootView.findViewById(id);
      if (tvNoPlayers == null) {
        break missingId;
      }

      return new ItemGameLikeBinding((ConstraintLayout) rootView, clNoOfPlayers, clPlay, cvItem,
          guide, ivGamePic, ivLike, ivMaintenance, ivPeople, ivPlay, llMaintainance, root,
          tvGameName, tvGameTitle, tvHot, tvMaintenance, tvNoPlayers);
    }
    // getResourceName turns the failed id into its full resource name, in package:type/entry form,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
