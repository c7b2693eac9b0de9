/*
 * Wraps the view_home_game_type_v2 layout, whose root is a FrameLayout, in an object holding typed
 * references to three of its child views. Both inflate overloads load the layout and pass its root
 * to bind. bind finds each child by ID and builds the holder only if all three are present.
 * Callers then read the final public fields or call getRoot.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusFrameLayout;
import com.hl.ui.widget.MyGrideView;

public final class ViewHomeGameTypeV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusFrameLayout flDefault;

  @NonNull
  public final MyGrideView grBrand;

  @NonNull
  public final RecyclerView grBrand2;

  /**
   * Private, so bind is the only way to get an instance, and bind only calls it once every view
   * has been found.
   */
  private ViewHomeGameTypeV2Binding(@NonNull FrameLayout rootView,
      @NonNull RadiusFrameLayout flDefault, @NonNull MyGrideView grBrand,
      @NonNull RecyclerView grBrand2) {
    this.rootView = rootView;
    this.flDefault = flDefault;
    this.grBrand = grBrand;
    this.grBrand2 = grBrand2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeGameTypeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, so the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeGameTypeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // the parent without adding the view; the add happens below. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_home_game_type_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeGameTypeV2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the constructor call. id always holds the
    // last ID tried, so the error names the first missing view, checked in the order fl_default,
    // gr_brand, gr_brand2.
    missingId: {
      id = R.id.fl_default;
      RadiusFrameLayout flDefault = rootView.findViewById(id);
      if (flDefault == null) {
        break missingId;
      }

      id = R.id.gr_brand;
      MyGrideView grBrand = rootView.findViewById(id);
      if (grBrand == null) {
        break missingId;
      }

      id = R.id.gr_brand2;
      RecyclerView grBrand2 = rootView.findViewById(id);
      if (grBrand2 == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ViewHomeGameTypeV2Binding((FrameLayout) rootView, flDefault, grBrand, grBrand2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
