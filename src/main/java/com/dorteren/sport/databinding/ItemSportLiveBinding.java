/*
 * Holds direct references to the views of the item_sport_live layout, so callers can reach the
 * team, score, stat, league and hour/minute/second text views and the image and container views
 * without looking them up again. Callers get an instance from either inflate overload, which both
 * end in bind, or by calling bind on a view that is already inflated. bind resolves every required
 * child by id and only then calls the private constructor, so every field of an instance is
 * non-null and never changes. getRoot hands back the outer LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusRelativeLayout;

/**
 * Implements ViewBinding, so code that only knows that interface can still get the root view
 * through getRoot.
 */
public final class ItemSportLiveBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind also stores this same object in container, so both fields point
   * at one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivTeamOne;

  @NonNull
  public final ImageView ivTeamTwo;

  /**
   * Not looked up by id: bind casts the root itself into this field, so container is the same view
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llLeagueName;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llStatContainer;

  @NonNull
  public final RadiusLinearLayout rlContainer;

  @NonNull
  public final RadiusLinearLayout rlStat1;

  @NonNull
  public final RadiusLinearLayout rlStat2;

  @NonNull
  public final RadiusLinearLayout rlStat3;

  @NonNull
  public final RadiusRelativeLayout rrlLive;

  @NonNull
  public final TextView tvColon1;

  @NonNull
  public final TextView tvColon2;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvStat1;

  @NonNull
  public final TextView tvStat2;

  @NonNull
  public final TextView tvStat3;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeMinutes;

  @NonNull
  public final TextView tvTimeSeconds;

  /**
   * Private, so instances come only from bind, after it has found each view; no instance can exist
   * with a view missing.
   */
  private ItemSportLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClock,
      @NonNull ImageView ivHot, @NonNull ImageView ivTeamOne, @NonNull ImageView ivTeamTwo,
      @NonNull LinearLayout container, @NonNull LinearLayout llLeagueName,
      @NonNull LinearLayout llLive, @NonNull LinearLayout llStatContainer,
      @NonNull RadiusLinearLayout rlContainer, @NonNull RadiusLinearLayout rlStat1,
      @NonNull RadiusLinearLayout rlStat2, @NonNull RadiusLinearLayout rlStat3,
      @NonNull RadiusRelativeLayout rrlLive, @NonNull TextView tvColon1, @NonNull TextView tvColon2,
      @NonNull TextView tvLeague, @NonNull TextView tvLive, @NonNull TextView tvScore1,
      @NonNull TextView tvScore2, @NonNull TextView tvStat1, @NonNull TextView tvStat2,
      @NonNull TextView tvStat3, @NonNull TextView tvTeam1, @NonNull TextView tvTeam2,
      @NonNull TextView tvTimeHour, @NonNull TextView tvTimeMinutes,
      @NonNull TextView tvTimeSeconds) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.ivHot = ivHot;
    this.ivTeamOne = ivTeamOne;
    this.ivTeamTwo = ivTeamTwo;
    this.container = container;
    this.llLeagueName = llLeagueName;
    this.llLive = llLive;
    this.llStatContainer = llStatContainer;
    this.rlContainer = rlContainer;
    this.rlStat1 = rlStat1;
    this.rlStat2 = rlStat2;
    this.rlStat3 = rlStat3;
    this.rrlLive = rrlLive;
    this.tvColon1 = tvColon1;
    this.tvColon2 = tvColon2;
    this.tvLeague = tvLeague;
    this.tvLive = tvLive;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvStat1 = tvStat1;
    this.tvStat2 = tvStat2;
    this.tvStat3 = tvStat3;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeMinutes = tvTimeMinutes;
    this.tvTimeSeconds = tvTimeSeconds;
  }

  /**
   * Returns the same LinearLayout on every call and never inflates anything.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have nothing to resolve against,
   * and the caller must attach the returned view itself.
   */
  @NonNull
  public static ItemSportLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach set to false, so parent only supplies layout params for the root;
    // because attaching is done by hand below, the View returned here is always the item root and
    // never the parent.
    View root = inflater.inflate(R.layout.item_sport_live, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout and inflates nothing itself.
   */
  @NonNull
  public static ItemSportLiveBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup sets id first, then searches rootView and its descendants, and the first null
    // breaks out past the return. For example, if tv_score1 is absent, the lookups from iv_clock
    // through tv_live succeed, id is left as R.id.tv_score1, and the exception names that id.
    missingId: {
      id = R.id.iv_clock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_team_one;
      ImageView ivTeamOne = rootView.findViewById(id);
      if (ivTeamOne == null) {
        break missingId;
      }

      id = R.id.iv_team_two;
      ImageView ivTeamTwo = rootView.findViewById(id);
      if (ivTeamTwo == null) {
        break missingId;
      }

      // The root itself fills container. This cast throws ClassCastException if the layout root is
      // not a LinearLayout, and it runs only after the four image lookups above have succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.ll_leagueName;
      LinearLayout llLeagueName = rootView.findViewById(id);
      if (llLeagueName == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_stat_container;
      LinearLayout llStatContainer = rootView.findViewById(id);
      if (llStatContainer == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RadiusLinearLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_stat1;
      RadiusLinearLayout rlStat1 = rootView.findViewById(id);
      if (rlStat1 == null) {
        break missingId;
      }

      id = R.id.rl_stat2;
      RadiusLinearLayout rlStat2 = rootView.findViewById(id);
      if (rlStat2 == null) {
        break missingId;
      }

      id = R.id.rl_stat3;
      RadiusLinearLayout rlStat3 = rootView.findViewById(id);
      if (rlStat3 == null) {
        break missingId;
      }

      id = R.id.rrl_live;
      RadiusRelativeLayout rrlLive = rootView.findViewById(id);
      if (rrlLive == null) {
        break missingId;
      }

      id = R.id.tv_colon1;
      TextView tvColon1 = rootView.findViewById(id);
      if (tvColon1 == null) {
        break missingId;
      }

      id = R.id.tv_colon2;
      TextView tvColon2 = rootView.findViewById(id);
      if (tvColon2 == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = rootView.findViewById(id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_score1;
      TextView tvScore1 = rootView.findViewById(id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tv_score2;
      TextView tvScore2 = rootView.findViewById(id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tv_stat1;
      TextView tvStat1 = rootView.findViewById(id);
      if (tvStat1 == null) {
        break missingId;
      }

      id = R.id.tv_stat2;
      TextView tvStat2 = rootView.findViewById(id);
      if (tvStat2 == null) {
        break missingId;
      }

      id = R.id.tv_stat3;
      TextView tvStat3 = rootView.findViewById(id);
      if (tvStat3 == null) {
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

      id = R.id.tv_time_hour;
      TextView tvTimeHour = rootView.findViewById(id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_time_minutes;
      TextView tvTimeMinutes = rootView.findViewById(id);
      if (tvTimeMinutes == null) {
        break missingId;
      }

      id = R.id.tv_time_seconds;
      TextView tvTimeSeconds = rootView.findViewById(id);
      if (tvTimeSeconds == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found their view; rootView is cast again and passed both
      // as the root and, through root, as container.
      return new ItemSportLiveBinding((LinearLayout) rootView, ivClock, ivHot, ivTeamOne, ivTeamTwo,
          root, llLeagueName, llLive, llStatContainer, rlContainer, rlStat1, rlStat2, rlStat3,
          rrlLive, tvColon1, tvColon2, tvLeague, tvLive, tvScore1, tvScore2, tvStat1, tvStat2,
          tvStat3, tvTeam1, tvTeam2, tvTimeHour, tvTimeMinutes, tvTimeSeconds);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here, when bind runs, rather than later when one
    // of the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
