/*
 * Binds the fragment_home_hot_game layout to ten typed view fields. Both inflate overloads inflate
 * the layout without attaching it, add it to the parent by hand if asked, and pass the root to
 * bind. bind resolves nine views by ID in a fixed order and throws with the resource name of the
 * first one missing. Otherwise it builds the binding through the private constructor, whose fields
 * are all final.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;

public final class FragmentHomeHotGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView allGames;

  @NonNull
  public final RadiusTextView allGamesEmpty;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Holds the same LinearLayout as the private rootView, because bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView netScroll;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final TextView tvEmptyData;

  private FragmentHomeHotGameBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView allGames, @NonNull RadiusTextView allGamesEmpty,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llContainer, @NonNull NestedScrollView netScroll,
      @NonNull RelativeLayout rlBody, @NonNull RecyclerView rvGame, @NonNull RecyclerView rvMatch,
      @NonNull TextView tvEmptyData) {
    this.rootView = rootView;
    this.allGames = allGames;
    this.allGamesEmpty = allGamesEmpty;
    this.clEmpty = clEmpty;
    this.ivStatus = ivStatus;
    this.llContainer = llContainer;
    this.netScroll = netScroll;
    this.rlBody = rlBody;
    this.rvGame = rvGame;
    this.rvMatch = rvMatch;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHotGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHotGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent. A true
    // attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home_hot_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHotGameBinding bind(@NonNull View rootView) {
    // id keeps the last ID searched, so the exception after a break names the view that was not
    // found.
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

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // Taken from the root by a cast, not a lookup, so it has no null check. A non-LinearLayout
      // root throws ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.net_scroll;
      NestedScrollView netScroll = rootView.findViewById(id);
      if (netScroll == null) {
        break missingId;
      }

      id = R.id.rl_body;
      RelativeLayout rlBody = rootView.findViewById(id);
      if (rlBody == null) {
        break missingId;
      }

      id = R.id.rv_game;
      RecyclerView rvGame = rootView.findViewById(id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.rv_match;
      RecyclerView rvMatch = rootView.findViewById(id);
      if (rvMatch == null) {
        break missingId;
      }

      id = R.id.tv_empty_data;
      TextView tvEmptyData = rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      // The first and sixth arguments are both the root, so llContainer and getRoot() return the
      // same object.
      return new FragmentHomeHotGameBinding((LinearLayout) rootView, allGames, allGamesEmpty,
          clEmpty, ivStatus, llContainer, netScroll, rlBody, rvGame, rvMatch, tvEmptyData);
    }
    // For example, if net_scroll were absent, the four lookups before it succeed, the block is
    // left with id equal to R.id.net_scroll, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
