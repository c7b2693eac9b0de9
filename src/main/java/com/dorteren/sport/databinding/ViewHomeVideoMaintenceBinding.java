/*
 * Holds typed references to the views of the view_home_video_maintence layout, whose root is a
 * CardView. The inflate overloads build that hierarchy and send the root to bind. bind finds
 * twelve required children by id, in a fixed order, and either returns a binding holding all of
 * them or throws, naming the first id it could not find. The binding only keeps references; the
 * views stay in the hierarchy reached through getRoot.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;

public final class ViewHomeVideoMaintenceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root itself, cast in bind, so it is the same CardView as rootView.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final ImageView ivMaintenanceBg;

  @NonNull
  public final ImageView ivTeamIcon1;

  @NonNull
  public final ImageView ivTeamIcon2;

  @NonNull
  public final FrameLayout llMainContent;

  @NonNull
  public final RadiusTextView rtvAway;

  @NonNull
  public final RadiusTextView rtvHome;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TextView tvTeamName1;

  @NonNull
  public final TextView tvTeamName2;

  @NonNull
  public final TextView tvTimeOrScore;

  /**
   * Declared as plain View, so any view type carrying the view_space id satisfies the lookup.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private so that every instance comes from bind with all twelve views present.
   */
  private ViewHomeVideoMaintenceBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull FrameLayout frContent, @NonNull ImageView ivMaintenanceBg,
      @NonNull ImageView ivTeamIcon1, @NonNull ImageView ivTeamIcon2,
      @NonNull FrameLayout llMainContent, @NonNull RadiusTextView rtvAway,
      @NonNull RadiusTextView rtvHome, @NonNull TextView tvDateInfo,
      @NonNull TextView tvTeamName1, @NonNull TextView tvTeamName2, @NonNull TextView tvTimeOrScore,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.container = container;
    this.frContent = frContent;
    this.ivMaintenanceBg = ivMaintenanceBg;
    this.ivTeamIcon1 = ivTeamIcon1;
    this.ivTeamIcon2 = ivTeamIcon2;
    this.llMainContent = llMainContent;
    this.rtvAway = rtvAway;
    this.rtvHome = rtvHome;
    this.tvDateInfo = tvDateInfo;
    this.tvTeamName1 = tvTeamName1;
    this.tvTeamName2 = tvTeamName2;
    this.tvTimeOrScore = tvTimeOrScore;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeVideoMaintenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeVideoMaintenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the CardView root rather than the
    // parent, and bind's cast to CardView holds.
    View root = inflater.inflate(R.layout.view_home_video_maintence, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeVideoMaintenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Fails with ClassCastException if the hierarchy's root is not a CardView, before any child
      // is looked up.
      CardView container = (CardView) rootView;

      id = R.id.fr_content;
      // findViewById is generic, so a view found under this id but of another type fails with
      // ClassCastException at this assignment instead of returning null.
      FrameLayout frContent = rootView.findViewById(id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.iv_maintenance_bg;
      ImageView ivMaintenanceBg = rootView.findViewById(id);
      if (ivMaintenanceBg == null) {
        break missingId;
      }

      id = R.id.iv_team_icon1;
      ImageView ivTeamIcon1 = rootView.findViewById(id);
      if (ivTeamIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_team_icon2;
      ImageView ivTeamIcon2 = rootView.findViewById(id);
      if (ivTeamIcon2 == null) {
        break missingId;
      }

      id = R.id.ll_main_content;
      FrameLayout llMainContent = rootView.findViewById(id);
      if (llMainContent == null) {
        break missingId;
      }

      // Both RadiusTextView lookups are typed to that library class, so a layout using a plain
      // TextView for rtv_away or rtv_home fails the cast.
      id = R.id.rtv_away;
      RadiusTextView rtvAway = rootView.findViewById(id);
      if (rtvAway == null) {
        break missingId;
      }

      id = R.id.rtv_home;
      RadiusTextView rtvHome = rootView.findViewById(id);
      if (rtvHome == null) {
        break missingId;
      }

      id = R.id.tv_date_info;
      TextView tvDateInfo = rootView.findViewById(id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tv_team_name1;
      TextView tvTeamName1 = rootView.findViewById(id);
      if (tvTeamName1 == null) {
        break missingId;
      }

      id = R.id.tv_team_name2;
      TextView tvTeamName2 = rootView.findViewById(id);
      if (tvTeamName2 == null) {
        break missingId;
      }

      id = R.id.tv_time_or_score;
      TextView tvTimeOrScore = rootView.findViewById(id);
      if (tvTimeOrScore == null) {
        break missingId;
      }

      // The last check: if only view_space is missing, all eleven earlier lookups succeed and the
      // message names view_space.
      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when every one of the twelve lookups is non-null, which is what lets every
      // field be NonNull.
      return new ViewHomeVideoMaintenceBinding((CardView) rootView, container, frContent,
          ivMaintenanceBg, ivTeamIcon1, ivTeamIcon2, llMainContent, rtvAway, rtvHome, tvDateInfo,
          tvTeamName1, tvTeamName2, tvTimeOrScore, viewSpace);
    }
    // id still holds the value of the lookup that failed, since each check assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so callers never see a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
