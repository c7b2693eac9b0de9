/*
 * Binds the view_home_bgo_video_data_mask layout: a FrameLayout root and one RadiusRelativeLayout
 * child. Either inflate overload builds the layout and passes its root to bind. bind can also be
 * called on a root that is already inflated. With only one child to find, bind checks it directly,
 * with no labeled block.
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
import com.aries.ui.view.radius.RadiusRelativeLayout;

public final class ViewHomeBgoVideoDataMaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusRelativeLayout rlMastdataContent;

  @NonNull
  public final FrameLayout rootFrame;

  private ViewHomeBgoVideoDataMaskBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusRelativeLayout rlMastdataContent, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.rlMastdataContent = rlMastdataContent;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBgoVideoDataMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBgoVideoDataMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_bgo_video_data_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBgoVideoDataMaskBinding bind(@NonNull View rootView) {
    // rootFrame is the root itself, cast once. It ends up in both rootView and the public
    // rootFrame field.
    FrameLayout rootFrame = (FrameLayout) rootView;

    // findViewById searches the root's subtree. The cast throws ClassCastException if the view
    // found is not a RadiusRelativeLayout.
    int id = R.id.rl_mastdata_content;
    RadiusRelativeLayout rlMastdataContent = (RadiusRelativeLayout) rootView.findViewById(id);
    if (rlMastdataContent == null) {
      // Thrown only when the single child is missing, and the message gives its resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewHomeBgoVideoDataMaskBinding((FrameLayout) rootView, rlMastdataContent,
        rootFrame);
  }
}
