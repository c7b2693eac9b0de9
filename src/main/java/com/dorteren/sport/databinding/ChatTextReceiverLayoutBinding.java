/*
 * Wraps the inflated chat row for a received message: inflate builds the view tree from
 * R.layout.chat_text_receiver_layout and hands it to bind. bind looks up every required child by
 * ID and passes them, with the root, to the private constructor. Callers then reach the avatar,
 * date, message text and bet-slip widgets through the public final fields. The fields are set once
 * and are never reassigned, so a binding stays tied to the one tree it was built from. Any absent
 * child makes bind throw before an instance exists, so a binding never holds a half-filled set of
 * views.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.jiguang.imui.view.CircleImageView;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ChatTextReceiverLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which gives the ViewBinding contract the
   * LinearLayout that bind cast the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RadiusFrameLayout dateFrame;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final CardView betSlipCard;

  @NonNull
  public final ImageView betSlipBg;

  @NonNull
  public final ImageView betSlipBgLine;

  @NonNull
  public final ImageView betStatusIcon;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final RadiusFrameLayout betStatusFrame;

  @NonNull
  public final RadiusFrameLayout betSlipFrame;

  @NonNull
  public final RadiusTextView postedText;

  /**
   * In this layout the body container is the RelativeLayout with ID rl_body. The sender binding
   * gives that same ID the name rlBody and uses bodyLayout for ll_body instead.
   */
  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final RadiusTextView followBetButton;

  @NonNull
  public final TextView betDetails;

  @NonNull
  public final TextView betStatus;

  @NonNull
  public final TextView betTitle;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView odds;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView stake;

  @NonNull
  public final TextView stakeLabel;

  @NonNull
  public final TextView team;

  @NonNull
  public final TextView toWin;

  @NonNull
  public final TextView toWinLabel;

  /**
   * Stores the views exactly as bind found them and does no lookup or checking of its own. The
   * argument order must match the call at the end of bind, because many parameters share the type
   * TextView and a swap would still compile.
   */
  private ChatTextReceiverLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull RadiusFrameLayout dateFrame,
      @NonNull TextView dateText, @NonNull TextView messageText, @NonNull CardView betSlipCard,
      @NonNull ImageView betSlipBg, @NonNull ImageView betSlipBgLine,
      @NonNull ImageView betStatusIcon, @NonNull ImageView emojiIcon,
      @NonNull RadiusFrameLayout betStatusFrame, @NonNull RadiusFrameLayout betSlipFrame,
      @NonNull RadiusTextView postedText, @NonNull RelativeLayout bodyLayout,
      @NonNull RadiusTextView followBetButton, @NonNull TextView betDetails,
      @NonNull TextView betStatus, @NonNull TextView betTitle, @NonNull TextView leagueName,
      @NonNull TextView odds, @NonNull TextView point, @NonNull TextView senderName,
      @NonNull TextView stake, @NonNull TextView stakeLabel, @NonNull TextView team,
      @NonNull TextView toWin, @NonNull TextView toWinLabel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dateFrame = dateFrame;
    this.dateText = dateText;
    this.messageText = messageText;
    this.betSlipCard = betSlipCard;
    this.betSlipBg = betSlipBg;
    this.betSlipBgLine = betSlipBgLine;
    this.betStatusIcon = betStatusIcon;
    this.emojiIcon = emojiIcon;
    this.betStatusFrame = betStatusFrame;
    this.betSlipFrame = betSlipFrame;
    this.postedText = postedText;
    this.bodyLayout = bodyLayout;
    this.followBetButton = followBetButton;
    this.betDetails = betDetails;
    this.betStatus = betStatus;
    this.betTitle = betTitle;
    this.leagueName = leagueName;
    this.odds = odds;
    this.point = point;
    this.senderName = senderName;
    this.stake = stake;
    this.stakeLabel = stakeLabel;
    this.team = team;
    this.toWin = toWin;
    this.toWinLabel = toWinLabel;
  }

  /**
   * Returns the same root view that was passed to bind, so callers can attach it or use it as a
   * list row's item view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * Use the three-argument form when a parent is at hand.
   */
  @NonNull
  public static ChatTextReceiverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params from it even when the view is not
   * attached. Attachment is then done by hand so that bind always receives the layout's own root
   * and not the parent.
   */
  @NonNull
  public static ChatTextReceiverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps inflate returning the layout root. With true it would return the
    // parent, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.chat_text_receiver_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTextReceiverLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails and the block is left, it still
    // names the view that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path below. Lookups run in the order listed, so only the first absent view is reported.
    missingId: {
      id = R.id.aurora_iv_msgitem_avatar;
      // findViewById searches rootView and its descendants, so the root itself may carry the ID. A
      // result whose class differs from the declared type fails with a ClassCastException here,
      // not with the null check.
      CircleImageView avatar = rootView.findViewById(R.id.aurora_iv_msgitem_avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.aurora_rf_msgitem_date;
      RadiusFrameLayout dateFrame = rootView.findViewById(R.id.aurora_rf_msgitem_date);
      if (dateFrame == null) {
        break missingId;
      }

      id = R.id.aurora_tv_msgitem_date;
      TextView dateText = rootView.findViewById(R.id.aurora_tv_msgitem_date);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.aurora_tv_msgitem_message;
      TextView messageText = rootView.findViewById(R.id.aurora_tv_msgitem_message);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.cv_bet_slip;
      CardView betSlipCard = rootView.findViewById(R.id.cv_bet_slip);
      if (betSlipCard == null) {
        break missingId;
      }

      id = R.id.iv_bet_slip_bg;
      ImageView betSlipBg = rootView.findViewById(R.id.iv_bet_slip_bg);
      if (betSlipBg == null) {
        break missingId;
      }

      id = R.id.iv_bet_slip_bg_line;
      ImageView betSlipBgLine = rootView.findViewById(R.id.iv_bet_slip_bg_line);
      if (betSlipBgLine == null) {
        break missingId;
      }

      id = R.id.iv_bet_status;
      ImageView betStatusIcon = rootView.findViewById(R.id.iv_bet_status);
      if (betStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView emojiIcon = rootView.findViewById(R.id.iv_emoji);
      if (emojiIcon == null) {
        break missingId;
      }

      id = R.id.rf_betStatus;
      RadiusFrameLayout betStatusFrame = rootView.findViewById(R.id.rf_betStatus);
      if (betStatusFrame == null) {
        break missingId;
      }

      id = R.id.rf_betslip;
      RadiusFrameLayout betSlipFrame = rootView.findViewById(R.id.rf_betslip);
      if (betSlipFrame == null) {
        break missingId;
      }

      id = R.id.rf_posted;
      RadiusTextView postedText = rootView.findViewById(R.id.rf_posted);
      if (postedText == null) {
        break missingId;
      }

      id = R.id.rl_body;
      RelativeLayout bodyLayout = rootView.findViewById(R.id.rl_body);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.rtv_follow_bet;
      RadiusTextView followBetButton = rootView.findViewById(R.id.rtv_follow_bet);
      if (followBetButton == null) {
        break missingId;
      }

      id = R.id.tv_bet_details;
      TextView betDetails = rootView.findViewById(R.id.tv_bet_details);
      if (betDetails == null) {
        break missingId;
      }

      id = R.id.tv_bet_status;
      TextView betStatus = rootView.findViewById(R.id.tv_bet_status);
      if (betStatus == null) {
        break missingId;
      }

      id = R.id.tv_bet_title;
      TextView betTitle = rootView.findViewById(R.id.tv_bet_title);
      if (betTitle == null) {
        break missingId;
      }

      id = R.id.tv_league_name;
      TextView leagueName = rootView.findViewById(R.id.tv_league_name);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.tv_odds;
      TextView odds = rootView.findViewById(R.id.tv_odds);
      if (odds == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView point = rootView.findViewById(R.id.tv_point);
      if (point == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView senderName = rootView.findViewById(R.id.tv_sender_name);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.tv_stake;
      TextView stake = rootView.findViewById(R.id.tv_stake);
      if (stake == null) {
        break missingId;
      }

      id = R.id.tv_stake_label;
      TextView stakeLabel = rootView.findViewById(R.id.tv_stake_label);
      if (stakeLabel == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView team = rootView.findViewById(R.id.tv_team);
      if (team == null) {
        break missingId;
      }

      id = R.id.tv_to_win;
      TextView toWin = rootView.findViewById(R.id.tv_to_win);
      if (toWin == null) {
        break missingId;
      }

      id = R.id.tv_to_win_label;
      TextView toWinLabel = rootView.findViewById(R.id.tv_to_win_label);
      if (toWinLabel == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast assumes the layout's root element is a
      // LinearLayout; any other root type throws a ClassCastException.
      return new ChatTextReceiverLayoutBinding((LinearLayout) rootView, avatar, dateFrame, dateText,
          messageText, betSlipCard, betSlipBg, betSlipBgLine, betStatusIcon, emojiIcon,
          betStatusFrame, betSlipFrame, postedText, bodyLayout, followBetButton, betDetails,
          betStatus, betTitle, leagueName, odds, point, senderName, stake, stakeLabel, team, toWin,
          toWinLabel);
    }
    // Turns the numeric ID into its resource name for a readable message. For example, if iv_emoji
    // is absent, id still equals R.id.iv_emoji at the break and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
