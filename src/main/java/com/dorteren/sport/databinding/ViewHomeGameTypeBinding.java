/*
 * Binds view_home_game_type. inflate builds the tree, and bind finds a RadiusFrameLayout, a
 * MyGrideView and a RecyclerView by id in that order, then wraps them with the FrameLayout root.
 * The first absent id ends bind with a NullPointerException naming it.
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

public final class ViewHomeGameTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusFrameLayout flDefault;

  /**
   * grBrand is a MyGrideView and grBrand2 a RecyclerView, and both are required. bind fails if
   * either gr_brand or gr_brand2 is absent from the layout.
   */
  @NonNull
  public final MyGrideView grBrand;

  @NonNull
  public final RecyclerView grBrand2;

  private ViewHomeGameTypeBinding(@NonNull FrameLayout rootView,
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
  public static ViewHomeGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout parameters while returning
    // the root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_home_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeGameTypeBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast throws ClassCastException when the root is not a FrameLayout. It is reached only
      // after all three lookups succeed.
      return new ViewHomeGameTypeBinding((FrameLayout) rootView, flDefault, grBrand, grBrand2);
    }
    // Reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
