/*
 * Gives typed access to twenty-one views of the item_bet_list layout, whose root is a CardView.
 * inflate loads the layout and hands the root to bind. bind resolves each ID in turn, throws a
 * NullPointerException for the first one absent, and then passes every reference to the private
 * constructor. The fields are final, so callers change what the views show, never which views the
 * binding holds. The constructor takes checkboxView last even though that field is declared third,
 * so field order and argument order differ.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemBetListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout checkboxFrame;

  /**
   * Typed as plain View, so only View methods are reachable without a cast. Any view class
   * carrying view_checkbox satisfies bind.
   */
  @NonNull
  public final View checkboxView;

  @NonNull
  public final ImageView copyIcon;

  /**
   * A LinearLayout found by ID inside the card, distinct from the CardView root.
   */
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView betContentName;

  @NonNull
  public final TextView betDate;

  @NonNull
  public final TextView betTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView odds;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoLabel;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView stake;

  @NonNull
  public final TextView stakeLabel;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView teams;

  @NonNull
  public final TextView toWin;

  @NonNull
  public final TextView toWinLabel;

  /**
   * Private, so instances come only from bind. The parameter order matches bind's lookup order,
   * with checkboxView last, rather than the field order. Adding a view means inserting it in both
   * this signature and the matching position of bind's constructor call.
   */
  private ItemBetListBinding(@NonNull CardView rootView, @NonNull CheckBox checkBox,
      @NonNull FrameLayout checkboxFrame, @NonNull ImageView copyIcon, @NonNull LinearLayout body,
      @NonNull TextView betContentName, @NonNull TextView betDate, @NonNull TextView betTitle,
      @NonNull TextView date, @NonNull TextView leagueName, @NonNull TextView odds,
      @NonNull TextView orderNo, @NonNull TextView orderNoLabel, @NonNull TextView point,
      @NonNull TextView stake, @NonNull TextView stakeLabel, @NonNull TextView status,
      @NonNull TextView statusLabel, @NonNull TextView teams, @NonNull TextView toWin,
      @NonNull TextView toWinLabel, @NonNull View checkboxView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkboxFrame = checkboxFrame;
    this.copyIcon = copyIcon;
    this.body = body;
    this.betContentName = betContentName;
    this.betDate = betDate;
    this.betTitle = betTitle;
    this.date = date;
    this.leagueName = leagueName;
    this.odds = odds;
    this.orderNo = orderNo;
    this.orderNoLabel = orderNoLabel;
    this.point = point;
    this.stake = stake;
    this.stakeLabel = stakeLabel;
    this.status = status;
    this.statusLabel = statusLabel;
    this.teams = teams;
    this.toWin = toWin;
    this.toWinLabel = toWinLabel;
    this.checkboxView = checkboxView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CardView return type, so callers can use card
   * methods without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_* attributes on the root, so the caller
    // must supply layout params when it later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the card itself instead of parent. Attachment is
    // done manually below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every ID is mandatory. For example, if both tv_odds and tv_point are absent, only tv_odds is
   * reported, because its check runs first and throws before tv_point is searched.
   */
  @NonNull
  public static ItemBetListBinding bind(@NonNull View rootView) {
    // Body: Start binding fields

    // Field 'checkBox' for ID 'cb_select'.
    final int id_cb_select = R.id.cb_select;
    // findViewById searches rootView and its descendants depth-first and returns the first match.
    // A view with this ID but a type other than CheckBox throws ClassCastException on assignment.
    CheckBox checkBox_ = rootView.findViewById(id_cb_select);
    if (checkBox_ == null) {
      // The resource name is built only when the lookup failed, so the normal path does no name
      // resolution.
      final String msg_checkBox_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_cb_select);
      throw new NullPointerException(msg_checkBox_);
    }
    final CheckBox checkBox = checkBox_;

    // Field 'checkboxFrame' for ID 'fr_checkbox'.
    final int id_fr_checkbox = R.id.fr_checkbox;
    FrameLayout checkboxFrame_ = rootView.findViewById(id_fr_checkbox);
    if (checkboxFrame_ == null) {
      final String msg_checkboxFrame_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_fr_checkbox);
      throw new NullPointerException(msg_checkboxFrame_);
    }
    final FrameLayout checkboxFrame = checkboxFrame_;

    // Field 'copyIcon' for ID 'iv_copy'.
    final int id_iv_copy = R.id.iv_copy;
    ImageView copyIcon_ = rootView.findViewById(id_iv_copy);
    if (copyIcon_ == null) {
      final String msg_copyIcon_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_iv_copy);
      throw new NullPointerException(msg_copyIcon_);
    }
    final ImageView copyIcon = copyIcon_;

    // Field 'body' for ID 'll_body'.
    final int id_ll_body = R.id.ll_body;
    // The body container is looked up like any leaf view. A missing ll_body aborts the bind before
    // any of the text views below are searched.
    LinearLayout body_ = rootView.findViewById(id_ll_body);
    if (body_ == null) {
      final String msg_body_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_ll_body);
      throw new NullPointerException(msg_body_);
    }
    final LinearLayout body = body_;

    // Field 'betContentName' for ID 'tv_bet_content_name'.
    final int id_tv_bet_content_name = R.id.tv_bet_content_name;
    TextView betContentName_ = rootView.findViewById(id_tv_bet_content_name);
    if (betContentName_ == null) {
      final String msg_betContentName_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_bet_content_name);
      throw new NullPointerException(msg_betContentName_);
    }
    final TextView betContentName = betContentName_;

    // Field 'betDate' for ID 'tv_bet_date'.
    final int id_tv_bet_date = R.id.tv_bet_date;
    TextView betDate_ = rootView.findViewById(id_tv_bet_date);
    if (betDate_ == null) {
      final String msg_betDate_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_bet_date);
      throw new NullPointerException(msg_betDate_);
    }
    final TextView betDate = betDate_;

    // Field 'betTitle' for ID 'tv_bet_title'.
    final int id_tv_bet_title = R.id.tv_bet_title;
    TextView betTitle_ = rootView.findViewById(id_tv_bet_title);
    if (betTitle_ == null) {
      final String msg_betTitle_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_bet_title);
      throw new NullPointerException(msg_betTitle_);
    }
    final TextView betTitle = betTitle_;

    // Field 'date' for ID 'tv_date'.
    final int id_tv_date = R.id.tv_date;
    TextView date_ = rootView.findViewById(id_tv_date);
    if (date_ == null) {
      final String msg_date_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_date);
      throw new NullPointerException(msg_date_);
    }
    final TextView date = date_;

    // Field 'leagueName' for ID 'tv_league_name'.
    final int id_tv_league_name = R.id.tv_league_name;
    TextView leagueName_ = rootView.findViewById(id_tv_league_name);
    if (leagueName_ == null) {
      final String msg_leagueName_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_league_name);
      throw new NullPointerException(msg_leagueName_);
    }
    final TextView leagueName = leagueName_;

    // Field 'odds' for ID 'tv_odds'.
    final int id_tv_odds = R.id.tv_odds;
    TextView odds_ = rootView.findViewById(id_tv_odds);
    if (odds_ == null) {
      final String msg_odds_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_odds);
      throw new NullPointerException(msg_odds_);
    }
    final TextView odds = odds_;

    // Field 'orderNo' for ID 'tv_order_no'.
    final int id_tv_order_no = R.id.tv_order_no;
    TextView orderNo_ = rootView.findViewById(id_tv_order_no);
    if (orderNo_ == null) {
      final String msg_orderNo_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_order_no);
      throw new NullPointerException(msg_orderNo_);
    }
    final TextView orderNo = orderNo_;

    // Field 'orderNoLabel' for ID 'tv_order_no_label'.
    final int id_tv_order_no_label = R.id.tv_order_no_label;
    // Each label view is bound to its own ID and checked independently of its paired value view,
    // so a layout lacking only tv_order_no_label still fails here.
    TextView orderNoLabel_ = rootView.findViewById(id_tv_order_no_label);
    if (orderNoLabel_ == null) {
      final String msg_orderNoLabel_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_order_no_label);
      throw new NullPointerException(msg_orderNoLabel_);
    }
    final TextView orderNoLabel = orderNoLabel_;

    // Field 'point' for ID 'tv_point'.
    final int id_tv_point = R.id.tv_point;
    TextView point_ = rootView.findViewById(id_tv_point);
    if (point_ == null) {
      final String msg_point_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_point);
      throw new NullPointerException(msg_point_);
    }
    final TextView point = point_;

    // Field 'stake' for ID 'tv_stake'.
    final int id_tv_stake = R.id.tv_stake;
    TextView stake_ = rootView.findViewById(id_tv_stake);
    if (stake_ == null) {
      final String msg_stake_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_stake);
      throw new NullPointerException(msg_stake_);
    }
    final TextView stake = stake_;

    // Field 'stakeLabel' for ID 'tv_stake_label'.
    final int id_tv_stake_label = R.id.tv_stake_label;
    TextView stakeLabel_ = rootView.findViewById(id_tv_stake_label);
    if (stakeLabel_ == null) {
      final String msg_stakeLabel_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_stake_label);
      throw new NullPointerException(msg_stakeLabel_);
    }
    final TextView stakeLabel = stakeLabel_;

    // Field 'status' for ID 'tv_status'.
    final int id_tv_status = R.id.tv_status;
    TextView status_ = rootView.findViewById(id_tv_status);
    if (status_ == null) {
      final String msg_status_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_status);
      throw new NullPointerException(msg_status_);
    }
    final TextView status = status_;

    // Field 'statusLabel' for ID 'tv_status_label'.
    final int id_tv_status_label = R.id.tv_status_label;
    TextView statusLabel_ = rootView.findViewById(id_tv_status_label);
    if (statusLabel_ == null) {
      final String msg_statusLabel_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_status_label);
      throw new NullPointerException(msg_statusLabel_);
    }
    final TextView statusLabel = statusLabel_;

    // Field 'teams' for ID 'tv_teams'.
    final int id_tv_teams = R.id.tv_teams;
    TextView teams_ = rootView.findViewById(id_tv_teams);
    if (teams_ == null) {
      final String msg_teams_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_teams);
      throw new NullPointerException(msg_teams_);
    }
    final TextView teams = teams_;

    // Field 'toWin' for ID 'tv_to_win'.
    final int id_tv_to_win = R.id.tv_to_win;
    TextView toWin_ = rootView.findViewById(id_tv_to_win);
    if (toWin_ == null) {
      final String msg_toWin_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_to_win);
      throw new NullPointerException(msg_toWin_);
    }
    final TextView toWin = toWin_;

    // Field 'toWinLabel' for ID 'tv_to_win_label'.
    final int id_tv_to_win_label = R.id.tv_to_win_label;
    TextView toWinLabel_ = rootView.findViewById(id_tv_to_win_label);
    if (toWinLabel_ == null) {
      final String msg_toWinLabel_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_to_win_label);
      throw new NullPointerException(msg_toWinLabel_);
    }
    final TextView toWinLabel = toWinLabel_;

    // Field 'checkboxView' for ID 'view_checkbox'.
    final int id_view_checkbox = R.id.view_checkbox;
    // Only presence is checked, since the target type is View, so no ClassCastException can arise
    // from this lookup.
    View checkboxView_ = rootView.findViewById(id_view_checkbox);
    if (checkboxView_ == null) {
      final String msg_checkboxView_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_view_checkbox);
      throw new NullPointerException(msg_checkboxView_);
    }
    final View checkboxView = checkboxView_;

    // Body: Construct result.
    return new ItemBetListBinding(
        (CardView) rootView,
        checkBox,
        checkboxFrame,
        copyIcon,
        body,
        betContentName,
        betDate,
        betTitle,
        date,
        leagueName,
        odds,
        orderNo,
        orderNoLabel,
        point,
        stake,
        stakeLabel,
        status,
        statusLabel,
        teams,
        toWin,
        toWinLabel,
        checkboxView);
  }
}
