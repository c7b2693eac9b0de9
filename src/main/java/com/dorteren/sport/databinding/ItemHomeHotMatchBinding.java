/*
 * Holds typed references to fifteen child views of the item_home_hot_match layout and its
 * LinearLayout root: a card body, team images, text and containers, a header, a hot-match
 * container and three odds text views. Callers inflate the layout with one of the inflate
 * overloads or pass an existing root to bind. bind resolves every id in order and builds the
 * binding only when all fifteen exist; otherwise it throws naming the first missing id. References
 * are fixed at construction and the views are never copied.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;

public final class ItemHomeHotMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBody;

  @NonNull
  public final ImageView ivTeam1;

  @NonNull
  public final ImageView ivTeam2;

  /**
   * Only the third odds slot has a container field; the first two odds views are held without one.
   */
  @NonNull
  public final LinearLayout llOdds3;

  @NonNull
  public final LinearLayout llTeam1;

  @NonNull
  public final LinearLayout llTeam2;

  /**
   * RadiusRelativeLayout, RadiusLinearLayout and RadiusTextView come from the com.aries radius
   * view library, so the layout must declare those exact classes under these ids or the assignment
   * from findViewById fails with ClassCastException.
   */
  @NonNull
  public final RadiusRelativeLayout rrlHeader;

  @NonNull
  public final RadiusLinearLayout rrlHotMatch;

  @NonNull
  public final RadiusTextView rvOdds1;

  @NonNull
  public final RadiusTextView rvOdds2;

  @NonNull
  public final RadiusTextView rvOdds3;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemHomeHotMatchBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBody,
      @NonNull ImageView ivTeam1, @NonNull ImageView ivTeam2, @NonNull LinearLayout llOdds3,
      @NonNull LinearLayout llTeam1, @NonNull LinearLayout llTeam2,
      @NonNull RadiusRelativeLayout rrlHeader, @NonNull RadiusLinearLayout rrlHotMatch,
      @NonNull RadiusTextView rvOdds1, @NonNull RadiusTextView rvOdds2,
      @NonNull RadiusTextView rvOdds3, @NonNull TextView tvDate, @NonNull TextView tvLeague,
      @NonNull TextView tvTeam1, @NonNull TextView tvTeam2) {
    this.rootView = rootView;
    this.cvBody = cvBody;
    this.ivTeam1 = ivTeam1;
    this.ivTeam2 = ivTeam2;
    this.llOdds3 = llOdds3;
    this.llTeam1 = llTeam1;
    this.llTeam2 = llTeam2;
    this.rrlHeader = rrlHeader;
    this.rrlHotMatch = rrlHotMatch;
    this.rvOdds1 = rvOdds1;
    this.rvOdds2 = rvOdds2;
    this.rvOdds3 = rvOdds3;
    this.tvDate = tvDate;
    this.tvLeague = tvLeague;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout that bind received, so it is the view to add to a list or
    // container.
    return rootView;
  }

  @NonNull
  public static ItemHomeHotMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment happens through addView below, which keeps
    // root as the item view that bind searches.
    View root = inflater.inflate(R.layout.item_home_hot_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotMatchBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this labeled block early with id naming that lookup, skipping the
    // remaining ones.
    missingId: {
      // cv_body is checked first, so when several views are missing the error always names the
      // earliest one in this sequence.
      id = R.id.cv_body;
      CardView cvBody = rootView.findViewById(id);
      if (cvBody == null) {
        break missingId;
      }

      id = R.id.iv_team1;
      ImageView ivTeam1 = rootView.findViewById(id);
      if (ivTeam1 == null) {
        break missingId;
      }

      id = R.id.iv_team2;
      ImageView ivTeam2 = rootView.findViewById(id);
      if (ivTeam2 == null) {
        break missingId;
      }

      id = R.id.ll_odds3;
      LinearLayout llOdds3 = rootView.findViewById(id);
      if (llOdds3 == null) {
        break missingId;
      }

      id = R.id.ll_team1;
      LinearLayout llTeam1 = rootView.findViewById(id);
      if (llTeam1 == null) {
        break missingId;
      }

      id = R.id.ll_team2;
      LinearLayout llTeam2 = rootView.findViewById(id);
      if (llTeam2 == null) {
        break missingId;
      }

      id = R.id.rrl_header;
      RadiusRelativeLayout rrlHeader = rootView.findViewById(id);
      if (rrlHeader == null) {
        break missingId;
      }

      id = R.id.rrl_hot_match;
      RadiusLinearLayout rrlHotMatch = rootView.findViewById(id);
      if (rrlHotMatch == null) {
        break missingId;
      }

      // The three odds views are looked up separately from their containers; llOdds3 was resolved
      // above, before the team layouts.
      id = R.id.rv_odds1;
      RadiusTextView rvOdds1 = rootView.findViewById(id);
      if (rvOdds1 == null) {
        break missingId;
      }

      id = R.id.rv_odds2;
      RadiusTextView rvOdds2 = rootView.findViewById(id);
      if (rvOdds2 == null) {
        break missingId;
      }

      id = R.id.rv_odds3;
      RadiusTextView rvOdds3 = rootView.findViewById(id);
      if (rvOdds3 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      // The unchecked cast to LinearLayout throws ClassCastException if the root is some other
      // ViewGroup, even though all fifteen children were found.
      return new ItemHomeHotMatchBinding((LinearLayout) rootView, cvBody, ivTeam1, ivTeam2, llOdds3,
          llTeam1, llTeam2, rrlHeader, rrlHotMatch, rvOdds1, rvOdds2, rvOdds3, tvDate, tvLeague,
          tvTeam1, tvTeam2);
    }
    // The message gives the full resource name, such as com.dorteren.sport:id/tv_league, not the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
