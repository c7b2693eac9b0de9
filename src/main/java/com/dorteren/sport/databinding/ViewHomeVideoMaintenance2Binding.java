/*
 * Holds typed references to the views of the view_home_video_maintenance2 layout, so callers reach
 * them without their own lookups. Either inflate overload builds the hierarchy from that layout
 * and hands its root to bind. bind looks up every required child by id and passes them all to the
 * private constructor. A binding exists only when all lookups succeed; otherwise bind throws,
 * naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ViewHomeVideoMaintenance2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child lookup: bind casts the root itself, so container and rootView always refer to the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView crMaintenance;

  @NonNull
  public final ImageView ivMaintenanceBg;

  @NonNull
  public final LinearLayout llHalfTranslate;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final FrameLayout llMainContent;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvMainentranceRoomName;

  @NonNull
  public final TextView tvMainentranceRoomNum;

  @NonNull
  public final TextView tvMaintenance;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ViewHomeVideoMaintenance2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull CardView crMaintenance,
      @NonNull ImageView ivMaintenanceBg, @NonNull LinearLayout llHalfTranslate,
      @NonNull LinearLayout llMain, @NonNull FrameLayout llMainContent,
      @NonNull LinearLayout llTime, @NonNull TextView tvMainentranceRoomName,
      @NonNull TextView tvMainentranceRoomNum, @NonNull TextView tvMaintenance,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.crMaintenance = crMaintenance;
    this.ivMaintenanceBg = ivMaintenanceBg;
    this.llHalfTranslate = llHalfTranslate;
    this.llMain = llMain;
    this.llMainContent = llMainContent;
    this.llTime = llTime;
    this.tvMainentranceRoomName = tvMainentranceRoomName;
    this.tvMainentranceRoomNum = tvMainentranceRoomNum;
    this.tvMaintenance = tvMaintenance;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeVideoMaintenance2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to give the root, so whichever
    // container later adds the root decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeVideoMaintenance2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that the inflater returns the layout's own root and not the
    // parent, which is what bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_home_video_maintenance2, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeVideoMaintenance2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in a fixed order, so only the first absent view is reported: if both ll_time
    // and tv_time are missing, the message names ll_time, because its check breaks out before
    // tv_time is tried.
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException, before any lookup
      // runs.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.cr_maintenance;
      // findViewById searches rootView and all of its descendants, so each view may sit at any
      // depth in the layout.
      CardView crMaintenance = rootView.findViewById(id);
      if (crMaintenance == null) {
        break missingId;
      }

      id = R.id.iv_maintenance_bg;
      ImageView ivMaintenanceBg = rootView.findViewById(id);
      if (ivMaintenanceBg == null) {
        break missingId;
      }

      id = R.id.ll_half_translate;
      LinearLayout llHalfTranslate = rootView.findViewById(id);
      if (llHalfTranslate == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_main_content;
      FrameLayout llMainContent = rootView.findViewById(id);
      if (llMainContent == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_mainentrence_room_name;
      TextView tvMainentranceRoomName = rootView.findViewById(id);
      if (tvMainentranceRoomName == null) {
        break missingId;
      }

      id = R.id.tv_mainentrence_room_num;
      TextView tvMainentranceRoomNum = rootView.findViewById(id);
      if (tvMainentranceRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_;
      TextView tvMaintenance = rootView.findViewById(id);
      if (tvMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned non-null views.
      return new ViewHomeVideoMaintenance2Binding((FrameLayout) rootView, container, crMaintenance,
          ivMaintenanceBg, llHalfTranslate, llMain, llMainContent, llTime, tvMainentranceRoomName,
          tvMainentranceRoomNum, tvMaintenance, tvTime);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
