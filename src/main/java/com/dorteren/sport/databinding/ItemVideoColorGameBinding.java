/*
 * Gives typed references to the views of item_video_color_game: a FrameLayout root whose subtree
 * holds two ImageViews, a LinearLayout, a TextView and a ColorGameVideoDataMaskView. inflate
 * creates the layout and passes its root to bind. bind casts the root, then finds the five
 * children by id in order and builds the binding only if all are present; otherwise it throws
 * naming the first missing id. The root doubles as contentFrame.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.ColorGameVideoDataMaskView;

public final class ItemVideoColorGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView maintenanceImage;

  @NonNull
  public final LinearLayout maintenanceLayout;

  @NonNull
  public final TextView maintenanceText;

  @NonNull
  public final ColorGameVideoDataMaskView dataMaskView;

  /**
   * Private, so bind is the only caller, and it passes the root in both the first and second
   * position.
   */
  private ItemVideoColorGameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ImageView backgroundImage,
      @NonNull ImageView maintenanceImage, @NonNull LinearLayout maintenanceLayout,
      @NonNull TextView maintenanceText, @NonNull ColorGameVideoDataMaskView dataMaskView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.backgroundImage = backgroundImage;
    this.maintenanceImage = maintenanceImage;
    this.maintenanceLayout = maintenanceLayout;
    this.maintenanceText = maintenanceText;
    this.dataMaskView = dataMaskView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoColorGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoColorGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_color_game, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoColorGameBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any child is checked. It later fills both rootView and
      // contentFrame.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.iv_bg;
      ImageView backgroundImage = (ImageView) rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_maintenance;
      ImageView maintenanceImage = (ImageView) rootView.findViewById(id);
      if (maintenanceImage == null) {
        break missingId;
      }

      id = R.id.ll_maintenance;
      LinearLayout maintenanceLayout = (LinearLayout) rootView.findViewById(id);
      if (maintenanceLayout == null) {
        break missingId;
      }

      id = R.id.tv_maintenance;
      TextView maintenanceText = (TextView) rootView.findViewById(id);
      if (maintenanceText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view with this id has any type other than
      // ColorGameVideoDataMaskView or a subclass.
      id = R.id.video_mask_data;
      ColorGameVideoDataMaskView dataMaskView =
          (ColorGameVideoDataMaskView) rootView.findViewById(id);
      if (dataMaskView == null) {
        break missingId;
      }

      // contentFrame is passed twice, as the private root and as the public field, so both refer
      // to the same FrameLayout.
      return new ItemVideoColorGameBinding(contentFrame, contentFrame, backgroundImage,
          maintenanceImage, maintenanceLayout, maintenanceText, dataMaskView);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
