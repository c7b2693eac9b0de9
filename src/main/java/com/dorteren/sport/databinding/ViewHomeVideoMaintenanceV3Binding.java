package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

/**
 * A view binding class for the layout: <code>view_home_video_maintenance_v3</code>.
 * To use this class:
 * <ul>
 * <li> Use the {@link #inflate} method to inflate a new view hierarchy.</li>
 * <li> Use the {@link #bind} method to bind to an existing view hierarchy (one that has
 * previously been inflated with this class).</li>
 * </ul>
 * In addition to the views in the layout, this class also
 * has direct references to any views in the hierarchy that have IDs, as well
 * as a single-view accessor {@link #getRoot} to access the root view of the layout.
 */
public final class ViewHomeVideoMaintenanceV3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivMaintenance;

  private ViewHomeVideoMaintenanceV3Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivMaintenance) {
    this.rootView = rootView;
    this.container = container;
    this.ivMaintenance = ivMaintenance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view binding from the given layout inflater.
   */
  @NonNull
  public static ViewHomeVideoMaintenanceV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view binding from the given layout inflater.
   * <p>
   * If {@code attachToParent} is true, the inflated hierarchy is attached to {@code parent}.
   * If false, the hierarchy is inflated but not attached. In either case, {@code parent} is
   * still used to inflate the root of the hierarchy, so that layout params from the root
   * are used to inflate the hierarchy.
   */
  @NonNull
  public static ViewHomeVideoMaintenanceV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_video_maintenance_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view binding to an existing root view hierarchy.
   */
  @NonNull
  public static ViewHomeVideoMaintenanceV3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Any failed lookup jumps past the return to the throw below, and id still holds the id that
    // was not found.
    missingId: {
      // The root view doubles as the container field, so both references point to the same object.
      FrameLayout container = (FrameLayout) rootView;

      // This layout binds only one view by id; removing iv_maintenance from the layout makes every
      // bind call throw.
      id = R.id.iv_maintenance;
      ImageView ivMaintenance = rootView.findViewById(id);
      if (ivMaintenance == null) {
        break missingId;
      }

      return new ViewHomeVideoMaintenanceV3Binding((FrameLayout) rootView, container,
          ivMaintenance);
    }
    // getResourceName can itself throw if the id is not found in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
