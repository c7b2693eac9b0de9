/*
 * Gives typed access to the child views of the view_home_winner_rank layout, so callers do not
 * repeat id lookups. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up each of the eight required children by id and stops at the first one that is absent,
 * reporting it by resource name. When all are found, bind builds the holder, whose fields never
 * change afterwards, and getRoot returns the root LinearLayout it received.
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

public final class ViewHomeWinnerRankBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind. It is cast to LinearLayout only after every
   * child lookup succeeds, so a root of another type fails with ClassCastException rather than
   * with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerNote;

  @NonNull
  public final AppCompatImageView ivDown;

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

  private ViewHomeWinnerRankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footerNote, @NonNull AppCompatImageView ivDown,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPre,
      @NonNull LinearLayoutCompat llWinNoData, @NonNull TextView rlWinnerTitle,
      @NonNull RecyclerView rvMenuList, @NonNull TextView tvPlayers) {
    this.rootView = rootView;
    this.footerNote = footerNote;
    this.ivDown = ivDown;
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
  public static ViewHomeWinnerRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeWinnerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself rather than the
    // parent, while the parent is still used to build the root's layout params. Attaching is done
    // explicitly below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_winner_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeWinnerRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id holds the
    // view that was not found. findViewById matches the root itself or any descendant. Checks run
    // in field order: if both iv_down and tv_players were missing, only iv_down would be named.
    missingId: {
      id = R.id.footer_note;
      TextView footerNote = rootView.findViewById(id);
      if (footerNote == null) {
        break missingId;
      }

      id = R.id.iv_down;
      AppCompatImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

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

      return new ViewHomeWinnerRankBinding((LinearLayout) rootView, footerNote, ivDown, ivNext,
          ivPre, llWinNoData, rlWinnerTitle, rvMenuList, tvPlayers);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads as a layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
