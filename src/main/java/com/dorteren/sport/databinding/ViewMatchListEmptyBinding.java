/*
 * Binds the view_match_list_empty layout, whose LinearLayoutCompat root is also exposed as
 * container, alongside a FrameLayout and a TextView found by id. Both inflate overloads inflate
 * the layout and call bind. bind checks fr_recommend_game and then state_empty, throwing on the
 * first absent one. getRoot and container return the same view.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ViewMatchListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout frRecommendGame;

  /**
   * The root itself, not looked up by id, so it cannot be reported as missing.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView stateEmpty;

  private ViewMatchListEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout frRecommendGame, @NonNull LinearLayoutCompat container,
      @NonNull TextView stateEmpty) {
    this.rootView = rootView;
    this.frRecommendGame = frRecommendGame;
    this.container = container;
    this.stateEmpty = stateEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Left detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. The explicit addView below needs it
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_match_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchListEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break carries the missing view's id to the message
      // below.
      id = R.id.fr_recommend_game;
      FrameLayout frRecommendGame = rootView.findViewById(id);
      if (frRecommendGame == null) {
        break missingId;
      }

      // The cast sits between the two lookups. With a wrong root type, a missing fr_recommend_game
      // is still reported first as a NullPointerException; otherwise this line throws
      // ClassCastException before state_empty is checked.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.state_empty;
      TextView stateEmpty = rootView.findViewById(id);
      if (stateEmpty == null) {
        break missingId;
      }

      return new ViewMatchListEmptyBinding((LinearLayoutCompat) rootView, frRecommendGame,
          container, stateEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
