/*
 * Binds view_home_color_game_video_data_mask, whose FrameLayout root holds twenty-two children
 * that bind requires by id. inflate builds the tree; bind casts the root, looks up each child in a
 * fixed order, and passes all of them to the constructor. The cast root fills both rootView and
 * rootContainer. The first missing id aborts the whole bind with a NullPointerException, so no
 * partly filled binding is ever returned.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.hl.ui.randomtextviewlibrary.RandomTextView;
import com.hl.ui.widget.GradientColorTextView;

public final class ViewHomeColorGameVideoDataMaskBinding implements ViewBinding {
  /**
   * Returned by getRoot. rootContainer below holds the same FrameLayout object, because bind
   * passes one cast root into both parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final FrameLayout flJackpot;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llOnlinePlayer;

  /**
   * num0 through num7 come from eight separate lookups on ids num0 to num7. bind requires every
   * one of them, so the layout must keep all eight.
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
  public final RelativeLayout rlJackpotNum;

  @NonNull
  public final RadiusRelativeLayout rlMastdataContent;

  @NonNull
  public final RadiusTextView tvOnlinPoint;

  @NonNull
  public final TextView tvOnlinePlayer;

  @NonNull
  public final TextView tvPlayDes1;

  @NonNull
  public final TextView tvPoint1;

  @NonNull
  public final TextView tvPoint2;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final GradientColorTextView tvUnit;

  @NonNull
  public final TextView tvVideoNum;

  /**
   * The parameter order must match the argument order in bind. Many parameters share the TextView
   * or RandomTextView type, so swapping two arguments still compiles but binds a field to the
   * wrong view.
   */
  private ViewHomeColorGameVideoDataMaskBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootContainer, @NonNull FrameLayout flJackpot, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llOnlinePlayer, @NonNull RandomTextView num0,
      @NonNull RandomTextView num1, @NonNull RandomTextView num2, @NonNull RandomTextView num3,
      @NonNull RandomTextView num4, @NonNull RandomTextView num5, @NonNull RandomTextView num6,
      @NonNull RandomTextView num7, @NonNull RelativeLayout rlJackpotNum,
      @NonNull RadiusRelativeLayout rlMastdataContent, @NonNull RadiusTextView tvOnlinPoint,
      @NonNull TextView tvOnlinePlayer, @NonNull TextView tvPlayDes1, @NonNull TextView tvPoint1,
      @NonNull TextView tvPoint2, @NonNull TextView tvRoomName, @NonNull TextView tvRoomNum,
      @NonNull GradientColorTextView tvUnit, @NonNull TextView tvVideoNum) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.flJackpot = flJackpot;
    this.ivPlay = ivPlay;
    this.llOnlinePlayer = llOnlinePlayer;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.rlJackpotNum = rlJackpotNum;
    this.rlMastdataContent = rlMastdataContent;
    this.tvOnlinPoint = tvOnlinPoint;
    this.tvOnlinePlayer = tvOnlinePlayer;
    this.tvPlayDes1 = tvPlayDes1;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.tvRoomName = tvRoomName;
    this.tvRoomNum = tvRoomNum;
    this.tvUnit = tvUnit;
    this.tvVideoNum = tvVideoNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeColorGameVideoDataMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeColorGameVideoDataMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout parameters while
    // returning the root. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_home_color_game_video_data_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeColorGameVideoDataMaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a FrameLayout therefore throws
      // ClassCastException before any missing-id check.
      FrameLayout rootContainer = (FrameLayout) rootView;

      // Lookups run in field order. The first null leaves id at that view's id and breaks out, so
      // the message names only the first absent view; if both iv_play and tv_unit are missing, it
      // names iv_play.
      id = R.id.fl_jackpot;
      FrameLayout flJackpot = rootView.findViewById(id);
      if (flJackpot == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_online_player;
      LinearLayout llOnlinePlayer = rootView.findViewById(id);
      if (llOnlinePlayer == null) {
        break missingId;
      }

      id = R.id.num0;
      // findViewById is generic, so the assignment casts the found view. If the view with id num0
      // has another type, this line throws ClassCastException instead of the NullPointerException
      // below.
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

      id = R.id.rl_jackpot_num;
      RelativeLayout rlJackpotNum = rootView.findViewById(id);
      if (rlJackpotNum == null) {
        break missingId;
      }

      id = R.id.rl_mastdata_content;
      // The ids rl_mastdata_content and tv_onlin_point are used as spelled. The layout ids must
      // match these spellings exactly, or the lookup returns null.
      RadiusRelativeLayout rlMastdataContent = rootView.findViewById(id);
      if (rlMastdataContent == null) {
        break missingId;
      }

      id = R.id.tv_onlin_point;
      RadiusTextView tvOnlinPoint = rootView.findViewById(id);
      if (tvOnlinPoint == null) {
        break missingId;
      }

      id = R.id.tv_online_player;
      TextView tvOnlinePlayer = rootView.findViewById(id);
      if (tvOnlinePlayer == null) {
        break missingId;
      }

      id = R.id.tv_play_des1;
      TextView tvPlayDes1 = rootView.findViewById(id);
      if (tvPlayDes1 == null) {
        break missingId;
      }

      id = R.id.tv_point1;
      TextView tvPoint1 = rootView.findViewById(id);
      if (tvPoint1 == null) {
        break missingId;
      }

      id = R.id.tv_point2;
      TextView tvPoint2 = rootView.findViewById(id);
      if (tvPoint2 == null) {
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

      id = R.id.tv_unit;
      GradientColorTextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = rootView.findViewById(id);
      if (tvVideoNum == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as rootContainer, so both fields point to the
      // one root FrameLayout.
      return new ViewHomeColorGameVideoDataMaskBinding((FrameLayout) rootView, rootContainer,
          flJackpot, ivPlay, llOnlinePlayer, num0, num1, num2, num3, num4, num5, num6, num7,
          rlJackpotNum, rlMastdataContent, tvOnlinPoint, tvOnlinePlayer, tvPlayDes1, tvPoint1,
          tvPoint2, tvRoomName, tvRoomNum, tvUnit, tvVideoNum);
    }
    // Reached only through a break; id still holds the first missing view's id, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
