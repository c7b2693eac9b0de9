package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.youth.banner.Banner;

/**
 * A view binding class for the layout: <code>view_home_video_v4</code>.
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
public final class ViewHomeVideoV4Binding implements ViewBinding {
  /**
   * Binding for view_home_video_v4, whose root is a LinearLayoutCompat and not a FrameLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayout llVideoBanner;

  @NonNull
  public final Banner videoBanner;

  private ViewHomeVideoV4Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull LinearLayout llVideoBanner,
      @NonNull Banner videoBanner) {
    this.rootView = rootView;
    this.container = container;
    this.llVideoBanner = llVideoBanner;
    this.videoBanner = videoBanner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate a view binding from the given layout inflater.
   */
  @NonNull
  public static ViewHomeVideoV4Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewHomeVideoV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here, but with attachToParent true the addView call below throws.
    View root = inflater.inflate(R.layout.view_home_video_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view binding to an existing root view hierarchy.
   */
  @NonNull
  public static ViewHomeVideoV4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root must be a LinearLayoutCompat; a plain LinearLayout root fails this cast.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.ll_video_banner;
      LinearLayout llVideoBanner = rootView.findViewById(id);
      if (llVideoBanner == null) {
        break missingId;
      }

      // video_banner must be a Banner from the com.youth.banner package.
      id = R.id.video_banner;
      Banner videoBanner = rootView.findViewById(id);
      if (videoBanner == null) {
        break missingId;
      }

      return new ViewHomeVideoV4Binding((LinearLayoutCompat) rootView, container, llVideoBanner,
          videoBanner);
    }
    // The failing id is either ll_video_banner or video_banner, whichever is checked first and
    // found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
