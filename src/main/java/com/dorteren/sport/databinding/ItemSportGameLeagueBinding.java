/*
 * Binds the item_sport_game_league layout, a LinearLayout root with two frames, two images, a
 * nested LinearLayout, a RadiusLinearLayout, a RecyclerView and a text view. inflate builds the
 * tree and passes it to bind. bind resolves eight children by id in a fixed order and casts the
 * root midway. It returns a binding only if every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first id it failed to find. getRoot and llContainer return the
 * same root object.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;

public final class ItemSportGameLeagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view whose id is fr_arror; the field keeps that spelling.
   */
  @NonNull
  public final FrameLayout frArror;

  @NonNull
  public final FrameLayout frRecommendGame;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLeague;

  /**
   * The root LinearLayout itself, not a child; it is filled from a cast of rootView.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMatchContent;

  /**
   * A child RadiusLinearLayout found by the id rl_container, separate from llContainer despite the
   * similar name.
   */
  @NonNull
  public final RadiusLinearLayout rlContainer;

  @NonNull
  public final RecyclerView rvSportMatch;

  @NonNull
  public final TextView tvLeague;

  private ItemSportGameLeagueBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frArror, @NonNull FrameLayout frRecommendGame,
      @NonNull ImageView ivArrow, @NonNull ImageView ivLeague, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llMatchContent, @NonNull RadiusLinearLayout rlContainer,
      @NonNull RecyclerView rvSportMatch, @NonNull TextView tvLeague) {
    this.rootView = rootView;
    this.frArror = frArror;
    this.frRecommendGame = frRecommendGame;
    this.ivArrow = ivArrow;
    this.ivLeague = ivLeague;
    this.llContainer = llContainer;
    this.llMatchContent = llMatchContent;
    this.rlContainer = rlContainer;
    this.rvSportMatch = rvSportMatch;
    this.tvLeague = tvLeague;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportGameLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportGameLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given; addView runs below only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_sport_game_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportGameLeagueBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order fixes what is reported: if fr_arror is present but fr_recommend_game and
      // tv_league are both missing, only fr_recommend_game is named.
      id = R.id.fr_arror;
      FrameLayout frArror = rootView.findViewById(id);
      if (frArror == null) {
        break missingId;
      }

      id = R.id.fr_recommend_game;
      FrameLayout frRecommendGame = rootView.findViewById(id);
      if (frRecommendGame == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_league;
      ImageView ivLeague = rootView.findViewById(id);
      if (ivLeague == null) {
        break missingId;
      }

      // Cast after four lookups succeed; a root of another type then throws ClassCastException
      // instead of reaching the remaining checks.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_match_content;
      LinearLayout llMatchContent = rootView.findViewById(id);
      if (llMatchContent == null) {
        break missingId;
      }

      // The generic findViewById casts to RadiusLinearLayout here, so a plain LinearLayout with
      // this id throws ClassCastException.
      id = R.id.rl_container;
      RadiusLinearLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rv_sport_match;
      RecyclerView rvSportMatch = rootView.findViewById(id);
      if (rvSportMatch == null) {
        break missingId;
      }

      // Last check; reaching the constructor means all eight looked-up children exist with
      // matching types.
      id = R.id.tv_league;
      TextView tvLeague = rootView.findViewById(id);
      if (tvLeague == null) {
        break missingId;
      }

      return new ItemSportGameLeagueBinding((LinearLayout) rootView, frArror, frRecommendGame,
          ivArrow, ivLeague, llContainer, llMatchContent, rlContainer, rvSportMatch, tvLeague);
    }
    // id holds the lookup that broke out, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
