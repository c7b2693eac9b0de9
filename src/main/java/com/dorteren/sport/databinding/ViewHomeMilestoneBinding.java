/*
 * Wraps the view_home_milestone layout, whose root is a ConstraintLayout, in an object with
 * references to a RadiusRelativeLayout, a RecyclerView and a StateView found by ID. inflate loads
 * the layout and bind checks that all three children exist before building the immutable holder.
 * Callers reach the whole tree through getRoot and the children through the public fields.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.github.nukc.stateview.StateView;

public final class ViewHomeMilestoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusRelativeLayout rrContainer;

  @NonNull
  public final RecyclerView rvStories;

  @NonNull
  public final StateView stateView;

  private ViewHomeMilestoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusRelativeLayout rrContainer, @NonNull RecyclerView rvStories,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.rrContainer = rrContainer;
    this.rvStories = rvStories;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a holder for a tree with no parent. The caller decides where to add getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; adding the view is left to the addView
    // call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_milestone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMilestoneBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being tried. A null from findViewById breaks out with that ID still set,
    // and the code after the block reports it. Lookups go rr_container, rv_stories, state_view.
    missingId: {
      id = R.id.rr_container;
      RadiusRelativeLayout rrContainer = rootView.findViewById(id);
      if (rrContainer == null) {
        break missingId;
      }

      id = R.id.rv_stories;
      RecyclerView rvStories = rootView.findViewById(id);
      if (rvStories == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast needs the layout root to be a
      // ConstraintLayout.
      return new ViewHomeMilestoneBinding((ConstraintLayout) rootView, rrContainer, rvStories,
          stateView);
    }
    // Builds the message from the resource's full name, e.g. a missing state_view gives one ending
    // in "id/state_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
