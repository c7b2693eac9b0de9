/*
 * Gives typed references to the views of item_video_home_video2: an ImageView, a
 * BgoVideoMaintenanceView2 and a BgoVideoDataMaskView2 under a FrameLayout root. inflate creates
 * the layout and hands its root to bind. bind casts the root, finds the three children by id in
 * order and builds the binding only if all are present; otherwise it throws with the name of the
 * first missing id.
 */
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
import com.dorteren.sport.widget.BgoVideoDataMaskView2;
import com.dorteren.sport.widget.BgoVideoMaintenanceView2;

public final class ItemVideoHomeVideo2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final BgoVideoMaintenanceView2 maintenanceView;

  @NonNull
  public final BgoVideoDataMaskView2 dataMaskView;

  private ItemVideoHomeVideo2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ImageView backgroundImage,
      @NonNull BgoVideoMaintenanceView2 maintenanceView,
      @NonNull BgoVideoDataMaskView2 dataMaskView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.backgroundImage = backgroundImage;
    this.maintenanceView = maintenanceView;
    this.dataMaskView = dataMaskView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHomeVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHomeVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_home_video2, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHomeVideo2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Cast before any lookup, not found by id, so a root that is not a FrameLayout throws
      // ClassCastException at once. It fills both rootView and contentFrame.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.iv_bg;
      ImageView backgroundImage = (ImageView) rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The video_mainenance id is bound in item_video_home_video as a BgoVideoMaintenanceView.
      // Here the view must be a BgoVideoMaintenanceView2, or the cast throws.
      id = R.id.video_mainenance;
      BgoVideoMaintenanceView2 maintenanceView =
          (BgoVideoMaintenanceView2) rootView.findViewById(id);
      if (maintenanceView == null) {
        break missingId;
      }

      id = R.id.video_mask_data;
      BgoVideoDataMaskView2 dataMaskView = (BgoVideoDataMaskView2) rootView.findViewById(id);
      if (dataMaskView == null) {
        break missingId;
      }

      // contentFrame is given twice, so getRoot() and the public contentFrame field return the
      // same FrameLayout.
      return new ItemVideoHomeVideo2Binding(contentFrame, contentFrame, backgroundImage,
          maintenanceView, dataMaskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
