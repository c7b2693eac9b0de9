/*
 * Binds the view_home_bgo_video_data_mask2 layout to typed fields: the root, twenty-three child
 * views and a second handle to the root. Either inflate overload builds the layout and passes its
 * root to bind. bind can also be called on a root that is already inflated. It finds each child by
 * id in a fixed order and passes them in constructor order to the private constructor. The first
 * missing child ends bind with an exception naming its id. Because of that, each field of a built
 * instance refers to a view that existed when bind ran.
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
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.hl.ui.randomtextviewlibrary.RandomTextView;
import com.hl.ui.widget.GradientColorTextView;

public final class ViewHomeBgoVideoDataMask2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootFrame, because bind passes the root cast to
   * FrameLayout for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child, separate from the root. Its lookup comes first in bind.
   */
  @NonNull
  public final FrameLayout frUserCount;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FrameLayout jackPot;

  @NonNull
  public final LinearLayout llJackpot;

  /**
   * One of eight RandomTextViews, num0 through num7. Each has its own id, and bind finds them in
   * ascending order, so if several are absent the lowest-numbered missing one is reported.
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

  /**
   * Found by the same R.id.rl_mastdata_content that ViewHomeBgoVideoDataMaskBinding looks up, and
   * with the same RadiusRelativeLayout type.
   */
  @NonNull
  public final RadiusRelativeLayout rlMastdataContent;

  /**
   * Not looked up by id. bind casts the root itself, so rootFrame is the root view under a second
   * field name.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Unlike the plain TextView fields in this class, this is a RadiusTextView, and bind casts it to
   * that type.
   */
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

  /**
   * Typed as GradientColorTextView rather than TextView. Code that uses it therefore depends on
   * that class being the view declared in the layout.
   */
  @NonNull
  public final GradientColorTextView tvUnit;

  @NonNull
  public final TextView tvVideoNum;

  @NonNull
  public final TextView tvVideoNumBg;

  /**
   * Every argument has to be passed in this order. Because many parameters share the types
   * TextView, RandomTextView or FrameLayout, swapping two of the same type would still compile but
   * store views in the wrong fields.
   */
  private ViewHomeBgoVideoDataMask2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frUserCount, @NonNull ImageView ivPlay, @NonNull FrameLayout jackPot,
      @NonNull LinearLayout llJackpot, @NonNull RandomTextView num0, @NonNull RandomTextView num1,
      @NonNull RandomTextView num2, @NonNull RandomTextView num3, @NonNull RandomTextView num4,
      @NonNull RandomTextView num5, @NonNull RandomTextView num6, @NonNull RandomTextView num7,
      @NonNull RadiusRelativeLayout rlMastdataContent, @NonNull FrameLayout rootFrame,
      @NonNull RadiusTextView tvOnlinPoint, @NonNull TextView tvOnlinePlayer,
      @NonNull TextView tvPlayDes1, @NonNull TextView tvPoint1, @NonNull TextView tvPoint2,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomNum, @NonNull GradientColorTextView tvUnit,
      @NonNull TextView tvVideoNum, @NonNull TextView tvVideoNumBg) {
    this.rootView = rootView;
    this.frUserCount = frUserCount;
    this.ivPlay = ivPlay;
    this.jackPot = jackPot;
    this.llJackpot = llJackpot;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.rlMastdataContent = rlMastdataContent;
    this.rootFrame = rootFrame;
    this.tvOnlinPoint = tvOnlinPoint;
    this.tvOnlinePlayer = tvOnlinePlayer;
    this.tvPlayDes1 = tvPlayDes1;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.tvRoomName = tvRoomName;
    this.tvRoomNum = tvRoomNum;
    this.tvUnit = tvUnit;
    this.tvVideoNum = tvVideoNum;
    this.tvVideoNumBg = tvVideoNumBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBgoVideoDataMask2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBgoVideoDataMask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params during inflation. The root is attached by the
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_bgo_video_data_mask2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBgoVideoDataMask2Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, leaving id on the first view not found. For
    // example, if num3 and tv_unit are both absent, id ends as R.id.num3.
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any child is checked.
      FrameLayout rootFrame = (FrameLayout) rootView;
      id = R.id.fr_user_count;
      // findViewById searches the whole subtree under the root. Each cast throws
      // ClassCastException if the view found has a different type.
      FrameLayout frUserCount = (FrameLayout) rootView.findViewById(id);
      if (frUserCount == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.jack_pot;
      FrameLayout jackPot = (FrameLayout) rootView.findViewById(id);
      if (jackPot == null) {
        break missingId;
      }

      id = R.id.ll_jackpot;
      LinearLayout llJackpot = (LinearLayout) rootView.findViewById(id);
      if (llJackpot == null) {
        break missingId;
      }

      id = R.id.num0;
      RandomTextView num0 = (RandomTextView) rootView.findViewById(id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      RandomTextView num1 = (RandomTextView) rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      RandomTextView num2 = (RandomTextView) rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      RandomTextView num3 = (RandomTextView) rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      RandomTextView num4 = (RandomTextView) rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      RandomTextView num5 = (RandomTextView) rootView.findViewById(id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      RandomTextView num6 = (RandomTextView) rootView.findViewById(id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      RandomTextView num7 = (RandomTextView) rootView.findViewById(id);
      if (num7 == null) {
        break missingId;
      }

      // The lookups after num7 continue in constructor order, from rl_mastdata_content through
      // tv_video_num_bg.
      id = R.id.rl_mastdata_content;
      RadiusRelativeLayout rlMastdataContent = (RadiusRelativeLayout) rootView.findViewById(id);
      if (rlMastdataContent == null) {
        break missingId;
      }

      id = R.id.tv_onlin_point;
      RadiusTextView tvOnlinPoint = (RadiusTextView) rootView.findViewById(id);
      if (tvOnlinPoint == null) {
        break missingId;
      }

      id = R.id.tv_online_player;
      TextView tvOnlinePlayer = (TextView) rootView.findViewById(id);
      if (tvOnlinePlayer == null) {
        break missingId;
      }

      id = R.id.tv_play_des1;
      TextView tvPlayDes1 = (TextView) rootView.findViewById(id);
      if (tvPlayDes1 == null) {
        break missingId;
      }

      id = R.id.tv_point1;
      TextView tvPoint1 = (TextView) rootView.findViewById(id);
      if (tvPoint1 == null) {
        break missingId;
      }

      id = R.id.tv_point2;
      TextView tvPoint2 = (TextView) rootView.findViewById(id);
      if (tvPoint2 == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = (TextView) rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = (TextView) rootView.findViewById(id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      GradientColorTextView tvUnit = (GradientColorTextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = (TextView) rootView.findViewById(id);
      if (tvVideoNum == null) {
        break missingId;
      }

      id = R.id.tv_video_num_bg;
      TextView tvVideoNumBg = (TextView) rootView.findViewById(id);
      if (tvVideoNumBg == null) {
        break missingId;
      }

      // rootView and rootFrame are passed the same root object. One cast supplies the private
      // rootView field behind getRoot, and the other the public rootFrame field.
      return new ViewHomeBgoVideoDataMask2Binding((FrameLayout) rootView, frUserCount, ivPlay,
          jackPot, llJackpot, num0, num1, num2, num3, num4, num5, num6, num7, rlMastdataContent,
          rootFrame, tvOnlinPoint, tvOnlinePlayer, tvPlayDes1, tvPoint1, tvPoint2, tvRoomName,
          tvRoomNum, tvUnit, tvVideoNum, tvVideoNumBg);
    }
    // Reached only through a break. getResourceName turns id into its resource name, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
