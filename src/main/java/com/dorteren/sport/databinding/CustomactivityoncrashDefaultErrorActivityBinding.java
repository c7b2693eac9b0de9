/*
 * Binds a screen laid out under a RelativeLayout root: an ImageView, two Buttons and a TitleBar,
 * each found by ID. inflate creates the tree from
 * R.layout.customactivityoncrash_default_error_activity and hands it to bind. bind either returns
 * a binding with all views set or throws an exception naming the first missing one.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hjq.bar.TitleBar;

public final class CustomactivityoncrashDefaultErrorActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final Button moreInfoButton;

  @NonNull
  public final Button restartButton;

  @NonNull
  public final TitleBar titleBar;

  private CustomactivityoncrashDefaultErrorActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorImage, @NonNull Button moreInfoButton, @NonNull Button restartButton,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.moreInfoButton = moreInfoButton;
    this.restartButton = restartButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomactivityoncrashDefaultErrorActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached so that bind receives the layout root. It is added to parent
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static CustomactivityoncrashDefaultErrorActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customactivityoncrash_default_error_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomactivityoncrashDefaultErrorActivityBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that the error path after the block can name the view that
    // failed.
    int id;
    missingId: {
      id = R.id.customactivityoncrash_error_activity_image;
      ImageView errorImage = rootView.findViewById(R.id.customactivityoncrash_error_activity_image);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.customactivityoncrash_error_activity_more_info_button;
      Button moreInfoButton = rootView.findViewById(R.id.customactivityoncrash_error_activity_more_info_button);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.customactivityoncrash_error_activity_restart_button;
      Button restartButton = rootView.findViewById(R.id.customactivityoncrash_error_activity_restart_button);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the layout root to be a
      // RelativeLayout, or it throws a ClassCastException.
      return new CustomactivityoncrashDefaultErrorActivityBinding((RelativeLayout) rootView,
          errorImage, moreInfoButton, restartButton, titleBar);
    }
    // A null from any lookup lands here. For example, a missing title_bar leaves id at
    // R.id.title_bar, and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
