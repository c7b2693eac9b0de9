/*
 * Wraps the views of the view_slot_game layout so callers get typed fields instead of repeated
 * lookups. Both inflate methods inflate the layout without attaching it, add it to the parent only
 * when asked, and pass the root to bind. bind looks up each required child by id in a fixed order.
 * The first missing id stops the lookups and becomes a NullPointerException that names that
 * resource. When all nine children are found, the root is cast to LinearLayout and everything goes
 * into final fields that the private constructor sets once.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;

public final class ViewSlotGameBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a LinearLayout or its
   * cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvLike;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView rlHottestGame;

  @NonNull
  public final TextView rlPlayerCount;

  @NonNull
  public final TextView rlSubTitle;

  @NonNull
  public final TextView rlWinnerTitle;

  @NonNull
  public final RadiusRelativeLayout rrlWinnerList;

  @NonNull
  public final RecyclerView rvWinnerList;

  @NonNull
  public final TextView tvAllGames;

  private ViewSlotGameBinding(@NonNull LinearLayout rootView, @NonNull GridView gvLike,
      @NonNull RelativeLayout rlContainer, @NonNull TextView rlHottestGame,
      @NonNull TextView rlPlayerCount, @NonNull TextView rlSubTitle, @NonNull TextView rlWinnerTitle,
      @NonNull RadiusRelativeLayout rrlWinnerList, @NonNull RecyclerView rvWinnerList,
      @NonNull TextView tvAllGames) {
    this.rootView = rootView;
    this.gvLike = gvLike;
    this.rlContainer = rlContainer;
    this.rlHottestGame = rlHottestGame;
    this.rlPlayerCount = rlPlayerCount;
    this.rlSubTitle = rlSubTitle;
    this.rlWinnerTitle = rlWinnerTitle;
    this.rrlWinnerList = rrlWinnerList;
    this.rvWinnerList = rvWinnerList;
    this.tvAllGames = tvAllGames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlotGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root has
    // none until it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlotGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout params
    // for the root, while the addView below does the attaching.
    View root = inflater.inflate(R.layout.view_slot_game, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlotGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each break jumps past the return to the failure code below, with id still holding the id
    // that was not found; for example, if gv_like exists but rl_container does not, the message
    // names rl_container and the later views are never searched.
    missingId: {
      id = R.id.gv_like;
      GridView gvLike = (GridView) rootView.findViewById(id);
      if (gvLike == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_hottest_game;
      TextView rlHottestGame = (TextView) rootView.findViewById(id);
      if (rlHottestGame == null) {
        break missingId;
      }

      id = R.id.rl_player_count;
      TextView rlPlayerCount = (TextView) rootView.findViewById(id);
      if (rlPlayerCount == null) {
        break missingId;
      }

      id = R.id.rl_sub_title;
      TextView rlSubTitle = (TextView) rootView.findViewById(id);
      if (rlSubTitle == null) {
        break missingId;
      }

      id = R.id.rl_winner_title;
      TextView rlWinnerTitle = (TextView) rootView.findViewById(id);
      if (rlWinnerTitle == null) {
        break missingId;
      }

      id = R.id.rrl_winner_list;
      RadiusRelativeLayout rrlWinnerList = (RadiusRelativeLayout) rootView.findViewById(id);
      if (rrlWinnerList == null) {
        break missingId;
      }

      id = R.id.rv_winner_list;
      RecyclerView rvWinnerList = (RecyclerView) rootView.findViewById(id);
      if (rvWinnerList == null) {
        break missingId;
      }

      id = R.id.tv_all_games;
      TextView tvAllGames = (TextView) rootView.findViewById(id);
      if (tvAllGames == null) {
        break missingId;
      }

      // All lookups succeeded; this cast is the only check on the root's type.
      return new ViewSlotGameBinding((LinearLayout) rootView, gvLike, rlContainer, rlHottestGame,
          rlPlayerCount, rlSubTitle, rlWinnerTitle, rrlWinnerList, rvWinnerList, tvAllGames);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
