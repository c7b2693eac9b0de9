/*
 * Binds item_popular_game, whose ConstraintLayout root holds a card, a guideline, a picture and a
 * name. inflate builds the view tree and passes it to bind, which finds each child by id in a
 * fixed order and stores it in a final field. The root doubles as contentLayout. A child missing
 * from the tree makes bind throw a NullPointerException naming its id.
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

public final class ItemPopularGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CardView card;

  /**
   * The guideline is a required child like the others, so removing the guide id from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final AppCompatImageView gamePic;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView gameName;

  private ItemPopularGameBinding(@NonNull ConstraintLayout rootLayout, @NonNull CardView card,
      @NonNull Guideline guide, @NonNull AppCompatImageView gamePic,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView gameName) {
    this.rootLayout = rootLayout;
    this.card = card;
    this.guide = guide;
    this.gamePic = gamePic;
    this.contentLayout = contentLayout;
    this.gameName = gameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPopularGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the root is attached by addView only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemPopularGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popular_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularGameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cv_item;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_game_pic;
      AppCompatImageView gamePic = rootView.findViewById(id);
      if (gamePic == null) {
        break missingId;
      }

      // contentLayout is the root, cast rather than looked up, so it can never be reported
      // missing. It is the same object getRoot returns.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_game_name;
      AppCompatTextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      return new ItemPopularGameBinding((ConstraintLayout) rootView, card, guide, gamePic,
          contentLayout, gameName);
    }
    // Lookups run in the order cv_item, guide, iv_game_pic, tv_game_name; for example, with guide
    // and tv_game_name both absent, the message names guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
