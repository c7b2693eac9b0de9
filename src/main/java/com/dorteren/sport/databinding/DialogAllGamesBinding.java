/*
 * Gives typed access to the views of the dialog_all_games layout, whose root is a
 * SmartRefreshLayout. The inflate overloads create the layout and pass its root to bind. bind
 * resolves a grid, a close button, content and loading containers, a progress bar and three text
 * views by ID, then builds the immutable binding. If any of these views is missing, bind stops at
 * the first one and throws a NullPointerException naming that resource.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogAllGamesBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final GridView gvGames;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * The same object as rootView, because bind takes it from the root instead of searching for it.
   * Refresh settings made through this field and through getRoot act on one view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTitle;

  private DialogAllGamesBinding(@NonNull SmartRefreshLayout rootView, @NonNull GridView gvGames,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout loadingPanel, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlContent, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvFooter, @NonNull TextView tvLoading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gvGames = gvGames;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.loadingPanel = loadingPanel;
    this.pbLoading = pbLoading;
    this.rlContent = rlContent;
    this.smartRefresh = smartRefresh;
    this.tvFooter = tvFooter;
    this.tvLoading = tvLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root layout gets no container-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the result is always the layout root that bind
    // expects. When attachToParent is true, the root is added to parent afterwards, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_all_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllGamesBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so on a break it identifies the missing view. Lookups
    // run in this order: with gv_games and tv_title both missing, only gv_games is reported.
    missingId: {
      id = R.id.gv_games;
      GridView gvGames = rootView.findViewById(id);
      if (gvGames == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.loading_panel;
      RelativeLayout loadingPanel = rootView.findViewById(id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // Taken by a cast with no null check. A root that is not a SmartRefreshLayout throws
      // ClassCastException here, before the footer and title lookups run.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_footer;
      TextView tvFooter = rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAllGamesBinding((SmartRefreshLayout) rootView, gvGames, ivClose, llContent,
          loadingPanel, pbLoading, rlContent, smartRefresh, tvFooter, tvLoading, tvTitle);
    }
    // Resolves the numeric ID to its resource name, so the exception names a layout ID rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
