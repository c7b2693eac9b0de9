/*
 * Binds the layout_base_video_player layout, a FrameLayout root that contains two inner
 * FrameLayouts and a RelativeLayout surface holder. inflate creates the tree, optionally adds it
 * to parent, and calls bind. bind checks the three child IDs in order and throws
 * NullPointerException with the first absent ID's resource name; otherwise it returns the binding.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class LayoutBaseVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flController;

  /**
   * The root itself, so this field and getRoot() are the same FrameLayout.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final RelativeLayout surfaceContainer;

  private LayoutBaseVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flController,
      @NonNull FrameLayout rootContainer, @NonNull RelativeLayout surfaceContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flController = flController;
    this.rootContainer = rootContainer;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the inflated FrameLayout and not parent;
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.layout_base_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A break leaves it pointing at the missing view, in the
    // order fl_container, fl_controller, surface_container.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_controller;
      FrameLayout flController = (FrameLayout) rootView.findViewById(id);
      if (flController == null) {
        break missingId;
      }

      // Taken from the root without a lookup. This cast runs between two ID checks, so a
      // non-FrameLayout root fails with ClassCastException before surface_container is checked.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = (RelativeLayout) rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      return new LayoutBaseVideoPlayerBinding((FrameLayout) rootView, flContainer, flController,
          rootContainer, surfaceContainer);
    }
    // With surface_container missing, for instance, the message ends in id/surface_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
