/*
 * Gives typed, non-null references to the children of the item_sport_upcoming layout, so callers
 * read fields instead of searching the view tree. Both inflate overloads create the layout and
 * pass its root to bind. bind looks up each required child by id in a fixed order and builds the
 * instance only when all are found; otherwise it throws with the name of the first missing id. The
 * root LinearLayout is exposed twice, through getRoot and as containerLayout.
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

/**
 * Instances exist only through bind, so holding one means all eighteen looked-up children and the
 * root came from the same tree.
 */
public final class ItemSportUpcomingBinding implements ViewBinding {
  /**
   * Same object as containerLayout; it is kept private and returned by getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hotImage;

  @NonNull
  public final ImageView notifyImage;

  @NonNull
  public final ImageView teamOneImage;

  @NonNull
  public final ImageView teamTwoImage;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout notifyLayout;

  @NonNull
  public final LinearLayout statContainer;

  @NonNull
  public final RadiusLinearLayout radiusContainer;

  @NonNull
  public final RadiusLinearLayout stat1Layout;

  @NonNull
  public final RadiusLinearLayout stat2Layout;

  @NonNull
  public final RadiusLinearLayout stat3Layout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView leagueText;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final TextView stat1Text;

  @NonNull
  public final TextView stat2Text;

  @NonNull
  public final TextView stat3Text;

  @NonNull
  public final TextView team1Text;

  @NonNull
  public final TextView team2Text;

  /**
   * Private so that bind is the only way to get an instance, and bind calls this only after every
   * lookup succeeded; the arguments follow the field order.
   */
  private ItemSportUpcomingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hotImage, @NonNull ImageView notifyImage,
      @NonNull ImageView teamOneImage, @NonNull ImageView teamTwoImage,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout notifyLayout,
      @NonNull LinearLayout statContainer, @NonNull RadiusLinearLayout radiusContainer,
      @NonNull RadiusLinearLayout stat1Layout, @NonNull RadiusLinearLayout stat2Layout,
      @NonNull RadiusLinearLayout stat3Layout, @NonNull TextView dateText,
      @NonNull TextView leagueText, @NonNull TextView notifyText, @NonNull TextView stat1Text,
      @NonNull TextView stat2Text, @NonNull TextView stat3Text, @NonNull TextView team1Text,
      @NonNull TextView team2Text) {
    this.rootView = rootView;
    this.hotImage = hotImage;
    this.notifyImage = notifyImage;
    this.teamOneImage = teamOneImage;
    this.teamTwoImage = teamTwoImage;
    this.containerLayout = containerLayout;
    this.notifyLayout = notifyLayout;
    this.statContainer = statContainer;
    this.radiusContainer = radiusContainer;
    this.stat1Layout = stat1Layout;
    this.stat2Layout = stat2Layout;
    this.stat3Layout = stat3Layout;
    this.dateText = dateText;
    this.leagueText = leagueText;
    this.notifyText = notifyText;
    this.stat1Text = stat1Text;
    this.stat2Text = stat2Text;
    this.stat3Text = stat3Text;
    this.team1Text = team1Text;
    this.team2Text = team2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * for any container.
   */
  @NonNull
  public static ItemSportUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater even though attaching is false, so the root's layout params
    // are built for that parent type; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_sport_upcoming, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, since findViewById searches the view and its
   * descendants. Throws NullPointerException naming the first missing id, or ClassCastException if
   * a found view or the root has another type.
   */
  @NonNull
  public static ItemSportUpcomingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is assigned before each lookup, so at a break it still names the view that failed. If
    // iv_notify and tv_date are both absent, the message names iv_notify because it is checked
    // first.
    missingId: {
      id = R.id.iv_hot;
      ImageView hotImage = (ImageView) rootView.findViewById(id);
      if (hotImage == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      ImageView notifyImage = (ImageView) rootView.findViewById(id);
      if (notifyImage == null) {
        break missingId;
      }

      id = R.id.iv_team_one;
      ImageView teamOneImage = (ImageView) rootView.findViewById(id);
      if (teamOneImage == null) {
        break missingId;
      }

      id = R.id.iv_team_two;
      ImageView teamTwoImage = (ImageView) rootView.findViewById(id);
      if (teamTwoImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up. Because this comes after four lookups, a root of
      // another type throws ClassCastException only if those four children were found.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.ll_notify;
      LinearLayout notifyLayout = (LinearLayout) rootView.findViewById(id);
      if (notifyLayout == null) {
        break missingId;
      }

      id = R.id.ll_stat_container;
      LinearLayout statContainer = (LinearLayout) rootView.findViewById(id);
      if (statContainer == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RadiusLinearLayout radiusContainer = (RadiusLinearLayout) rootView.findViewById(id);
      if (radiusContainer == null) {
        break missingId;
      }

      id = R.id.rl_stat1;
      RadiusLinearLayout stat1Layout = (RadiusLinearLayout) rootView.findViewById(id);
      if (stat1Layout == null) {
        break missingId;
      }

      id = R.id.rl_stat2;
      RadiusLinearLayout stat2Layout = (RadiusLinearLayout) rootView.findViewById(id);
      if (stat2Layout == null) {
        break missingId;
      }

      id = R.id.rl_stat3;
      RadiusLinearLayout stat3Layout = (RadiusLinearLayout) rootView.findViewById(id);
      if (stat3Layout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView leagueText = (TextView) rootView.findViewById(id);
      if (leagueText == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView notifyText = (TextView) rootView.findViewById(id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.tv_stat1;
      TextView stat1Text = (TextView) rootView.findViewById(id);
      if (stat1Text == null) {
        break missingId;
      }

      id = R.id.tv_stat2;
      TextView stat2Text = (TextView) rootView.findViewById(id);
      if (stat2Text == null) {
        break missingId;
      }

      id = R.id.tv_stat3;
      TextView stat3Text = (TextView) rootView.findViewById(id);
      if (stat3Text == null) {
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

      // containerLayout is passed twice: once as the private root and once as the public
      // containerLayout field.
      return new ItemSportUpcomingBinding(containerLayout, hotImage, notifyImage, teamOneImage,
          teamTwoImage, containerLayout, notifyLayout, statContainer, radiusContainer, stat1Layout,
          stat2Layout, stat3Layout, dateText, leagueText, notifyText, stat1Text, stat2Text,
          stat3Text, team1Text, team2Text);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
