/*
 * Binds the fragment_home_bingo_game_v2 layout, whose LinearLayout root holds a game list inside a
 * nested scroll view, an empty-state group, a status image and an all-games label. Either inflate
 * overload creates the view tree and hands it to bind. bind finds eight children by ID in
 * declaration order and builds the binding only when all of them exist. A missing child stops the
 * lookup with a NullPointerException carrying that child's resource name, so a partly filled
 * binding is never produced.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;

public final class FragmentHomeBingoGameV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView allGames;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final NestedScrollView netScroll;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView tvEmptyData;

  /**
   * Every field is final and assigned once here, which ties the binding to one view tree for its
   * whole lifetime.
   */
  private FragmentHomeBingoGameV2Binding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView allGames, @NonNull ConstraintLayout clEmpty,
      @NonNull LinearLayoutCompat content, @NonNull ImageView ivStatus,
      @NonNull NestedScrollView netScroll, @NonNull RelativeLayout rlBody,
      @NonNull RecyclerView rvGame, @NonNull TextView tvEmptyData) {
    this.rootView = rootView;
    this.allGames = allGames;
    this.clEmpty = clEmpty;
    this.content = content;
    this.ivStatus = ivStatus;
    this.netScroll = netScroll;
    this.rlBody = rlBody;
    this.rvGame = rvGame;
    this.tvEmptyData = tvEmptyData;
  }

  /**
   * Returns the same view object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBingoGameV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBingoGameV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. Passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_bingo_game_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBingoGameV2Binding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path after the block can report which ID was
    // missing.
    int id;
    missingId: {
      id = R.id.all_games;
      RadiusTextView allGames = rootView.findViewById(id);
      if (allGames == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      // findViewById searches the root view and all its descendants and returns the first view
      // whose ID matches.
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

      id = R.id.tv_empty_data;
      TextView tvEmptyData = rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new FragmentHomeBingoGameV2Binding((LinearLayout) rootView, allGames, clEmpty, content,
          ivStatus, netScroll, rlBody, rvGame, tvEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
