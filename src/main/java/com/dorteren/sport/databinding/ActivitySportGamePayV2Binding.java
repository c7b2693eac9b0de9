/*
 * Binds the views of the activity_sport_game_pay_v2 layout to typed public final fields, so
 * callers can reach them without doing their own lookups. inflate builds the view tree from that
 * layout, optionally adds it to a parent, and hands the root to bind. bind looks up each expected
 * ID under the root in the same order the fields are declared and casts each result to its widget
 * class. It passes them all to the private constructor only once every lookup has succeeded. The
 * first ID that is not found ends the lookups and becomes a NullPointerException naming that ID,
 * so an instance is never built with a missing view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.CustomClearEditText2;
import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.hl.ui.widget.PayCountdownView;
import com.robinhood.ticker.TickerView;

/**
 * Meets the ViewBinding contract by handing out its RelativeLayout root from getRoot. Every view
 * field is final and set once in the constructor, so a binding stays tied to the one view tree it
 * was built from.
 */
public final class ActivitySportGamePayV2Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind fills it by casting the view it was given, so
   * it is always the same object passed to bind or produced by inflate.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView btnBet;

  @NonNull
  public final PayCountdownView countView;

  @NonNull
  public final CustomClearEditText2 ctInputMoney;

  @NonNull
  public final FrameLayout frArrowStatus;

  @NonNull
  public final FrameLayout frRefresh;

  @NonNull
  public final ImageView ivArrorStatus1;

  @NonNull
  public final ImageView ivArrorStatus2;

  @NonNull
  public final RadiusFrameLayout ivBetClose;

  @NonNull
  public final ImageView ivBetRecord;

  @NonNull
  public final ImageView ivGameCategory;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivRefreshBalance;

  @NonNull
  public final LinearLayout llBallPrice;

  @NonNull
  public final LinearLayoutCompat llBetContent;

  @NonNull
  public final RadiusFrameLayout llBetOpen;

  @NonNull
  public final LinearLayoutCompat llBetResult;

  @NonNull
  public final LinearLayoutCompat llBetResultError;

  @NonNull
  public final LinearLayoutCompat llBetResultLoading;

  @NonNull
  public final LinearLayout llBetResultMoney;

  @NonNull
  public final LinearLayoutCompat llBetResultSuccess;

  @NonNull
  public final LinearLayout llBetToWin;

  /**
   * Holds the same object as rootView. bind takes it by casting the root directly instead of
   * calling findViewById, so, unlike every other field, it needs no ID of its own in the layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rcycMoney;

  @NonNull
  public final RadiusFrameLayout rfCount;

  @NonNull
  public final RadiusLinearLayout rlContent;

  @NonNull
  public final RadiusLinearLayout rllBalance;

  @NonNull
  public final RadiusLinearLayout rllFooter;

  @NonNull
  public final TextView tvBallPrice;

  @NonNull
  public final TickerView tvBallPriceRolling;

  @NonNull
  public final TextView tvBallTitle;

  @NonNull
  public final TextView tvBetContentName;

  @NonNull
  public final TextView tvBetName;

  @NonNull
  public final TextView tvBetName1;

  @NonNull
  public final TextView tvBetResultMoney;

  @NonNull
  public final TextView tvBetResultMoneyCurrency;

  @NonNull
  public final TextView tvBetResultWin;

  @NonNull
  public final TextView tvBetResultWinCurrency;

  @NonNull
  public final TextView tvCloseContent;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvFailDesc;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvRaceTitle;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final TextView tvToWin;

  @NonNull
  public final TextView tvToWinMoney;

  @NonNull
  public final TextView tvToWinPlaceholder;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBetProcess;

  @NonNull
  public final TextView tvMinBet;

  @NonNull
  public final TextView tvMaxBet;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvPayoutTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvStakeLabel;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvStakeTitle;

  @NonNull
  public final TextView tvHintPrice;

  @NonNull
  public final TextView tvPayoutLabel;

  /**
   * Only bind calls this, and only after all lookups returned non-null, which is what makes the
   * NonNull annotations on the fields hold. The parameter order must match the argument order in
   * bind's return statement. Dozens of parameters share the type TextView, so swapping two of them
   * would still compile but would point fields at the wrong views.
   */
  private ActivitySportGamePayV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView btnBet, @NonNull PayCountdownView countView,
      @NonNull CustomClearEditText2 ctInputMoney, @NonNull FrameLayout frArrowStatus,
      @NonNull FrameLayout frRefresh, @NonNull ImageView ivArrorStatus1,
      @NonNull ImageView ivArrorStatus2, @NonNull RadiusFrameLayout ivBetClose,
      @NonNull ImageView ivBetRecord, @NonNull ImageView ivGameCategory,
      @NonNull ImageView ivLoading, @NonNull ImageView ivRefreshBalance,
      @NonNull LinearLayout llBallPrice, @NonNull LinearLayoutCompat llBetContent,
      @NonNull RadiusFrameLayout llBetOpen, @NonNull LinearLayoutCompat llBetResult,
      @NonNull LinearLayoutCompat llBetResultError, @NonNull LinearLayoutCompat llBetResultLoading,
      @NonNull LinearLayout llBetResultMoney, @NonNull LinearLayoutCompat llBetResultSuccess,
      @NonNull LinearLayout llBetToWin, @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView rcycMoney,
      @NonNull RadiusFrameLayout rfCount, @NonNull RadiusLinearLayout rlContent,
      @NonNull RadiusLinearLayout rllBalance, @NonNull RadiusLinearLayout rllFooter,
      @NonNull TextView tvBallPrice, @NonNull TickerView tvBallPriceRolling,
      @NonNull TextView tvBallTitle, @NonNull TextView tvBetContentName,
      @NonNull TextView tvBetName, @NonNull TextView tvBetName1, @NonNull TextView tvBetResultMoney,
      @NonNull TextView tvBetResultMoneyCurrency, @NonNull TextView tvBetResultWin,
      @NonNull TextView tvBetResultWinCurrency, @NonNull TextView tvCloseContent,
      @NonNull TextView tvError, @NonNull TextView tvFail, @NonNull TextView tvFailDesc,
      @NonNull TextView tvLoading, @NonNull TextView tvMyBalance, @NonNull TextView tvPlay,
      @NonNull TextView tvRaceTitle, @NonNull TextView tvSuccess, @NonNull TextView tvTeam1,
      @NonNull TextView tvTeam2, @NonNull TextView tvToWin, @NonNull TextView tvToWinMoney,
      @NonNull TextView tvToWinPlaceholder, @NonNull TextView tvVs, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llBetProcess, @NonNull TextView tvMinBet, @NonNull TextView tvMaxBet,
      @NonNull TextView tvResultTitle, @NonNull TextView tvPayoutTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvStakeLabel, @NonNull TextView tvOdds, @NonNull TextView tvStakeTitle,
      @NonNull TextView tvHintPrice, @NonNull TextView tvPayoutLabel) {
    // Plain assignments: no view is read, styled or given a listener here, so every widget keeps
    // exactly the state the inflated layout gave it.
    this.rootView = rootView;
    this.btnBet = btnBet;
    this.countView = countView;
    this.ctInputMoney = ctInputMoney;
    this.frArrowStatus = frArrowStatus;
    this.frRefresh = frRefresh;
    this.ivArrorStatus1 = ivArrorStatus1;
    this.ivArrorStatus2 = ivArrorStatus2;
    this.ivBetClose = ivBetClose;
    this.ivBetRecord = ivBetRecord;
    this.ivGameCategory = ivGameCategory;
    this.ivLoading = ivLoading;
    this.ivRefreshBalance = ivRefreshBalance;
    this.llBallPrice = llBallPrice;
    this.llBetContent = llBetContent;
    this.llBetOpen = llBetOpen;
    this.llBetResult = llBetResult;
    this.llBetResultError = llBetResultError;
    this.llBetResultLoading = llBetResultLoading;
    this.llBetResultMoney = llBetResultMoney;
    this.llBetResultSuccess = llBetResultSuccess;
    this.llBetToWin = llBetToWin;
    this.rootLayout = rootLayout;
    this.llHeader = llHeader;
    this.rcycMoney = rcycMoney;
    this.rfCount = rfCount;
    this.rlContent = rlContent;
    this.rllBalance = rllBalance;
    this.rllFooter = rllFooter;
    this.tvBallPrice = tvBallPrice;
    this.tvBallPriceRolling = tvBallPriceRolling;
    this.tvBallTitle = tvBallTitle;
    this.tvBetContentName = tvBetContentName;
    this.tvBetName = tvBetName;
    this.tvBetName1 = tvBetName1;
    this.tvBetResultMoney = tvBetResultMoney;
    this.tvBetResultMoneyCurrency = tvBetResultMoneyCurrency;
    this.tvBetResultWin = tvBetResultWin;
    this.tvBetResultWinCurrency = tvBetResultWinCurrency;
    this.tvCloseContent = tvCloseContent;
    this.tvError = tvError;
    this.tvFail = tvFail;
    this.tvFailDesc = tvFailDesc;
    this.tvLoading = tvLoading;
    this.tvMyBalance = tvMyBalance;
    this.tvPlay = tvPlay;
    this.tvRaceTitle = tvRaceTitle;
    this.tvSuccess = tvSuccess;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.tvToWin = tvToWin;
    this.tvToWinMoney = tvToWinMoney;
    this.tvToWinPlaceholder = tvToWinPlaceholder;
    this.tvVs = tvVs;
    this.ivStatus = ivStatus;
    this.llBetProcess = llBetProcess;
    this.tvMinBet = tvMinBet;
    this.tvMaxBet = tvMaxBet;
    this.tvResultTitle = tvResultTitle;
    this.tvPayoutTitle = tvPayoutTitle;
    this.tvTitle = tvTitle;
    this.tvStakeLabel = tvStakeLabel;
    this.tvOdds = tvOdds;
    this.tvStakeTitle = tvStakeTitle;
    this.tvHintPrice = tvHintPrice;
    this.tvPayoutLabel = tvPayoutLabel;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which Java's covariant returns
   * allow. Callers therefore get the root already typed, without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root is built without parent-derived layout
   * params and is left detached for the caller to place.
   */
  @NonNull
  public static ActivitySportGamePayV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds, in that order. If a view is missing, bind throws
   * only after the root may already have been added to parent, so a failed call can still leave
   * the root attached.
   */
  @NonNull
  public static ActivitySportGamePayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams
    // from parent without attaching it. The returned view is then the layout's own root rather
    // than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_sport_game_pay_v2, parent, false);
    // parent is dereferenced only on this branch, so a null parent works only together with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching does not change what bind finds, because findViewById on root searches root and
    // its descendants, not the parent it was added to.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose subtree holds the expected IDs. Because findViewById
   * also searches nested children, an ID sitting deep inside an included layout still counts. A
   * view with the right ID but a different class fails its cast with ClassCastException, not with
   * the missing-view error below.
   */
  @NonNull
  public static ActivitySportGamePayV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned just before every findViewById, so after a
    // break it still holds the ID that failed. The error message below depends on each assignment
    // coming before its lookup.
    int id;
    // A labeled block used as a forward jump: each break skips straight to the error path after
    // the block, while full success leaves through the return at its end.
    missingId: {
      // If btn_bet is absent, the block exits here with id still equal to R.id.btn_bet, and no
      // later lookup runs even if every other view exists. Only the earliest missing ID in this
      // order is ever reported.
      id = R.id.btn_bet;
      RadiusTextView btnBet = (RadiusTextView) rootView.findViewById(id);
      if (btnBet == null) {
        break missingId;
      }

      id = R.id.count_view;
      PayCountdownView countView = (PayCountdownView) rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.ct_input_money;
      CustomClearEditText2 ctInputMoney = (CustomClearEditText2) rootView.findViewById(id);
      if (ctInputMoney == null) {
        break missingId;
      }

      id = R.id.fr_arrow_status;
      FrameLayout frArrowStatus = (FrameLayout) rootView.findViewById(id);
      if (frArrowStatus == null) {
        break missingId;
      }

      id = R.id.fr_refresh;
      FrameLayout frRefresh = (FrameLayout) rootView.findViewById(id);
      if (frRefresh == null) {
        break missingId;
      }

      id = R.id.iv_arror_status1;
      ImageView ivArrorStatus1 = (ImageView) rootView.findViewById(id);
      if (ivArrorStatus1 == null) {
        break missingId;
      }

      id = R.id.iv_arror_status2;
      ImageView ivArrorStatus2 = (ImageView) rootView.findViewById(id);
      if (ivArrorStatus2 == null) {
        break missingId;
      }

      // The cast target here is RadiusFrameLayout, so the element carrying iv_bet_close must be
      // that class or a subclass for the cast to succeed.
      id = R.id.iv_bet_close;
      RadiusFrameLayout ivBetClose = (RadiusFrameLayout) rootView.findViewById(id);
      if (ivBetClose == null) {
        break missingId;
      }

      id = R.id.iv_bet_record;
      ImageView ivBetRecord = (ImageView) rootView.findViewById(id);
      if (ivBetRecord == null) {
        break missingId;
      }

      id = R.id.iv_game_category;
      ImageView ivGameCategory = (ImageView) rootView.findViewById(id);
      if (ivGameCategory == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_refresh_balance;
      ImageView ivRefreshBalance = (ImageView) rootView.findViewById(id);
      if (ivRefreshBalance == null) {
        break missingId;
      }

      id = R.id.ll_ball_price;
      LinearLayout llBallPrice = (LinearLayout) rootView.findViewById(id);
      if (llBallPrice == null) {
        break missingId;
      }

      id = R.id.ll_bet_content;
      LinearLayoutCompat llBetContent = (LinearLayoutCompat) rootView.findViewById(id);
      if (llBetContent == null) {
        break missingId;
      }

      id = R.id.ll_bet_open;
      RadiusFrameLayout llBetOpen = (RadiusFrameLayout) rootView.findViewById(id);
      if (llBetOpen == null) {
        break missingId;
      }

      id = R.id.ll_bet_result;
      LinearLayoutCompat llBetResult = (LinearLayoutCompat) rootView.findViewById(id);
      if (llBetResult == null) {
        break missingId;
      }

      id = R.id.ll_bet_result_error;
      LinearLayoutCompat llBetResultError = (LinearLayoutCompat) rootView.findViewById(id);
      if (llBetResultError == null) {
        break missingId;
      }

      id = R.id.ll_bet_result_loading;
      LinearLayoutCompat llBetResultLoading = (LinearLayoutCompat) rootView.findViewById(id);
      if (llBetResultLoading == null) {
        break missingId;
      }

      id = R.id.ll_bet_result_money;
      LinearLayout llBetResultMoney = (LinearLayout) rootView.findViewById(id);
      if (llBetResultMoney == null) {
        break missingId;
      }

      id = R.id.ll_bet_result_success;
      LinearLayoutCompat llBetResultSuccess = (LinearLayoutCompat) rootView.findViewById(id);
      if (llBetResultSuccess == null) {
        break missingId;
      }

      id = R.id.ll_bet_to_win;
      LinearLayout llBetToWin = (LinearLayout) rootView.findViewById(id);
      if (llBetToWin == null) {
        break missingId;
      }

      // The root is cast without a null check because it was passed in non-null. If the root is
      // not a RelativeLayout, a ClassCastException is thrown here, but only after all 21 earlier
      // lookups have found their views, since any earlier miss breaks out first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Lookups resume after the root cast and keep following field declaration order, which a new
      // field should also follow so the constructor call stays easy to check.
      id = R.id.ll_header;
      LinearLayout llHeader = (LinearLayout) rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rcyc_money;
      RecyclerView rcycMoney = (RecyclerView) rootView.findViewById(id);
      if (rcycMoney == null) {
        break missingId;
      }

      id = R.id.rf_count;
      RadiusFrameLayout rfCount = (RadiusFrameLayout) rootView.findViewById(id);
      if (rfCount == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RadiusLinearLayout rlContent = (RadiusLinearLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rll_balance;
      RadiusLinearLayout rllBalance = (RadiusLinearLayout) rootView.findViewById(id);
      if (rllBalance == null) {
        break missingId;
      }

      id = R.id.rll_footer;
      RadiusLinearLayout rllFooter = (RadiusLinearLayout) rootView.findViewById(id);
      if (rllFooter == null) {
        break missingId;
      }

      id = R.id.tv_ball_price;
      TextView tvBallPrice = (TextView) rootView.findViewById(id);
      if (tvBallPrice == null) {
        break missingId;
      }

      // The cast target is TickerView, the only widget of that class bound here, so an element of
      // another class under tv_ball_price_rolling fails the cast instead of being returned.
      id = R.id.tv_ball_price_rolling;
      TickerView tvBallPriceRolling = (TickerView) rootView.findViewById(id);
      if (tvBallPriceRolling == null) {
        break missingId;
      }

      id = R.id.tv_ball_title;
      TextView tvBallTitle = (TextView) rootView.findViewById(id);
      if (tvBallTitle == null) {
        break missingId;
      }

      id = R.id.tv_bet_content_name;
      TextView tvBetContentName = (TextView) rootView.findViewById(id);
      if (tvBetContentName == null) {
        break missingId;
      }

      id = R.id.tv_bet_name;
      TextView tvBetName = (TextView) rootView.findViewById(id);
      if (tvBetName == null) {
        break missingId;
      }

      id = R.id.tv_bet_name1;
      TextView tvBetName1 = (TextView) rootView.findViewById(id);
      if (tvBetName1 == null) {
        break missingId;
      }

      id = R.id.tv_bet_result_money;
      TextView tvBetResultMoney = (TextView) rootView.findViewById(id);
      if (tvBetResultMoney == null) {
        break missingId;
      }

      id = R.id.tv_bet_result_money_currency;
      TextView tvBetResultMoneyCurrency = (TextView) rootView.findViewById(id);
      if (tvBetResultMoneyCurrency == null) {
        break missingId;
      }

      id = R.id.tv_bet_result_win;
      TextView tvBetResultWin = (TextView) rootView.findViewById(id);
      if (tvBetResultWin == null) {
        break missingId;
      }

      id = R.id.tv_bet_result_win_currency;
      TextView tvBetResultWinCurrency = (TextView) rootView.findViewById(id);
      if (tvBetResultWinCurrency == null) {
        break missingId;
      }

      id = R.id.tv_close_content;
      TextView tvCloseContent = (TextView) rootView.findViewById(id);
      if (tvCloseContent == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = (TextView) rootView.findViewById(id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_fail_desc;
      TextView tvFailDesc = (TextView) rootView.findViewById(id);
      if (tvFailDesc == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = (TextView) rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView tvMyBalance = (TextView) rootView.findViewById(id);
      if (tvMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = (TextView) rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_race_title;
      TextView tvRaceTitle = (TextView) rootView.findViewById(id);
      if (tvRaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = (TextView) rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_team1;
      TextView tvTeam1 = (TextView) rootView.findViewById(id);
      if (tvTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_team2;
      TextView tvTeam2 = (TextView) rootView.findViewById(id);
      if (tvTeam2 == null) {
        break missingId;
      }

      id = R.id.tv_to_win;
      TextView tvToWin = (TextView) rootView.findViewById(id);
      if (tvToWin == null) {
        break missingId;
      }

      id = R.id.tv_to_win_money;
      TextView tvToWinMoney = (TextView) rootView.findViewById(id);
      if (tvToWinMoney == null) {
        break missingId;
      }

      id = R.id.tv_to_win_placeholder;
      TextView tvToWinPlaceholder = (TextView) rootView.findViewById(id);
      if (tvToWinPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = (TextView) rootView.findViewById(id);
      if (tvVs == null) {
        break missingId;
      }

      // iv_status and the lookups after it cover the fields declared last in the class, and each
      // repeats the same find, null-check and break pattern as the earlier ones.
      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_bet_process;
      LinearLayout llBetProcess = (LinearLayout) rootView.findViewById(id);
      if (llBetProcess == null) {
        break missingId;
      }

      id = R.id.tv_min_bet;
      TextView tvMinBet = (TextView) rootView.findViewById(id);
      if (tvMinBet == null) {
        break missingId;
      }

      id = R.id.tv_max_bet;
      TextView tvMaxBet = (TextView) rootView.findViewById(id);
      if (tvMaxBet == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = (TextView) rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_payout_title;
      TextView tvPayoutTitle = (TextView) rootView.findViewById(id);
      if (tvPayoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_stake_label;
      TextView tvStakeLabel = (TextView) rootView.findViewById(id);
      if (tvStakeLabel == null) {
        break missingId;
      }

      id = R.id.tv_odds;
      TextView tvOdds = (TextView) rootView.findViewById(id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tv_stake_title;
      TextView tvStakeTitle = (TextView) rootView.findViewById(id);
      if (tvStakeTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint_price;
      TextView tvHintPrice = (TextView) rootView.findViewById(id);
      if (tvHintPrice == null) {
        break missingId;
      }

      // tv_payout_label is the last lookup. Only when it too is found does control reach the
      // constructor call below.
      id = R.id.tv_payout_label;
      TextView tvPayoutLabel = (TextView) rootView.findViewById(id);
      if (tvPayoutLabel == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rootLayout, so both fields refer to
      // the same RelativeLayout. The arguments follow the constructor's parameter order exactly.
      return new ActivitySportGamePayV2Binding((RelativeLayout) rootView, btnBet, countView,
          ctInputMoney, frArrowStatus, frRefresh, ivArrorStatus1, ivArrorStatus2, ivBetClose,
          ivBetRecord, ivGameCategory, ivLoading, ivRefreshBalance, llBallPrice, llBetContent,
          llBetOpen, llBetResult, llBetResultError, llBetResultLoading, llBetResultMoney,
          llBetResultSuccess, llBetToWin, rootLayout, llHeader, rcycMoney, rfCount, rlContent,
          rllBalance, rllFooter, tvBallPrice, tvBallPriceRolling, tvBallTitle, tvBetContentName,
          tvBetName, tvBetName1, tvBetResultMoney, tvBetResultMoneyCurrency, tvBetResultWin,
          tvBetResultWinCurrency, tvCloseContent, tvError, tvFail, tvFailDesc, tvLoading,
          tvMyBalance, tvPlay, tvRaceTitle, tvSuccess, tvTeam1, tvTeam2, tvToWin, tvToWinMoney,
          tvToWinPlaceholder, tvVs, ivStatus, llBetProcess, tvMinBet, tvMaxBet, tvResultTitle,
          tvPayoutTitle, tvTitle, tvStakeLabel, tvOdds, tvStakeTitle, tvHintPrice, tvPayoutLabel);
    }
    // This is reached only by a break out of the labeled block, because a complete match returns
    // earlier. getResourceName gives a package:type/entry name, so a missing tv_vs yields "Missing
    // required view with ID: com.dorteren.sport:id/tv_vs".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither bind nor inflate declares it, and it
    // propagates to whoever called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
