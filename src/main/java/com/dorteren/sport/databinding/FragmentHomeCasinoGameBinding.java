/*
 * Binds the fragment_home_casino_game layout, exposing its LinearLayout root twice, as rootView
 * and as llContainer. It also exposes a game list, a scroll view, empty-state views and two
 * all-games labels. Both inflate overloads inflate the view tree and call bind, which finds the
 * children by ID in a fixed order. The first absent child ends the lookup with a
 * NullPointerException naming its resource ID; otherwise a fully populated binding is returned.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;

public final class FragmentHomeCasinoGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView allGames;

  @NonNull
  public final RadiusTextView allGamesEmpty;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Refers to the same object as rootView, so any change made through either reference affects the
   * root layout.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView netScroll;

  @NonNull
  public final ConstraintLayout rrlGameList;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView tvEmptyData;

  /**
   * Parameter order must match the call at the end of bind. Several arguments share a type, so a
   * swapped pair would still compile.
   */
  private FragmentHomeCasinoGameBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView allGames, @NonNull RadiusTextView allGamesEmpty,
      @NonNull LinearLayoutCompat content, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llContainer, @NonNull NestedScrollView netScroll,
      @NonNull ConstraintLayout rrlGameList, @NonNull RecyclerView rvGame,
      @NonNull TextView tvEmptyData) {
    this.rootView = rootView;
    this.allGames = allGames;
    this.allGamesEmpty = allGamesEmpty;
    this.content = content;
    this.ivStatus = ivStatus;
    this.llContainer = llContainer;
    this.netScroll = netScroll;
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
  public static FragmentHomeCasinoGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCasinoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attaching to the addView below, so a parent supplied only for layout params
    // is not changed unless attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_casino_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCasinoGameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the missing view. For
    // instance, a layout without rrl_game_list reports rrl_game_list.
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

      id = R.id.content;
      LinearLayoutCompat content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // The root layout itself is also exposed as a named container.
      LinearLayout llContainer = (LinearLayout) rootView;

      // The cast just above runs before this lookup, so a root that is not a LinearLayout throws
      // ClassCastException before net_scroll and the later IDs are checked.
      id = R.id.net_scroll;
      NestedScrollView netScroll = rootView.findViewById(id);
      if (netScroll == null) {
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

      // This root cast repeats the one done for llContainer, so it cannot fail once that one has
      // succeeded.
      return new FragmentHomeCasinoGameBinding((LinearLayout) rootView, allGames, allGamesEmpty,
          content, ivStatus, llContainer, netScroll, rrlGameList, rvGame, tvEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
