/*
 * Binds the views of the fragment_home_electric_game layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand the root to bind,
 * and bind can also be called directly on a view tree the caller already holds. bind looks up
 * twenty-five child views by ID in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name. Only when every lookup succeeds does it call the
 * private constructor, which assigns each final field exactly once.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.github.nukc.stateview.StateView;

public final class FragmentHomeElectricGameBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts the root to
   * LinearLayout, so a root of any other type fails with ClassCastException before this field is
   * set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView allGames;

  @NonNull
  public final FrameLayout body;

  @NonNull
  public final StateView boomStateView;

  @NonNull
  public final StateView gameStateView;

  /**
   * Although its name starts with gv, this field is a RecyclerView, while gvLike below is a
   * GridView, so code using the two must follow their declared types rather than their names.
   */
  @NonNull
  public final RecyclerView gvHot;

  @NonNull
  public final GridView gvLike;

  @NonNull
  public final ImageView ivBingoBoom;

  @NonNull
  public final LinearLayout llBingoBoom;

  @NonNull
  public final LinearLayout llBingoBoomStatus;

  @NonNull
  public final LinearLayout llHotGames;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RelativeLayout rlBingoBoom;

  @NonNull
  public final RadiusRelativeLayout rrlBingoBoom;

  @NonNull
  public final RadiusRelativeLayout rrlEmpty;

  @NonNull
  public final RadiusRelativeLayout rrlGameList;

  @NonNull
  public final RadiusRelativeLayout rrlWinnerList;

  @NonNull
  public final RecyclerView rvWinnerList;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TextView tvAllGames;

  @NonNull
  public final TextView tvBingoBoomEmptyPlayerCount;

  @NonNull
  public final TextView tvBingoBoomPlayerCount;

  @NonNull
  public final TextView tvHotGame;

  @NonNull
  public final TextView tvLikeGame;

  @NonNull
  public final TextView tvMoreGames;

  @NonNull
  public final TextView tvPlayerCount;

  private FragmentHomeElectricGameBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView allGames, @NonNull FrameLayout body,
      @NonNull StateView boomStateView, @NonNull StateView gameStateView,
      @NonNull RecyclerView gvHot, @NonNull GridView gvLike, @NonNull ImageView ivBingoBoom,
      @NonNull LinearLayout llBingoBoom, @NonNull LinearLayout llBingoBoomStatus,
      @NonNull LinearLayout llHotGames, @NonNull LinearLayout llLike,
      @NonNull RelativeLayout rlBingoBoom, @NonNull RadiusRelativeLayout rrlBingoBoom,
      @NonNull RadiusRelativeLayout rrlEmpty, @NonNull RadiusRelativeLayout rrlGameList,
      @NonNull RadiusRelativeLayout rrlWinnerList, @NonNull RecyclerView rvWinnerList,
      @NonNull StateView stateView, @NonNull TextView tvAllGames,
      @NonNull TextView tvBingoBoomEmptyPlayerCount, @NonNull TextView tvBingoBoomPlayerCount,
      @NonNull TextView tvHotGame, @NonNull TextView tvLikeGame, @NonNull TextView tvMoreGames,
      @NonNull TextView tvPlayerCount) {
    this.rootView = rootView;
    this.allGames = allGames;
    this.body = body;
    this.boomStateView = boomStateView;
    this.gameStateView = gameStateView;
    this.gvHot = gvHot;
    this.gvLike = gvLike;
    this.ivBingoBoom = ivBingoBoom;
    this.llBingoBoom = llBingoBoom;
    this.llBingoBoomStatus = llBingoBoomStatus;
    this.llHotGames = llHotGames;
    this.llLike = llLike;
    this.rlBingoBoom = rlBingoBoom;
    this.rrlBingoBoom = rrlBingoBoom;
    this.rrlEmpty = rrlEmpty;
    this.rrlGameList = rrlGameList;
    this.rrlWinnerList = rrlWinnerList;
    this.rvWinnerList = rvWinnerList;
    this.stateView = stateView;
    this.tvAllGames = tvAllGames;
    this.tvBingoBoomEmptyPlayerCount = tvBingoBoomEmptyPlayerCount;
    this.tvBingoBoomPlayerCount = tvBingoBoomPlayerCount;
    this.tvHotGame = tvHotGame;
    this.tvLikeGame = tvLikeGame;
    this.tvMoreGames = tvMoreGames;
    this.tvPlayerCount = tvPlayerCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed more narrowly than View so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeElectricGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_* attributes get no LayoutParams from a container,
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeElectricGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root rather than the
    // parent. The parent, when given, is still used to build LayoutParams from the root's
    // attributes, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_electric_game, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeElectricGameBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup. When a break leaves the labeled block, it
    // therefore names exactly the view that was not found.
    int id;
    // Each step sets id, searches the tree and breaks out on null. The order is fixed, so when
    // several views are absent only the first is reported. For example, if tv_hot_game and
    // tv_player_count were both absent, the first twenty-one lookups succeed, the break happens
    // with id equal to R.id.tv_hot_game, and the message names that view alone.
    missingId: {
      id = R.id.all_games;
      // findViewById matches rootView itself or any descendant. Its result is cast on assignment,
      // so a view with this ID that is not a RadiusTextView throws ClassCastException here instead
      // of reaching the null branch.
      RadiusTextView allGames = rootView.findViewById(id);
      if (allGames == null) {
        break missingId;
      }

      id = R.id.body;
      FrameLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.boom_state_view;
      StateView boomStateView = rootView.findViewById(id);
      if (boomStateView == null) {
        break missingId;
      }

      id = R.id.game_state_view;
      StateView gameStateView = rootView.findViewById(id);
      if (gameStateView == null) {
        break missingId;
      }

      id = R.id.gv_hot;
      RecyclerView gvHot = rootView.findViewById(id);
      if (gvHot == null) {
        break missingId;
      }

      id = R.id.gv_like;
      GridView gvLike = rootView.findViewById(id);
      if (gvLike == null) {
        break missingId;
      }

      id = R.id.iv_bingo_boom;
      ImageView ivBingoBoom = rootView.findViewById(id);
      if (ivBingoBoom == null) {
        break missingId;
      }

      id = R.id.ll_bingo_boom;
      LinearLayout llBingoBoom = rootView.findViewById(id);
      if (llBingoBoom == null) {
        break missingId;
      }

      id = R.id.ll_bingo_boom_status;
      LinearLayout llBingoBoomStatus = rootView.findViewById(id);
      if (llBingoBoomStatus == null) {
        break missingId;
      }

      id = R.id.ll_hot_games;
      LinearLayout llHotGames = rootView.findViewById(id);
      if (llHotGames == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.rl_bingo_boom;
      RelativeLayout rlBingoBoom = rootView.findViewById(id);
      if (rlBingoBoom == null) {
        break missingId;
      }

      id = R.id.rrl_bingo_boom;
      RadiusRelativeLayout rrlBingoBoom = rootView.findViewById(id);
      if (rrlBingoBoom == null) {
        break missingId;
      }

      id = R.id.rrl_empty;
      RadiusRelativeLayout rrlEmpty = rootView.findViewById(id);
      if (rrlEmpty == null) {
        break missingId;
      }

      id = R.id.rrl_game_list;
      RadiusRelativeLayout rrlGameList = rootView.findViewById(id);
      if (rrlGameList == null) {
        break missingId;
      }

      id = R.id.rrl_winner_list;
      RadiusRelativeLayout rrlWinnerList = rootView.findViewById(id);
      if (rrlWinnerList == null) {
        break missingId;
      }

      id = R.id.rv_winner_list;
      RecyclerView rvWinnerList = rootView.findViewById(id);
      if (rvWinnerList == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_all_games;
      TextView tvAllGames = rootView.findViewById(id);
      if (tvAllGames == null) {
        break missingId;
      }

      id = R.id.tv_bingo_boom_empty_player_count;
      TextView tvBingoBoomEmptyPlayerCount = rootView.findViewById(id);
      if (tvBingoBoomEmptyPlayerCount == null) {
        break missingId;
      }

      id = R.id.tv_bingo_boom_player_count;
      TextView tvBingoBoomPlayerCount = rootView.findViewById(id);
      if (tvBingoBoomPlayerCount == null) {
        break missingId;
      }

      id = R.id.tv_hot_game;
      TextView tvHotGame = rootView.findViewById(id);
      if (tvHotGame == null) {
        break missingId;
      }

      id = R.id.tv_like_game;
      TextView tvLikeGame = rootView.findViewById(id);
      if (tvLikeGame == null) {
        break missingId;
      }

      id = R.id.tv_more_games;
      TextView tvMoreGames = rootView.findViewById(id);
      if (tvMoreGames == null) {
        break missingId;
      }

      id = R.id.tv_player_count;
      TextView tvPlayerCount = rootView.findViewById(id);
      if (tvPlayerCount == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The cast of the root itself
      // is not covered by the null checks above.
      return new FragmentHomeElectricGameBinding((LinearLayout) rootView, allGames, body,
          boomStateView, gameStateView, gvHot, gvLike, ivBingoBoom, llBingoBoom,
          llBingoBoomStatus, llHotGames, llLike, rlBingoBoom, rrlBingoBoom, rrlEmpty, rrlGameList,
          rrlWinnerList, rvWinnerList, stateView, tvAllGames, tvBingoBoomEmptyPlayerCount,
          tvBingoBoomPlayerCount, tvHotGame, tvLikeGame, tvMoreGames, tvPlayerCount);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the view by its layout ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, so no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
