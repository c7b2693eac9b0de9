/*
 * Wraps the view_home_video_data_mask_v3 layout, whose root is a FrameLayout, in an object holding
 * fifteen typed child references. These are an ImageView, a FrameLayout, eight RandomTextView
 * fields num0 to num7, a RadiusRelativeLayout and three TextViews, plus contentFrame. inflate
 * loads the layout and passes the root to bind. bind takes contentFrame directly from the root and
 * finds the rest by ID, building the holder only when every lookup succeeds.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.hl.ui.randomtextviewlibrary.RandomTextView;

public final class ViewHomeVideoDataMaskV3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by searching for an ID.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FrameLayout jackPot;

  /**
   * Each of num0 to num7 has its own field and ID. Code that treats them as a sequence has to list
   * them by name, because the holder keeps no array.
   */
  @NonNull
  public final RandomTextView num0;

  @NonNull
  public final RandomTextView num1;

  @NonNull
  public final RandomTextView num2;

  @NonNull
  public final RandomTextView num3;

  @NonNull
  public final RandomTextView num4;

  @NonNull
  public final RandomTextView num5;

  @NonNull
  public final RandomTextView num6;

  @NonNull
  public final RandomTextView num7;

  @NonNull
  public final RadiusRelativeLayout rlMastdataContent;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvVideoNum;

  /**
   * Private, so every instance comes from bind with rootView and contentFrame set to the same
   * view.
   */
  private ViewHomeVideoDataMaskV3Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ImageView ivPlay,
      @NonNull FrameLayout jackPot, @NonNull RandomTextView num0, @NonNull RandomTextView num1,
      @NonNull RandomTextView num2, @NonNull RandomTextView num3, @NonNull RandomTextView num4,
      @NonNull RandomTextView num5, @NonNull RandomTextView num6, @NonNull RandomTextView num7,
      @NonNull RadiusRelativeLayout rlMastdataContent, @NonNull TextView tvRoomName,
      @NonNull TextView tvRoomNum, @NonNull TextView tvVideoNum) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.ivPlay = ivPlay;
    this.jackPot = jackPot;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.rlMastdataContent = rlMastdataContent;
    this.tvRoomName = tvRoomName;
    this.tvRoomNum = tvRoomNum;
    this.tvVideoNum = tvVideoNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeVideoDataMaskV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree without a parent; the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeVideoDataMaskV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the optional addView below is the only add; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_video_data_mask_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeVideoDataMaskV3Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives each failed lookup one exit to the error code after it, with id
    // holding the ID just tried.
    missingId: {
      // Cast from the root itself, with no lookup and no null check, so a root that is not a
      // FrameLayout throws ClassCastException here before any ID is tried.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.jack_pot;
      FrameLayout jackPot = rootView.findViewById(id);
      if (jackPot == null) {
        break missingId;
      }

      // The eight num lookups run in order from num0 to num7. If num3 is missing, num0 to num2 are
      // found, the break leaves id on num3, and the message names it.
      id = R.id.num0;
      RandomTextView num0 = rootView.findViewById(id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      RandomTextView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      RandomTextView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      RandomTextView num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      RandomTextView num4 = rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      RandomTextView num5 = rootView.findViewById(id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      RandomTextView num6 = rootView.findViewById(id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      RandomTextView num7 = rootView.findViewById(id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.rl_mastdata_content;
      RadiusRelativeLayout rlMastdataContent = rootView.findViewById(id);
      if (rlMastdataContent == null) {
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

      id = R.id.tv_video_num;
      TextView tvVideoNum = rootView.findViewById(id);
      if (tvVideoNum == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as contentFrame, so getRoot and
      // contentFrame return the same view.
      return new ViewHomeVideoDataMaskV3Binding((FrameLayout) rootView, contentFrame, ivPlay,
          jackPot, num0, num1, num2, num3, num4, num5, num6, num7, rlMastdataContent, tvRoomName,
          tvRoomNum, tvVideoNum);
    }
    // getResourceName gives the full name, e.g. a missing tv_video_num ends the message with
    // "id/tv_video_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
