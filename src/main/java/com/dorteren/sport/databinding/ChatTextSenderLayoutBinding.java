/*
 * Wraps the inflated chat row for a sent message. Beyond the views the received-message row has,
 * it binds a resend ImageButton, a sending ProgressBar, a message frame, and a second body
 * container. inflate creates the tree from R.layout.chat_text_sender_layout and passes it to bind,
 * which resolves each required child by ID and builds the binding through the private constructor.
 * A caller therefore gets either a fully populated object or an exception naming the first missing
 * view. The public final fields are assigned once, so each binding refers to a single inflated
 * tree.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Created only through bind or inflate, since the constructor is private and every field is final.
 */
public final class ChatTextSenderLayoutBinding implements ViewBinding {
  /**
   * The root is private and read through getRoot. bind casts it to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from aurora_ib_msgitem_resend. Like every other view here, it is required, so a layout
   * variant without it cannot be bound.
   */
  @NonNull
  public final ImageButton resendButton;

  @NonNull
  public final CircleImageView avatar;

  /**
   * The sending indicator, bound from aurora_pb_msgitem_sending. It is looked up as a ProgressBar,
   * so the element with that ID must be one.
   */
  @NonNull
  public final ProgressBar sendingProgress;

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

  /**
   * The LinearLayout with ID ll_body. Note that rlBody below holds rl_body, which is the view the
   * receiver binding calls bodyLayout. Code shared between the two bindings must not assume the
   * field names match.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final RadiusFrameLayout betStatusFrame;

  @NonNull
  public final RadiusFrameLayout betSlipFrame;

  /**
   * The RadiusFrameLayout with ID rf_msg. It has no counterpart in the receiver binding, which
   * does not look this ID up.
   */
  @NonNull
  public final RadiusFrameLayout msgFrame;

  @NonNull
  public final RadiusTextView postedText;

  @NonNull
  public final RelativeLayout rlBody;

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
   * Assigns each argument to the field of the same name without checks. The argument list must
   * stay in step with the call at the end of bind, because neighbouring parameters of the same
   * type could be swapped without a compile error.
   */
  private ChatTextSenderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton resendButton, @NonNull CircleImageView avatar,
      @NonNull ProgressBar sendingProgress, @NonNull RadiusFrameLayout dateFrame,
      @NonNull TextView dateText, @NonNull TextView messageText, @NonNull CardView betSlipCard,
      @NonNull ImageView betSlipBg, @NonNull ImageView betSlipBgLine,
      @NonNull ImageView betStatusIcon, @NonNull ImageView emojiIcon,
      @NonNull LinearLayout bodyLayout, @NonNull RadiusFrameLayout betStatusFrame,
      @NonNull RadiusFrameLayout betSlipFrame, @NonNull RadiusFrameLayout msgFrame,
      @NonNull RadiusTextView postedText, @NonNull RelativeLayout rlBody,
      @NonNull RadiusTextView followBetButton, @NonNull TextView betDetails,
      @NonNull TextView betStatus, @NonNull TextView betTitle, @NonNull TextView leagueName,
      @NonNull TextView odds, @NonNull TextView point, @NonNull TextView senderName,
      @NonNull TextView stake, @NonNull TextView stakeLabel, @NonNull TextView team,
      @NonNull TextView toWin, @NonNull TextView toWinLabel) {
    this.rootView = rootView;
    this.resendButton = resendButton;
    this.avatar = avatar;
    this.sendingProgress = sendingProgress;
    this.dateFrame = dateFrame;
    this.dateText = dateText;
    this.messageText = messageText;
    this.betSlipCard = betSlipCard;
    this.betSlipBg = betSlipBg;
    this.betSlipBgLine = betSlipBgLine;
    this.betStatusIcon = betStatusIcon;
    this.emojiIcon = emojiIcon;
    this.bodyLayout = bodyLayout;
    this.betStatusFrame = betStatusFrame;
    this.betSlipFrame = betSlipFrame;
    this.msgFrame = msgFrame;
    this.postedText = postedText;
    this.rlBody = rlBody;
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
   * Returns the view given to bind, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attachment. The resulting root has no layout params taken
   * from a container until something adds it to one.
   */
  @NonNull
  public static ChatTextSenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the inflater returns the layout root, not the parent. The
   * root is then added by hand when attachToParent is true, so bind always gets the layout's own
   * root.
   */
  @NonNull
  public static ChatTextSenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_text_sender_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent here throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTextSenderLayoutBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so that after a break it identifies the view that was not
    // found.
    int id;
    // Each failed null check breaks out of this block, skipping every later lookup and the return.
    // Control then reaches the exception below.
    missingId: {
      id = R.id.aurora_ib_msgitem_resend;
      // findViewById checks rootView itself and then its subtree. A match of the wrong class
      // raises a ClassCastException rather than reaching the null check.
      ImageButton resendButton = rootView.findViewById(R.id.aurora_ib_msgitem_resend);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.aurora_iv_msgitem_avatar;
      CircleImageView avatar = rootView.findViewById(R.id.aurora_iv_msgitem_avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.aurora_pb_msgitem_sending;
      ProgressBar sendingProgress = rootView.findViewById(R.id.aurora_pb_msgitem_sending);
      if (sendingProgress == null) {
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

      // ll_body is resolved as a LinearLayout here, while rl_body further down is resolved as a
      // RelativeLayout. Both IDs must exist in this layout.
      id = R.id.ll_body;
      LinearLayout bodyLayout = rootView.findViewById(R.id.ll_body);
      if (bodyLayout == null) {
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

      id = R.id.rf_msg;
      RadiusFrameLayout msgFrame = rootView.findViewById(R.id.rf_msg);
      if (msgFrame == null) {
        break missingId;
      }

      id = R.id.rf_posted;
      RadiusTextView postedText = rootView.findViewById(R.id.rf_posted);
      if (postedText == null) {
        break missingId;
      }

      id = R.id.rl_body;
      RelativeLayout rlBody = rootView.findViewById(R.id.rl_body);
      if (rlBody == null) {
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

      // Runs only after all lookups have returned non-null. The LinearLayout cast fails with a
      // ClassCastException if the layout root is a different type.
      return new ChatTextSenderLayoutBinding((LinearLayout) rootView, resendButton, avatar,
          sendingProgress, dateFrame, dateText, messageText, betSlipCard, betSlipBg, betSlipBgLine,
          betStatusIcon, emojiIcon, bodyLayout, betStatusFrame, betSlipFrame, msgFrame, postedText,
          rlBody, followBetButton, betDetails, betStatus, betTitle, leagueName, odds, point,
          senderName, stake, stakeLabel, team, toWin, toWinLabel);
    }
    // Converts the stored numeric ID to its resource name for the message. For example, a layout
    // lacking rf_msg leaves id equal to R.id.rf_msg, and that name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
