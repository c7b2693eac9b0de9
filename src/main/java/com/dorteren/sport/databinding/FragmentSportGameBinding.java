/*
 * Holds typed references to the views of the fragment_sport_game layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate overloads load the layout and pass
 * its root to bind. bind finds each required child by id, casts it to the field's type and hands
 * them all to the private constructor. It stops at the first missing child and throws, so an
 * instance exists only when every view was found. The container field and the private root refer
 * to the same FrameLayout.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;
import com.github.nukc.stateview.StateView;

public final class FragmentSportGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llUpcoming;

  @NonNull
  public final RadiusTextView rvMoreLive;

  @NonNull
  public final RadiusTextView rvMoreToBet;

  @NonNull
  public final RadiusTextView rvMoreUpcoming;

  @NonNull
  public final RecyclerView rvSportLive;

  @NonNull
  public final RecyclerView rvSportUpcoming;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvUpcomingTitle;

  @NonNull
  public final StateView upcomingStatus;

  private FragmentSportGameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout llUpcoming,
      @NonNull RadiusTextView rvMoreLive, @NonNull RadiusTextView rvMoreToBet,
      @NonNull RadiusTextView rvMoreUpcoming, @NonNull RecyclerView rvSportLive,
      @NonNull RecyclerView rvSportUpcoming, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvUpcomingTitle, @NonNull StateView upcomingStatus) {
    this.rootView = rootView;
    this.container = container;
    this.llUpcoming = llUpcoming;
    this.rvMoreLive = rvMoreLive;
    this.rvMoreToBet = rvMoreToBet;
    this.rvMoreUpcoming = rvMoreUpcoming;
    this.rvSportLive = rvSportLive;
    this.rvSportUpcoming = rvSportUpcoming;
    this.tvLiveTitle = tvLiveTitle;
    this.tvUpcomingTitle = tvUpcomingTitle;
    this.upcomingStatus = upcomingStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root gets no LayoutParams from its layout_ attributes
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout root, and bind needs the root; passing the parent still lets it build
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_sport_game, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and leaves
    // id set to the view that was not found.
    missingId: {
      // The root is the container itself; the cast throws ClassCastException if bind receives a
      // view that is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.ll_upcoming;
      LinearLayout llUpcoming = (LinearLayout) rootView.findViewById(id);
      if (llUpcoming == null) {
        break missingId;
      }

      id = R.id.rv_more_live;
      RadiusTextView rvMoreLive = (RadiusTextView) rootView.findViewById(id);
      if (rvMoreLive == null) {
        break missingId;
      }

      id = R.id.rv_more_to_bet;
      RadiusTextView rvMoreToBet = (RadiusTextView) rootView.findViewById(id);
      if (rvMoreToBet == null) {
        break missingId;
      }

      id = R.id.rv_more_upcoming;
      RadiusTextView rvMoreUpcoming = (RadiusTextView) rootView.findViewById(id);
      if (rvMoreUpcoming == null) {
        break missingId;
      }

      id = R.id.rv_sport_live;
      RecyclerView rvSportLive = (RecyclerView) rootView.findViewById(id);
      if (rvSportLive == null) {
        break missingId;
      }

      id = R.id.rv_sport_upcoming;
      RecyclerView rvSportUpcoming = (RecyclerView) rootView.findViewById(id);
      if (rvSportUpcoming == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = (TextView) rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_title;
      TextView tvUpcomingTitle = (TextView) rootView.findViewById(id);
      if (tvUpcomingTitle == null) {
        break missingId;
      }

      id = R.id.upcoming_status;
      StateView upcomingStatus = (StateView) rootView.findViewById(id);
      if (upcomingStatus == null) {
        break missingId;
      }

      return new FragmentSportGameBinding((FrameLayout) rootView, container, llUpcoming,
          rvMoreLive, rvMoreToBet, rvMoreUpcoming, rvSportLive, rvSportUpcoming, tvLiveTitle,
          tvUpcomingTitle, upcomingStatus);
    }
    // Lookups run in a fixed order, so if both rv_more_live and tv_live_title are absent, id still
    // holds rv_more_live, and only that name, in package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
