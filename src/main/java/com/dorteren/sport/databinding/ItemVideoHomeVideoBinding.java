/*
 * Gives typed references to the views of item_video_home_video. Under a FrameLayout root these are
 * a StandardGSYVideoPlayer, two LinearLayoutCompat containers, a CustomFramLayout, a
 * RadiusLinearLayout, two TextViews and a BgoVideoMaintenanceView. inflate creates the layout and
 * passes its root to bind. bind finds the eight children by id in a fixed order and builds the
 * binding only when all are present; otherwise it throws with the name of the first missing id.
 * The root is exposed both through getRoot and as contentFrame.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.BgoVideoMaintenanceView;
import com.dorteren.sport.widget.CustomFramLayout;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ItemVideoHomeVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer bingoVideoView;

  @NonNull
  public final LinearLayoutCompat video1Layout;

  @NonNull
  public final LinearLayoutCompat video2Layout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CustomFramLayout videoFrame;

  @NonNull
  public final RadiusLinearLayout videoSelLayout;

  @NonNull
  public final TextView dividerText;

  @NonNull
  public final TextView video1Text;

  @NonNull
  public final BgoVideoMaintenanceView maintenanceView;

  /**
   * Private, so only bind constructs instances, after all eight lookups succeeded.
   */
  private ItemVideoHomeVideoBinding(@NonNull FrameLayout rootView,
      @NonNull StandardGSYVideoPlayer bingoVideoView, @NonNull LinearLayoutCompat video1Layout,
      @NonNull LinearLayoutCompat video2Layout, @NonNull FrameLayout contentFrame,
      @NonNull CustomFramLayout videoFrame, @NonNull RadiusLinearLayout videoSelLayout,
      @NonNull TextView dividerText, @NonNull TextView video1Text,
      @NonNull BgoVideoMaintenanceView maintenanceView) {
    this.rootView = rootView;
    this.bingoVideoView = bingoVideoView;
    this.video1Layout = video1Layout;
    this.video2Layout = video2Layout;
    this.contentFrame = contentFrame;
    this.videoFrame = videoFrame;
    this.videoSelLayout = videoSelLayout;
    this.dividerText = dividerText;
    this.video1Text = video1Text;
    this.maintenanceView = maintenanceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_home_video, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHomeVideoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bingo_video_view;
      // The cast throws ClassCastException if the view under this id is not a
      // StandardGSYVideoPlayer or a subclass.
      StandardGSYVideoPlayer bingoVideoView = (StandardGSYVideoPlayer) rootView.findViewById(id);
      if (bingoVideoView == null) {
        break missingId;
      }

      id = R.id.fr_video1;
      // The fr_video ids are bound as LinearLayoutCompat and rl_video as CustomFramLayout; the
      // casts follow these types, not the id prefixes.
      LinearLayoutCompat video1Layout = (LinearLayoutCompat) rootView.findViewById(id);
      if (video1Layout == null) {
        break missingId;
      }

      id = R.id.fr_video2;
      LinearLayoutCompat video2Layout = (LinearLayoutCompat) rootView.findViewById(id);
      if (video2Layout == null) {
        break missingId;
      }

      // Cast after three lookups, so a root that is not a FrameLayout fails with
      // ClassCastException only once those three children were found.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.rl_video;
      CustomFramLayout videoFrame = (CustomFramLayout) rootView.findViewById(id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.rl_video_sel;
      RadiusLinearLayout videoSelLayout = (RadiusLinearLayout) rootView.findViewById(id);
      if (videoSelLayout == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView dividerText = (TextView) rootView.findViewById(id);
      if (dividerText == null) {
        break missingId;
      }

      id = R.id.tv_video1;
      TextView video1Text = (TextView) rootView.findViewById(id);
      if (video1Text == null) {
        break missingId;
      }

      // Same id as in item_video_home_video2, but bound here as BgoVideoMaintenanceView, so each
      // binding must be given the root of its own layout.
      id = R.id.video_mainenance;
      BgoVideoMaintenanceView maintenanceView =
          (BgoVideoMaintenanceView) rootView.findViewById(id);
      if (maintenanceView == null) {
        break missingId;
      }

      // contentFrame fills both the private root and the public contentFrame field, so the two are
      // one object.
      return new ItemVideoHomeVideoBinding(contentFrame, bingoVideoView, video1Layout,
          video2Layout, contentFrame, videoFrame, videoSelLayout, dividerText, video1Text,
          maintenanceView);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
