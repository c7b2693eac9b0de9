/*
 * Exposes the nine required views of the fragment_home_sport_hot_matches_game_item layout, among
 * them two CardView and ImageView pairs, as final fields. inflate builds the tree and forwards its
 * root to bind. bind walks the ids in field order and leaves the labelled block at the first miss;
 * otherwise it constructs the holder in one step. The ConstraintLayout passed to the constructor
 * is what getRoot returns to callers.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class FragmentHomeSportHotMatchesGameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMatches1;

  @NonNull
  public final CardView cardMatches2;

  @NonNull
  public final ImageView ivGameMatches1;

  @NonNull
  public final ImageView ivGameMatches2;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitleName;

  private FragmentHomeSportHotMatchesGameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMatches1, @NonNull CardView cardMatches2,
      @NonNull ImageView ivGameMatches1, @NonNull ImageView ivGameMatches2,
      @NonNull ImageView ivTitleIcon, @NonNull LinearLayout llMore,
      @NonNull RelativeLayout llTitle, @NonNull TextView tvMore, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.cardMatches1 = cardMatches1;
    this.cardMatches2 = cardMatches2;
    this.ivGameMatches1 = ivGameMatches1;
    this.ivGameMatches2 = ivGameMatches2;
    this.ivTitleIcon = ivTitleIcon;
    this.llMore = llMore;
    this.llTitle = llTitle;
    this.tvMore = tvMore;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSportHotMatchesGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent layout params apply, so placing getRoot into a container
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSportHotMatchesGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here; attaching happens below through addView,
    // which keeps root as the layout's top view for bind. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_sport_hot_matches_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSportHotMatchesGameItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failed lookup can report the missing view.
    int id;
    missingId: {
      id = R.id.card_matches1;
      CardView cardMatches1 = rootView.findViewById(id);
      if (cardMatches1 == null) {
        break missingId;
      }

      id = R.id.card_matches2;
      CardView cardMatches2 = rootView.findViewById(id);
      if (cardMatches2 == null) {
        break missingId;
      }

      id = R.id.iv_game_matches1;
      ImageView ivGameMatches1 = rootView.findViewById(id);
      if (ivGameMatches1 == null) {
        break missingId;
      }

      id = R.id.iv_game_matches2;
      ImageView ivGameMatches2 = rootView.findViewById(id);
      if (ivGameMatches2 == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = rootView.findViewById(id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // The field is typed RelativeLayout, so the view under ll_title must be a RelativeLayout or
      // a subclass. Otherwise the generic findViewById result fails its cast here with
      // ClassCastException.
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Runs only when all nine lookups returned non-null, and the cast further requires rootView
      // itself to be a ConstraintLayout.
      return new FragmentHomeSportHotMatchesGameItemBinding((ConstraintLayout) rootView,
          cardMatches1, cardMatches2, ivGameMatches1, ivGameMatches2, ivTitleIcon, llMore, llTitle,
          tvMore, tvTitleName);
    }
    // id still holds the last attempted lookup. For example, if both cards are found but
    // iv_game_matches1 is not, the message names that view and the remaining six are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
