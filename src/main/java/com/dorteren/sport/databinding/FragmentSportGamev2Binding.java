/*
 * Exposes the fragment_sport_gamev2 layout: a FrameLayout root that doubles as container, plus a
 * StateView, a LinearLayout, a RadiusTextView and a RecyclerView. inflate loads the layout and
 * passes its root to bind. bind finds each child by id and builds the binding only if all four
 * exist; otherwise it throws with the name of the first missing id.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;
import com.github.nukc.stateview.StateView;

public final class FragmentSportGamev2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StateView gameStatus;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llUpcoming;

  @NonNull
  public final RadiusTextView rvMore;

  @NonNull
  public final RecyclerView rvSportGames;

  /**
   * Called only from bind after every lookup succeeded, so no field is ever null.
   */
  private FragmentSportGamev2Binding(@NonNull FrameLayout rootView, @NonNull StateView gameStatus,
      @NonNull FrameLayout container, @NonNull LinearLayout llUpcoming,
      @NonNull RadiusTextView rvMore, @NonNull RecyclerView rvSportGames) {
    this.rootView = rootView;
    this.gameStatus = gameStatus;
    this.container = container;
    this.llUpcoming = llUpcoming;
    this.rvMore = rvMore;
    this.rvSportGames = rvSportGames;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportGamev2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportGamev2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the layout root, not the parent; attaching
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sport_gamev2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportGamev2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // game_status is checked first, so when it is missing it is the one reported, even if later
      // views are absent too.
      id = R.id.game_status;
      StateView gameStatus = (StateView) rootView.findViewById(id);
      if (gameStatus == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if it is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.ll_upcoming;
      LinearLayout llUpcoming = (LinearLayout) rootView.findViewById(id);
      if (llUpcoming == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RadiusTextView rvMore = (RadiusTextView) rootView.findViewById(id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.rv_sport_games;
      RecyclerView rvSportGames = (RecyclerView) rootView.findViewById(id);
      if (rvSportGames == null) {
        break missingId;
      }

      return new FragmentSportGamev2Binding((FrameLayout) rootView, gameStatus, container,
          llUpcoming, rvMore, rvSportGames);
    }
    // id holds whichever lookup failed, for example rv_more when game_status and ll_upcoming were
    // found, and is turned into its full resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
