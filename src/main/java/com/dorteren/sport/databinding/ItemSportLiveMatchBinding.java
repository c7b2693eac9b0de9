/*
 * Holds direct references to the views of the item_sport_live_match layout: the card and its
 * border frame, the body and team rows, the share, comment, watch, game, logo and live icons, and
 * the league, progress and team text views. Both inflate overloads end in bind, which resolves
 * each of 18 child views by id and only then builds an instance through the private constructor,
 * so every field is non-null. No field aliases the root; it is reachable only through getRoot.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusRelativeLayout;

/**
 * Implements ViewBinding; getRoot returns the LinearLayout that the private constructor received.
 */
public final class ItemSportLiveMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBody;

  @NonNull
  public final FrameLayout frBorder;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivNbaLogo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWatch;

  /**
   * Typed as plain View, so whatever view class carries the line id is accepted without a failing
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final RadiusLinearLayout rllNbaLive;

  @NonNull
  public final RadiusRelativeLayout rrlGame;

  @NonNull
  public final TextView tvGameOngoing;

  @NonNull
  public final TextView tvGameProgress;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ItemSportLiveMatchBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBody,
      @NonNull FrameLayout frBorder, @NonNull ImageView ivComment, @NonNull ImageView ivGame,
      @NonNull ImageView ivLive, @NonNull ImageView ivNbaLogo, @NonNull ImageView ivShare,
      @NonNull ImageView ivWatch, @NonNull View line, @NonNull LinearLayout llBody,
      @NonNull LinearLayout llTeam, @NonNull RadiusLinearLayout rllNbaLive,
      @NonNull RadiusRelativeLayout rrlGame, @NonNull TextView tvGameOngoing,
      @NonNull TextView tvGameProgress, @NonNull TextView tvLeague, @NonNull TextView tvTeam1,
      @NonNull TextView tvTeam2) {
    this.rootView = rootView;
    this.cvBody = cvBody;
    this.frBorder = frBorder;
    this.ivComment = ivComment;
    this.ivGame = ivGame;
    this.ivLive = ivLive;
    this.ivNbaLogo = ivNbaLogo;
    this.ivShare = ivShare;
    this.ivWatch = ivWatch;
    this.line = line;
    this.llBody = llBody;
    this.llTeam = llTeam;
    this.rllNbaLive = rllNbaLive;
    this.rrlGame = rrlGame;
    this.tvGameOngoing = tvGameOngoing;
    this.tvGameProgress = tvGameProgress;
    this.tvLeague = tvLeague;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportLiveMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params, and the
    // caller has to attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportLiveMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is the item root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_sport_live_match, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportLiveMatchBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the exception path below can read the last id that was
    // tried.
    int id;
    // Lookups run in a fixed order and the first miss wins. If iv_share and tv_team2 were both
    // absent, id would stop at R.id.iv_share and only that name would appear in the message.
    missingId: {
      id = R.id.cv_body;
      CardView cvBody = rootView.findViewById(id);
      if (cvBody == null) {
        break missingId;
      }

      id = R.id.fr_border;
      FrameLayout frBorder = rootView.findViewById(id);
      if (frBorder == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = rootView.findViewById(id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_nba_logo;
      ImageView ivNbaLogo = rootView.findViewById(id);
      if (ivNbaLogo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = rootView.findViewById(id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_team;
      LinearLayout llTeam = rootView.findViewById(id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.rll_nba_live;
      RadiusLinearLayout rllNbaLive = rootView.findViewById(id);
      if (rllNbaLive == null) {
        break missingId;
      }

      id = R.id.rrl_game;
      RadiusRelativeLayout rrlGame = rootView.findViewById(id);
      if (rrlGame == null) {
        break missingId;
      }

      id = R.id.tv_game_ongoing;
      TextView tvGameOngoing = rootView.findViewById(id);
      if (tvGameOngoing == null) {
        break missingId;
      }

      id = R.id.tv_game_progress;
      TextView tvGameProgress = rootView.findViewById(id);
      if (tvGameProgress == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = rootView.findViewById(id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_team1;
      TextView tvTeam1 = rootView.findViewById(id);
      if (tvTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_team2;
      TextView tvTeam2 = rootView.findViewById(id);
      if (tvTeam2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException only after all 18 lookups have succeeded.
      return new ItemSportLiveMatchBinding((LinearLayout) rootView, cvBody, frBorder, ivComment,
          ivGame, ivLive, ivNbaLogo, ivShare, ivWatch, line, llBody, llTeam, rllNbaLive, rrlGame,
          tvGameOngoing, tvGameProgress, tvLeague, tvTeam1, tvTeam2);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
