package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorteren.sport.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A view binding class for the layout: <code>view_home_video_play</code>.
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
public final class ViewHomeVideoPlayBinding implements ViewBinding {
  /**
   * Binding for view_home_video_play, holding a video player, a background image and a ViewPager2
   * under a FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final ImageView ivVideoBg;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewHomeVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull StandardGSYVideoPlayer detailPlayer,
      @NonNull ImageView ivVideoBg, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.detailPlayer = detailPlayer;
    this.ivVideoBg = ivVideoBg;
    this.viewPager = viewPager;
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
  public static ViewHomeVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewHomeVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false; otherwise addView below throws.
    View root = inflater.inflate(R.layout.view_home_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view binding to an existing root view hierarchy.
   */
  @NonNull
  public static ViewHomeVideoPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The container field is the root cast to FrameLayout; a different root type throws
      // ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.detail_player;
      // The detail_player view must be a StandardGSYVideoPlayer or a subclass of it; any other
      // type fails on this assignment.
      StandardGSYVideoPlayer detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.iv_video_bg;
      ImageView ivVideoBg = rootView.findViewById(id);
      if (ivVideoBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewHomeVideoPlayBinding((FrameLayout) rootView, container, detailPlayer,
          ivVideoBg, viewPager);
    }
    // Reached only through a break, so id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
