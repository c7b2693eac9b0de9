/*
 * Binds the fragment_home_electric_game_v2 layout to eight typed view fields. Both inflate
 * overloads end in bind, which looks up seven views by ID in a fixed order and throws on the first
 * one that is absent, naming it by its resource name. llContainer is not looked up, because it is
 * the root itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;

public final class FragmentHomeElectricGameV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView allGames;

  @NonNull
  public final RadiusTextView allGamesEmpty;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RadiusRelativeLayout rrlEmpty;

  /**
   * Typed as ConstraintLayout here, while the same ID is a RadiusRelativeLayout in the electric
   * game binding, so code shared between the two bindings cannot treat this field the same way.
   */
  @NonNull
  public final ConstraintLayout rrlGameList;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView tvEmptyData;

  private FragmentHomeElectricGameV2Binding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView allGames, @NonNull RadiusTextView allGamesEmpty,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llContainer,
      @NonNull RadiusRelativeLayout rrlEmpty, @NonNull ConstraintLayout rrlGameList,
      @NonNull RecyclerView rvGame, @NonNull TextView tvEmptyData) {
    this.rootView = rootView;
    this.allGames = allGames;
    this.allGamesEmpty = allGamesEmpty;
    this.ivStatus = ivStatus;
    this.llContainer = llContainer;
    this.rrlEmpty = rrlEmpty;
    this.rrlGameList = rrlGameList;
    this.rvGame = rvGame;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeElectricGameV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeElectricGameV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. When
    // attaching is requested, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_electric_game_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeElectricGameV2Binding bind(@NonNull View rootView) {
    // id tracks the last ID searched, so after a break the message names the missing view.
    int id;
    missingId: {
      id = R.id.all_games;
      RadiusTextView allGames = rootView.findViewById(id);
      if (allGames == null) {
        break missingId;
      }

      id = R.id.all_games_empty;
      RadiusTextView allGamesEmpty = rootView.findViewById(id);
      if (allGamesEmpty == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // The container is the root view, cast rather than looked up, so it needs no null check and
      // is the same object that getRoot returns. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rrl_empty;
      RadiusRelativeLayout rrlEmpty = rootView.findViewById(id);
      if (rrlEmpty == null) {
        break missingId;
      }

      id = R.id.rrl_game_list;
      ConstraintLayout rrlGameList = rootView.findViewById(id);
      if (rrlGameList == null) {
        break missingId;
      }

      id = R.id.rv_game;
      RecyclerView rvGame = rootView.findViewById(id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.tv_empty_data;
      TextView tvEmptyData = rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      return new FragmentHomeElectricGameV2Binding((LinearLayout) rootView, allGames, allGamesEmpty,
          ivStatus, llContainer, rrlEmpty, rrlGameList, rvGame, tvEmptyData);
    }
    // Reached only through a break. For instance, if rv_game were absent, the five lookups before
    // it succeed and the message names rv_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
