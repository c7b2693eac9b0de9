/*
 * Holds typed references to the views of the activity_record_deposit_detail layout, so callers can
 * reach them without doing their own lookups. An instance comes from either inflate overload,
 * which builds the layout and passes its root to bind, or from calling bind directly on a root the
 * caller already has. bind looks up each required view by id in a fixed order and stops at the
 * first one that is absent, throwing an exception that names it. Only when all twenty-seven views
 * are found does it call the private constructor, so every view field is set once and is non-null
 * for the life of the instance.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.bar.TitleBar;

/**
 * 存款记录详情
 */
public final class ActivityRecordDepositDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object bind received, cast to
   * LinearLayoutCompat, so a layout whose top element is some other type fails with
   * ClassCastException inside bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field below is final and is assigned only by the constructor. bind reaches
   * the constructor only after every lookup returned non-null, so callers can use these fields
   * without null checks.
   */
  @NonNull
  public final TextView accountType;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final RadiusTextView rvCancel;

  /**
   * bind only checks that the three RadiusLinearLayout containers exist. Nothing in this class
   * sets their visibility or content.
   */
  @NonNull
  public final RadiusLinearLayout rvDepositWithdrawal;

  @NonNull
  public final RadiusLinearLayout rvGame;

  @NonNull
  public final RadiusLinearLayout rvPromo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChargeFee;

  @NonNull
  public final TextView tvDealType;

  @NonNull
  public final TextView tvGameInfo;

  @NonNull
  public final TextView tvGameTime;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvGameTypeValue;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyInfo;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvPromoInfo;

  @NonNull
  public final TextView tvPromoTime;

  @NonNull
  public final TextView tvPromoType;

  @NonNull
  public final TextView tvPromoTypeValue;

  @NonNull
  public final TextView tvRechargeType;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeValue;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the only way to build an instance. The arguments arrive in the order bind
   * looks them up, and each is stored without any check.
   */
  private ActivityRecordDepositDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView accountType, @NonNull AppCompatImageView ivStatus,
      @NonNull RadiusTextView rvCancel, @NonNull RadiusLinearLayout rvDepositWithdrawal,
      @NonNull RadiusLinearLayout rvGame, @NonNull RadiusLinearLayout rvPromo,
      @NonNull TitleBar titleBar, @NonNull TextView tvChargeFee, @NonNull TextView tvDealType,
      @NonNull TextView tvGameInfo, @NonNull TextView tvGameTime, @NonNull TextView tvGameType,
      @NonNull TextView tvGameTypeValue, @NonNull TextView tvMoney, @NonNull TextView tvMoneyInfo,
      @NonNull TextView tvMoneyType, @NonNull TextView tvNumberValue,
      @NonNull TextView tvProgressValue, @NonNull TextView tvPromoInfo,
      @NonNull TextView tvPromoTime, @NonNull TextView tvPromoType,
      @NonNull TextView tvPromoTypeValue, @NonNull TextView tvRechargeType,
      @NonNull TextView tvTimeValue, @NonNull TextView tvType, @NonNull TextView tvTypeValue,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.ivStatus = ivStatus;
    this.rvCancel = rvCancel;
    this.rvDepositWithdrawal = rvDepositWithdrawal;
    this.rvGame = rvGame;
    this.rvPromo = rvPromo;
    this.titleBar = titleBar;
    this.tvChargeFee = tvChargeFee;
    this.tvDealType = tvDealType;
    this.tvGameInfo = tvGameInfo;
    this.tvGameTime = tvGameTime;
    this.tvGameType = tvGameType;
    this.tvGameTypeValue = tvGameTypeValue;
    this.tvMoney = tvMoney;
    this.tvMoneyInfo = tvMoneyInfo;
    this.tvMoneyType = tvMoneyType;
    this.tvNumberValue = tvNumberValue;
    this.tvProgressValue = tvProgressValue;
    this.tvPromoInfo = tvPromoInfo;
    this.tvPromoTime = tvPromoTime;
    this.tvPromoType = tvPromoType;
    this.tvPromoTypeValue = tvPromoTypeValue;
    this.tvRechargeType = tvRechargeType;
    this.tvTimeValue = tvTimeValue;
    this.tvType = tvType;
    this.tvTypeValue = tvTypeValue;
    this.tvUnit = tvUnit;
  }

  /**
   * Narrows the ViewBinding root to LinearLayoutCompat, so callers need no cast. It returns the
   * same object bind was given.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The layout is inflated
   * without parent layout parameters and stays detached.
   */
  @NonNull
  public static ActivityRecordDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes LayoutInflater return the layout's own root instead of
    // the parent, which is what bind needs. A non-null parent still supplies layout parameters for
    // that root.
    View root = inflater.inflate(R.layout.activity_record_deposit_detail, parent, false);
    // Attaching is done by hand after inflation. A true flag needs a non-null parent, because
    // parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a view supplied by a caller, so a
    // layout missing an id fails here as well.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, which means one tree walk per view
   * (twenty-seven in all). Bind once and keep the instance rather than binding repeatedly.
   */
  @NonNull
  public static ActivityRecordDepositDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control falls through to
    // the throw with id still holding the id of the first absent view. For example, if
    // account_type is found but iv_status is not, id equals R.id.iv_status and the twenty-five
    // lookups after it never run.
    missingId: {
      id = R.id.account_type;
      // Each local's declared type must match the class of the view in the layout. findViewById is
      // generic, so a mismatch throws ClassCastException at the assignment rather than returning
      // null.
      TextView accountType = rootView.findViewById(id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rv_cancel;
      RadiusTextView rvCancel = rootView.findViewById(id);
      if (rvCancel == null) {
        break missingId;
      }

      id = R.id.rv_deposit_withdrawal;
      RadiusLinearLayout rvDepositWithdrawal = rootView.findViewById(id);
      if (rvDepositWithdrawal == null) {
        break missingId;
      }

      id = R.id.rv_game;
      RadiusLinearLayout rvGame = rootView.findViewById(id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.rv_promo;
      RadiusLinearLayout rvPromo = rootView.findViewById(id);
      if (rvPromo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_charge_fee;
      TextView tvChargeFee = rootView.findViewById(id);
      if (tvChargeFee == null) {
        break missingId;
      }

      id = R.id.tv_deal_type;
      TextView tvDealType = rootView.findViewById(id);
      if (tvDealType == null) {
        break missingId;
      }

      id = R.id.tv_game_info;
      TextView tvGameInfo = rootView.findViewById(id);
      if (tvGameInfo == null) {
        break missingId;
      }

      id = R.id.tv_game_time;
      TextView tvGameTime = rootView.findViewById(id);
      if (tvGameTime == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_game_type_value;
      TextView tvGameTypeValue = rootView.findViewById(id);
      if (tvGameTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_info;
      TextView tvMoneyInfo = rootView.findViewById(id);
      if (tvMoneyInfo == null) {
        break missingId;
      }

      id = R.id.tv_money_type;
      TextView tvMoneyType = rootView.findViewById(id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_number_value;
      TextView tvNumberValue = rootView.findViewById(id);
      if (tvNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = rootView.findViewById(id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_promo_info;
      TextView tvPromoInfo = rootView.findViewById(id);
      if (tvPromoInfo == null) {
        break missingId;
      }

      id = R.id.tv_promo_time;
      TextView tvPromoTime = rootView.findViewById(id);
      if (tvPromoTime == null) {
        break missingId;
      }

      id = R.id.tv_promo_type;
      TextView tvPromoType = rootView.findViewById(id);
      if (tvPromoType == null) {
        break missingId;
      }

      id = R.id.tv_promo_type_value;
      TextView tvPromoTypeValue = rootView.findViewById(id);
      if (tvPromoTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_recharge_type;
      TextView tvRechargeType = rootView.findViewById(id);
      if (tvRechargeType == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_value;
      TextView tvTypeValue = rootView.findViewById(id);
      if (tvTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast here is the only place the root's type
      // is checked.
      return new ActivityRecordDepositDetailBinding((LinearLayoutCompat) rootView, accountType,
          ivStatus, rvCancel, rvDepositWithdrawal, rvGame, rvPromo, titleBar, tvChargeFee, tvDealType,
          tvGameInfo, tvGameTime, tvGameType, tvGameTypeValue, tvMoney, tvMoneyInfo, tvMoneyType,
          tvNumberValue, tvProgressValue, tvPromoInfo, tvPromoTime, tvPromoType, tvPromoTypeValue,
          tvRechargeType, tvTimeValue, tvType, tvTypeValue, tvUnit);
    }
    // The local String can share the label's name because Java keeps labels and variables apart.
    // getResourceName returns the full package:type/entry name, so the message identifies exactly
    // which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means neither inflate nor bind ever hands back a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
