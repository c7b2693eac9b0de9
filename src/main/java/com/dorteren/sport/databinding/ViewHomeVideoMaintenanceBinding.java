/*
 * Holds typed references to the views of the view_home_video_maintenance layout. inflate builds
 * the hierarchy from that layout and passes the root to bind, which looks up six required children
 * by id and builds the binding from them. If any lookup fails, bind throws instead, naming the
 * missing id.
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

public final class ViewHomeVideoMaintenanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set by casting the root in bind, so it is the same object as rootView and getRoot.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Field names here differ from the layout ids they are read from, for example iv_maintenance_bg,
   * so search by id when changing the layout.
   */
  @NonNull
  public final ImageView maintenanceBg;

  @NonNull
  public final FrameLayout mainContentLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvTime;

  private ViewHomeVideoMaintenanceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView maintenanceBg,
      @NonNull FrameLayout mainContentLayout, @NonNull LinearLayout timeLayout,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.maintenanceBg = maintenanceBg;
    this.mainContentLayout = mainContentLayout;
    this.timeLayout = timeLayout;
    this.tvRoomName = tvRoomName;
    this.tvRoomNum = tvRoomNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeVideoMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeVideoMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching with the inflater would make
    // it return the parent, so addView below does that step instead.
    View root = inflater.inflate(R.layout.view_home_video_maintenance, parent, false);
    // attachToParent true with a null parent fails on addView, so callers pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeVideoMaintenanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in order iv_maintenance_bg, ll_main_content, ll_time, tv_room_name, tv_room_num,
    // tv_time, and the first absent one decides the message.
    missingId: {
      // A root of any other type ends bind with ClassCastException before any lookup.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.iv_maintenance_bg;
      ImageView maintenanceBg = rootView.findViewById(id);
      if (maintenanceBg == null) {
        break missingId;
      }

      id = R.id.ll_main_content;
      FrameLayout mainContentLayout = rootView.findViewById(id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = rootView.findViewById(id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached after all six lookups have returned non-null views.
      return new ViewHomeVideoMaintenanceBinding((FrameLayout) rootView, container, maintenanceBg,
          mainContentLayout, timeLayout, tvRoomName, tvRoomNum, tvTime);
    }
    // The full resource name makes the error readable when a layout variant lacks one of the ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
