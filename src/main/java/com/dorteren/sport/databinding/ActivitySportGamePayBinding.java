/*
 * Gives typed, ready-made references to the views of the activity_sport_game_pay layout, so
 * callers read fields instead of repeating findViewById. There are two ways to build an instance:
 * inflate creates the layout and passes its root to bind, or bind is called directly on a view
 * that is already inflated. bind looks up each id under the root in a fixed order. At the first id
 * it cannot find, it stops and throws a NullPointerException naming that resource, so a binding
 * object either holds every field or is never created. The private constructor only stores what
 * bind found.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.CustomClearEditText;
import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.hl.ui.widget.PayCountdownView;
import android.widget.LinearLayout;

/**
 * Implements ViewBinding, so getRoot returns the LinearLayoutCompat root. All view fields are
 * final and non-null once bind succeeds. Nothing here is mutable after construction, but the views
 * themselves are live and belong to whatever hierarchy the root is in.
 */
public final class ActivitySportGamePayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind passes the same object that it also stores
   * as llParent, so the two always refer to one view.
   */
  @NonNull private final LinearLayoutCompat rootView;

  @NonNull public final RadiusTextView btnBet;

  @NonNull public final LinearLayoutCompat llBetContent;

  @NonNull public final RadiusFrameLayout llBetOpen;

  @NonNull public final LinearLayoutCompat llBetResult;

  @NonNull public final LinearLayoutCompat llBetResultError;

  @NonNull public final LinearLayoutCompat llBetResultLoading;

  @NonNull public final LinearLayoutCompat llBetResultSuccess;

  /**
   * Unlike the other fields, this is not found by id. bind fills it with the root view itself, so
   * llParent == getRoot() for every instance.
   */
  @NonNull public final LinearLayoutCompat llParent;

  @NonNull public final RecyclerView rcycMoney;

  @NonNull public final RadiusFrameLayout rfCount;

  @NonNull public final RadiusLinearLayout rlContent;

  @NonNull public final TextView tvBalanceTitle;

  @NonNull public final TextView tvBallPrice;

  @NonNull public final TextView tvBallTitle;

  @NonNull public final TextView tvBetContentName;

  @NonNull public final TextView tvBetName;

  @NonNull public final TextView tvBetName1;

  @NonNull public final TextView tvBetResultMoney;

  @NonNull public final TextView tvBetResultWin;

  @NonNull public final TextView tvCloseContent;

  @NonNull public final TextView tvError;

  @NonNull public final TextView tvFail;

  @NonNull public final TextView tvLoading;

  @NonNull public final TextView tvMyBalance;

  @NonNull public final TextView tvPlay;

  @NonNull public final TextView tvRaceTitle;

  @NonNull public final TextView tvSuccess;

  @NonNull public final TextView tvTeam1;

  @NonNull public final TextView tvTeam2;

  @NonNull public final TextView tvToWin;

  @NonNull public final TextView tvToWinMoney;

  @NonNull public final TextView tvVs;

  /**
   * Typed as the app's own CustomClearEditText widget. bind's cast fails if the node with this id
   * is a plain EditText or any other class.
   */
  @NonNull public final CustomClearEditText ctInputMoney;

  @NonNull public final TextView flag;

  @NonNull public final FrameLayout frRefresh;

  @NonNull public final ImageView ivArrorStatus;

  /**
   * Declared as a FrameLayout, not an ImageView. The layout node with id iv_bet_close must
   * therefore be a FrameLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull public final FrameLayout ivBetClose;

  @NonNull public final ImageView ivLoading;

  @NonNull public final ImageView ivRefreshBalance;

  /**
   * A PayCountdownView from the com.hl.ui widget package, found by id count_view. Its behaviour
   * lives in that class, not here.
   */
  @NonNull public final PayCountdownView countView;

  @NonNull public final TextView tvSelection;

  @NonNull public final TextView tvPoint;

  /**
   * Typed as a plain android.widget.LinearLayout rather than LinearLayoutCompat. Changing either
   * node to a different class in the layout breaks the cast in bind. The same applies to
   * llBetClosed.
   */
  @NonNull public final LinearLayout llMarketTip;

  @NonNull public final TextView tvPointSign;

  @NonNull public final TextView tvSelectionLabel;

  @NonNull public final TextView tvPayoutTip;

  @NonNull public final TextView tvStakeTitle;

  @NonNull public final TextView tvOddsTitle;

  @NonNull public final TextView tvResultStakeTitle;

  @NonNull public final TextView tvResultPayoutTitle;

  @NonNull public final LinearLayout llBetClosed;

  @NonNull public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. It stores each reference without checking it. Many
   * parameters share the TextView type, so swapping two arguments in the call from bind still
   * compiles but wires the wrong views to fields. Parameter order must match the argument list
   * there exactly.
   */
  private ActivitySportGamePayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusTextView btnBet, @NonNull LinearLayoutCompat llBetContent,
      @NonNull RadiusFrameLayout llBetOpen, @NonNull LinearLayoutCompat llBetResult,
      @NonNull LinearLayoutCompat llBetResultError, @NonNull LinearLayoutCompat llBetResultLoading,
      @NonNull LinearLayoutCompat llBetResultSuccess, @NonNull LinearLayoutCompat llParent,
      @NonNull RecyclerView rcycMoney, @NonNull RadiusFrameLayout rfCount,
      @NonNull RadiusLinearLayout rlContent, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvBallPrice, @NonNull TextView tvBallTitle,
      @NonNull TextView tvBetContentName, @NonNull TextView tvBetName, @NonNull TextView tvBetName1,
      @NonNull TextView tvBetResultMoney, @NonNull TextView tvBetResultWin,
      @NonNull TextView tvCloseContent, @NonNull TextView tvError, @NonNull TextView tvFail,
      @NonNull TextView tvLoading, @NonNull TextView tvMyBalance, @NonNull TextView tvPlay,
      @NonNull TextView tvRaceTitle, @NonNull TextView tvSuccess, @NonNull TextView tvTeam1,
      @NonNull TextView tvTeam2, @NonNull TextView tvToWin, @NonNull TextView tvToWinMoney,
      @NonNull TextView tvVs, @NonNull CustomClearEditText ctInputMoney, @NonNull TextView flag,
      @NonNull FrameLayout frRefresh, @NonNull ImageView ivArrorStatus,
      @NonNull FrameLayout ivBetClose, @NonNull ImageView ivLoading,
      @NonNull ImageView ivRefreshBalance, @NonNull PayCountdownView countView,
      @NonNull TextView tvSelection, @NonNull TextView tvPoint, @NonNull LinearLayout llMarketTip,
      @NonNull TextView tvPointSign, @NonNull TextView tvSelectionLabel,
      @NonNull TextView tvPayoutTip, @NonNull TextView tvStakeTitle, @NonNull TextView tvOddsTitle,
      @NonNull TextView tvResultStakeTitle, @NonNull TextView tvResultPayoutTitle,
      @NonNull LinearLayout llBetClosed, @NonNull TextView tvTitle) {
    // Plain field assignments with no copying or validation. The @NonNull promise rests entirely
    // on bind's null checks before this constructor runs.
    this.rootView = rootView;
    this.btnBet = btnBet;
    this.llBetContent = llBetContent;
    this.llBetOpen = llBetOpen;
    this.llBetResult = llBetResult;
    this.llBetResultError = llBetResultError;
    this.llBetResultLoading = llBetResultLoading;
    this.llBetResultSuccess = llBetResultSuccess;
    this.llParent = llParent;
    this.rcycMoney = rcycMoney;
    this.rfCount = rfCount;
    this.rlContent = rlContent;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBallPrice = tvBallPrice;
    this.tvBallTitle = tvBallTitle;
    this.tvBetContentName = tvBetContentName;
    this.tvBetName = tvBetName;
    this.tvBetName1 = tvBetName1;
    this.tvBetResultMoney = tvBetResultMoney;
    this.tvBetResultWin = tvBetResultWin;
    this.tvCloseContent = tvCloseContent;
    this.tvError = tvError;
    this.tvFail = tvFail;
    this.tvLoading = tvLoading;
    this.tvMyBalance = tvMyBalance;
    this.tvPlay = tvPlay;
    this.tvRaceTitle = tvRaceTitle;
    this.tvSuccess = tvSuccess;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.tvToWin = tvToWin;
    this.tvToWinMoney = tvToWinMoney;
    this.tvVs = tvVs;
    this.ctInputMoney = ctInputMoney;
    this.flag = flag;
    this.frRefresh = frRefresh;
    this.ivArrorStatus = ivArrorStatus;
    this.ivBetClose = ivBetClose;
    this.ivLoading = ivLoading;
    this.ivRefreshBalance = ivRefreshBalance;
    this.countView = countView;
    this.tvSelection = tvSelection;
    this.tvPoint = tvPoint;
    this.llMarketTip = llMarketTip;
    this.tvPointSign = tvPointSign;
    this.tvSelectionLabel = tvSelectionLabel;
    this.tvPayoutTip = tvPayoutTip;
    this.tvStakeTitle = tvStakeTitle;
    this.tvOddsTitle = tvOddsTitle;
    this.tvResultStakeTitle = tvResultStakeTitle;
    this.tvResultPayoutTitle = tvResultPayoutTitle;
    this.llBetClosed = llBetClosed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the stored root, the same LinearLayoutCompat that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySportGamePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportGamePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. Passing parent still
    // lets the inflater create layout params suited to that parent's type. Attaching is then done
    // by hand below, so the returned root is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_sport_game_pay, parent, false);
    // If attachToParent is true, parent must be non-null. A null parent here makes addView throw a
    // NullPointerException despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to parent. If a required id is missing, the
    // exception is thrown while the view stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivitySportGamePayBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, and the code after the labeled block uses it to build the error message.
    int id;
    // A labeled block: every failed lookup breaks out to the code after it. The return inside is
    // reached only when all lookups succeed. Ids are checked in the order written, so the first
    // missing one is the one reported.
    missingId: {
      id = R.id.btn_bet;
      // findViewById searches rootView and all its descendants and returns the first match. The
      // cast can throw ClassCastException if a view with this id exists but has another class,
      // which is a different failure from a missing id.
      RadiusTextView btnBet = (RadiusTextView) rootView.findViewById(id);
      if (btnBet == null) {
        // Example: if btn_bet is absent, id stays R.id.btn_bet. Control jumps past the block and
        // the exception message names that resource.
        break missingId;
      }

      id = R.id.count_view;
      PayCountdownView countView = (PayCountdownView) rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.ct_input_money;
      CustomClearEditText ctInputMoney = (CustomClearEditText) rootView.findViewById(id);
      if (ctInputMoney == null) {
        break missingId;
      }

      id = R.id.flag;
      TextView flag = (TextView) rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.fr_refresh;
      FrameLayout frRefresh = (FrameLayout) rootView.findViewById(id);
      if (frRefresh == null) {
        break missingId;
      }

      id = R.id.iv_arror_status;
      ImageView ivArrorStatus = (ImageView) rootView.findViewById(id);
      if (ivArrorStatus == null) {
        break missingId;
      }

      id = R.id.iv_bet_close;
      FrameLayout ivBetClose = (FrameLayout) rootView.findViewById(id);
      if (ivBetClose == null) {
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

      id = R.id.ll_bet_result_success;
      LinearLayoutCompat llBetResultSuccess = (LinearLayoutCompat) rootView.findViewById(id);
      if (llBetResultSuccess == null) {
        break missingId;
      }

      // No lookup here. The root is reused as llParent, which is why this step has no null check.
      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      LinearLayoutCompat llParent = (LinearLayoutCompat) rootView;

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

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = (TextView) rootView.findViewById(id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_ball_price;
      TextView tvBallPrice = (TextView) rootView.findViewById(id);
      if (tvBallPrice == null) {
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

      id = R.id.tv_bet_result_win;
      TextView tvBetResultWin = (TextView) rootView.findViewById(id);
      if (tvBetResultWin == null) {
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

      // Example of the reporting rule: if every earlier id resolves but tv_fail is missing, id
      // equals R.id.tv_fail when the block is left. The message then ends with that resource's
      // full name.
      id = R.id.tv_fail;
      TextView tvFail = (TextView) rootView.findViewById(id);
      if (tvFail == null) {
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

      id = R.id.tv_vs;
      TextView tvVs = (TextView) rootView.findViewById(id);
      if (tvVs == null) {
        break missingId;
      }

      id = R.id.tv_selection;
      TextView tvSelection = (TextView) rootView.findViewById(id);
      if (tvSelection == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = (TextView) rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.ll_market_tip;
      // Cast to LinearLayout, not LinearLayoutCompat. The ll_market_tip node must be a
      // LinearLayout or a subclass of it.
      LinearLayout llMarketTip = (LinearLayout) rootView.findViewById(id);
      if (llMarketTip == null) {
        break missingId;
      }

      id = R.id.tv_point_sign;
      TextView tvPointSign = (TextView) rootView.findViewById(id);
      if (tvPointSign == null) {
        break missingId;
      }

      id = R.id.tv_selection_label;
      TextView tvSelectionLabel = (TextView) rootView.findViewById(id);
      if (tvSelectionLabel == null) {
        break missingId;
      }

      id = R.id.tv_payout_tip;
      TextView tvPayoutTip = (TextView) rootView.findViewById(id);
      if (tvPayoutTip == null) {
        break missingId;
      }

      id = R.id.tv_stake_title;
      TextView tvStakeTitle = (TextView) rootView.findViewById(id);
      if (tvStakeTitle == null) {
        break missingId;
      }

      id = R.id.tv_odds_title;
      TextView tvOddsTitle = (TextView) rootView.findViewById(id);
      if (tvOddsTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_stake_title;
      TextView tvResultStakeTitle = (TextView) rootView.findViewById(id);
      if (tvResultStakeTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_payout_title;
      TextView tvResultPayoutTitle = (TextView) rootView.findViewById(id);
      if (tvResultPayoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_bet_closed;
      LinearLayout llBetClosed = (LinearLayout) rootView.findViewById(id);
      if (llBetClosed == null) {
        break missingId;
      }

      // The last required lookup. Only after tv_title is found does control reach the constructor
      // call below.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again to LinearLayoutCompat for the rootView parameter, and llParent
      // carries that same object. The arguments follow the constructor's parameter order, not the
      // order of the lookups above.
      return new ActivitySportGamePayBinding((LinearLayoutCompat) rootView, btnBet, llBetContent,
          llBetOpen, llBetResult, llBetResultError, llBetResultLoading, llBetResultSuccess,
          llParent, rcycMoney, rfCount, rlContent, tvBalanceTitle, tvBallPrice, tvBallTitle,
          tvBetContentName, tvBetName, tvBetName1, tvBetResultMoney, tvBetResultWin, tvCloseContent,
          tvError, tvFail, tvLoading, tvMyBalance, tvPlay, tvRaceTitle, tvSuccess, tvTeam1, tvTeam2,
          tvToWin, tvToWinMoney, tvVs, ctInputMoney, flag, frRefresh, ivArrorStatus, ivBetClose,
          ivLoading, ivRefreshBalance, countView, tvSelection, tvPoint, llMarketTip, tvPointSign,
          tvSelectionLabel, tvPayoutTip, tvStakeTitle, tvOddsTitle, tvResultStakeTitle,
          tvResultPayoutTitle, llBetClosed, tvTitle);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name, so the message is readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull return contract. Callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
