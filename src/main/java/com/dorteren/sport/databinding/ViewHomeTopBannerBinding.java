/*
 * Wraps the view_home_top_banner layout, whose root is a FrameLayout, in an object holding a
 * Banner and a StateView found by ID. inflate loads the layout and bind builds the holder only
 * when both children exist, throwing with the missing ID otherwise. The fields are final, so a
 * holder stays tied to one inflated tree.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.github.nukc.stateview.StateView;
import com.youth.banner.Banner;

public final class ViewHomeTopBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final StateView stateview;

  private ViewHomeTopBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull StateView stateview) {
    this.rootView = rootView;
    this.banner = banner;
    this.stateview = stateview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives correct layout params without adding the view twice; the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTopBannerBinding bind(@NonNull View rootView) {
    int id;
    // Checks banner first, then stateview. A null result leaves id on the failed lookup, and the
    // code after the block turns it into the message. For example, a layout with no stateview
    // gives one ending in "id/stateview".
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.stateview;
      StateView stateview = rootView.findViewById(id);
      if (stateview == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout.
      return new ViewHomeTopBannerBinding((FrameLayout) rootView, banner, stateview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
