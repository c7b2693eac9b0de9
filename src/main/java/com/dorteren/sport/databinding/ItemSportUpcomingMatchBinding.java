/*
 * Gives typed, non-null references to the children of the item_sport_upcoming_match layout.
 * inflate builds the layout and hands its root to bind. bind finds eleven children by id in a
 * fixed order and constructs the binding only if all exist; otherwise it throws with the resource
 * name of the first missing id. The root is not kept in any public field and is reachable only
 * through getRoot.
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
import com.aries.ui.view.radius.RadiusRelativeLayout;

public final class ItemSportUpcomingMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardBody;

  @NonNull
  public final FrameLayout borderFrame;

  @NonNull
  public final ImageView gameImage;

  @NonNull
  public final ImageView leagueImage;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final RadiusRelativeLayout gameLayout;

  @NonNull
  public final TextView gameStatusText;

  @NonNull
  public final TextView leagueText;

  @NonNull
  public final TextView team1Text;

  @NonNull
  public final TextView team2Text;

  /**
   * Private, so that only bind creates instances, and only after all eleven lookups succeeded.
   */
  private ItemSportUpcomingMatchBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardBody, @NonNull FrameLayout borderFrame, @NonNull ImageView gameImage,
      @NonNull ImageView leagueImage, @NonNull View dividerLine, @NonNull LinearLayout bodyLayout,
      @NonNull RadiusRelativeLayout gameLayout, @NonNull TextView gameStatusText,
      @NonNull TextView leagueText, @NonNull TextView team1Text, @NonNull TextView team2Text) {
    this.rootView = rootView;
    this.cardBody = cardBody;
    this.borderFrame = borderFrame;
    this.gameImage = gameImage;
    this.leagueImage = leagueImage;
    this.dividerLine = dividerLine;
    this.bodyLayout = bodyLayout;
    this.gameLayout = gameLayout;
    this.gameStatusText = gameStatusText;
    this.leagueText = leagueText;
    this.team1Text = team1Text;
    this.team2Text = team2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params for
    // that parent; adding happens separately below, and only when asked.
    View root = inflater.inflate(R.layout.item_sport_upcoming_match, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportUpcomingMatchBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found; the
    // first absent one in this order is reported.
    missingId: {
      id = R.id.cv_body;
      CardView cardBody = (CardView) rootView.findViewById(id);
      if (cardBody == null) {
        break missingId;
      }

      id = R.id.fr_border;
      FrameLayout borderFrame = (FrameLayout) rootView.findViewById(id);
      if (borderFrame == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView gameImage = (ImageView) rootView.findViewById(id);
      if (gameImage == null) {
        break missingId;
      }

      id = R.id.iv_league;
      ImageView leagueImage = (ImageView) rootView.findViewById(id);
      if (leagueImage == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here, so a view of any type carrying the line id satisfies this lookup.
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout bodyLayout = (LinearLayout) rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.rrl_game;
      RadiusRelativeLayout gameLayout = (RadiusRelativeLayout) rootView.findViewById(id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.tv_game_status;
      TextView gameStatusText = (TextView) rootView.findViewById(id);
      if (gameStatusText == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView leagueText = (TextView) rootView.findViewById(id);
      if (leagueText == null) {
        break missingId;
      }

      id = R.id.tv_team1;
      TextView team1Text = (TextView) rootView.findViewById(id);
      if (team1Text == null) {
        break missingId;
      }

      id = R.id.tv_team2;
      TextView team2Text = (TextView) rootView.findViewById(id);
      if (team2Text == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException only when every child was found.
      return new ItemSportUpcomingMatchBinding((LinearLayout) rootView, cardBody, borderFrame,
          gameImage, leagueImage, dividerLine, bodyLayout, gameLayout, gameStatusText, leagueText,
          team1Text, team2Text);
    }
    // Reached only through a break; the numeric id becomes its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
