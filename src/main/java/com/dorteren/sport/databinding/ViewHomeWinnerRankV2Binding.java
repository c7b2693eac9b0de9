/*
 * Holds typed references to the six required children of the view_home_winner_rank_v2 layout, with
 * a LinearLayout as the root. Both inflate overloads inflate that layout and delegate to bind.
 * bind resolves each child by id in a fixed order and throws on the first one it cannot find.
 * Otherwise it returns the holder, whose getRoot gives back the view it was bound to.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ViewHomeWinnerRankV2Binding implements ViewBinding {
  /**
   * The view given to bind. The cast to LinearLayout happens only in the final constructor call,
   * after all six lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPre;

  @NonNull
  public final LinearLayoutCompat llWinNoData;

  @NonNull
  public final TextView rlWinnerTitle;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final TextView tvPlayers;

  private ViewHomeWinnerRankV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPre,
      @NonNull LinearLayoutCompat llWinNoData, @NonNull TextView rlWinnerTitle,
      @NonNull RecyclerView rvMenuList, @NonNull TextView tvPlayers) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llWinNoData = llWinNoData;
    this.rlWinnerTitle = rlWinnerTitle;
    this.rvMenuList = rvMenuList;
    this.tvPlayers = tvPlayers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeWinnerRankV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeWinnerRankV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Adding the view happens separately
    // below, so attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.view_home_winner_rank_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeWinnerRankV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before every lookup, so a break leaves it holding the first missing view's
    // id. For example, if iv_pre is absent, iv_next passes, id becomes iv_pre's id, the lookup
    // returns null, and nothing after it is checked.
    missingId: {
      id = R.id.iv_next;
      AppCompatImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      AppCompatImageView ivPre = rootView.findViewById(id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.ll_win_no_data;
      LinearLayoutCompat llWinNoData = rootView.findViewById(id);
      if (llWinNoData == null) {
        break missingId;
      }

      id = R.id.rl_winner_title;
      TextView rlWinnerTitle = rootView.findViewById(id);
      if (rlWinnerTitle == null) {
        break missingId;
      }

      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = rootView.findViewById(id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.tv_players;
      TextView tvPlayers = rootView.findViewById(id);
      if (tvPlayers == null) {
        break missingId;
      }

      return new ViewHomeWinnerRankV2Binding((LinearLayout) rootView, ivNext, ivPre, llWinNoData,
          rlWinnerTitle, rvMenuList, tvPlayers);
    }
    // The numeric id is turned into its resource name, so the NullPointerException names the
    // layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
