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

/**
 * A view binding class for the layout: <code>view_home_video_play_v3</code>.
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
public final class ViewHomeVideoPlayV3Binding implements ViewBinding {
  /**
   * Binding for view_home_video_play_v3, exposing just the root and the RelativeLayout with id
   * rl_video.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout videoLayout;

  private ViewHomeVideoPlayV3Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.container = container;
    this.videoLayout = videoLayout;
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
  public static ViewHomeVideoPlayV3Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewHomeVideoPlayV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in the step below rather than during inflation, so that bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.view_home_video_play_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view binding to an existing root view hierarchy.
   */
  @NonNull
  public static ViewHomeVideoPlayV3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root must be a FrameLayout for this cast to succeed.
      FrameLayout container = (FrameLayout) rootView;

      // The field is named videoLayout although the id is rl_video; the layout must keep that
      // exact id.
      id = R.id.rl_video;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      return new ViewHomeVideoPlayV3Binding((FrameLayout) rootView, container, videoLayout);
    }
    // Reached only when rl_video is absent, since it is the only lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
