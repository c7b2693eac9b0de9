/*
 * Binds the view_home_bingo_game layout to typed final fields under a LinearLayout root. Two of
 * those fields use app classes, BingoVideoView2 and BgoVideoMaintenanceView2. Either inflate
 * overload builds the layout and passes its root to bind. bind can also be called on a root that
 * is already inflated. It finds nine child views in a fixed order and passes them in constructor
 * order to the private constructor. The first missing child stops construction with an exception
 * naming its id, so no instance is built with a null view.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.main.home.view.BingoVideoView2;
import com.dorteren.sport.widget.BgoVideoMaintenanceView2;

public final class ViewHomeBingoGameBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a LinearLayout. bind casts it to that type, and
   * getRoot returns it as one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BingoVideoView2 bingoView;

  @NonNull
  public final CardView cvBingo;

  @NonNull
  public final FrameLayout frContentVideo;

  @NonNull
  public final ImageView ivBingoBoom;

  @NonNull
  public final LinearLayout llBingoBoom;

  /**
   * Although its name starts with ll, this view is a CardView, the same type as cvBingo, and bind
   * casts it as one.
   */
  @NonNull
  public final CardView llBingoBoomMaintenance;

  @NonNull
  public final RelativeLayout rlBingoBoom;

  @NonNull
  public final TextView tvBingoBoomPlayerCount;

  /**
   * The field name is spelled as the layout id video_mainenance spells it. Renaming either one
   * without the other would break the lookup.
   */
  @NonNull
  public final BgoVideoMaintenanceView2 videoMainenance;

  private ViewHomeBingoGameBinding(@NonNull LinearLayout rootView,
      @NonNull BingoVideoView2 bingoView, @NonNull CardView cvBingo,
      @NonNull FrameLayout frContentVideo, @NonNull ImageView ivBingoBoom,
      @NonNull LinearLayout llBingoBoom, @NonNull CardView llBingoBoomMaintenance,
      @NonNull RelativeLayout rlBingoBoom, @NonNull TextView tvBingoBoomPlayerCount,
      @NonNull BgoVideoMaintenanceView2 videoMainenance) {
    this.rootView = rootView;
    this.bingoView = bingoView;
    this.cvBingo = cvBingo;
    this.frContentVideo = frContentVideo;
    this.ivBingoBoom = ivBingoBoom;
    this.llBingoBoom = llBingoBoom;
    this.llBingoBoomMaintenance = llBingoBoomMaintenance;
    this.rlBingoBoom = rlBingoBoom;
    this.tvBingoBoomPlayerCount = tvBingoBoomPlayerCount;
    this.videoMainenance = videoMainenance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBingoGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBingoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the layout params. The addView below needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_bingo_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBingoGameBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // A break at the first null lookup skips the rest of the block, so id holds only the first
    // view found missing.
    missingId: {
      id = R.id.bingo_view;
      // findViewById searches the root and every descendant. The cast throws ClassCastException if
      // the view with this id is not a BingoVideoView2.
      BingoVideoView2 bingoView = (BingoVideoView2) rootView.findViewById(id);
      if (bingoView == null) {
        break missingId;
      }

      id = R.id.cv_bingo;
      CardView cvBingo = (CardView) rootView.findViewById(id);
      if (cvBingo == null) {
        break missingId;
      }

      id = R.id.fr_content_video;
      FrameLayout frContentVideo = (FrameLayout) rootView.findViewById(id);
      if (frContentVideo == null) {
        break missingId;
      }

      id = R.id.iv_bingo_boom;
      ImageView ivBingoBoom = (ImageView) rootView.findViewById(id);
      if (ivBingoBoom == null) {
        break missingId;
      }

      id = R.id.ll_bingo_boom;
      LinearLayout llBingoBoom = (LinearLayout) rootView.findViewById(id);
      if (llBingoBoom == null) {
        break missingId;
      }

      id = R.id.ll_bingo_boom_maintenance;
      CardView llBingoBoomMaintenance = (CardView) rootView.findViewById(id);
      if (llBingoBoomMaintenance == null) {
        break missingId;
      }

      id = R.id.rl_bingo_boom;
      RelativeLayout rlBingoBoom = (RelativeLayout) rootView.findViewById(id);
      if (rlBingoBoom == null) {
        break missingId;
      }

      id = R.id.tv_bingo_boom_player_count;
      TextView tvBingoBoomPlayerCount = (TextView) rootView.findViewById(id);
      if (tvBingoBoomPlayerCount == null) {
        break missingId;
      }

      id = R.id.video_mainenance;
      BgoVideoMaintenanceView2 videoMainenance = (BgoVideoMaintenanceView2) rootView.findViewById(id);
      if (videoMainenance == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all nine lookups succeed, so a root of the
      // wrong type throws ClassCastException here and not earlier.
      return new ViewHomeBingoGameBinding((LinearLayout) rootView, bingoView, cvBingo,
          frContentVideo, ivBingoBoom, llBingoBoom, llBingoBoomMaintenance, rlBingoBoom,
          tvBingoBoomPlayerCount, videoMainenance);
    }
    // Reached only through a break, so id is the first view not found. getResourceName gives the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
