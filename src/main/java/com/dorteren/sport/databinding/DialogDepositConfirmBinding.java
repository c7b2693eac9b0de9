/*
 * Wraps the twelve required child views of the deposit-confirm dialog layout, and its
 * RelativeLayout root, in final fields. The inflate overloads build the tree from
 * R.layout.dialog_deposit_confirm and pass it to bind. bind looks up each child by id and calls
 * the private constructor once all are found; otherwise it throws with the id of the first missing
 * view. The root is exposed twice, through getRoot and as rlContainer.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;

@SuppressWarnings("all")
public final class DialogDepositConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * llContent and llPayFee are typed as RelativeLayout, and bind casts to that type. If the layout
   * declares another class for either id, binding fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RelativeLayout llPayFee;

  @NonNull
  public final RelativeLayout rlAccount;

  /**
   * This field is set from the root view, not from a child lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RadiusTextView rvSubmit;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvAccountTotal;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvRequestWithdraw;

  @NonNull
  public final TextView tvRequestWithdrawFee;

  /**
   * The arguments follow the field order. bind supplies the root as both rootView and rlContainer.
   */
  private DialogDepositConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RelativeLayout llContent,
      @NonNull RelativeLayout llPayFee, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlContainer, @NonNull RadiusTextView rvSubmit,
      @NonNull TextView tvAccountNum, @NonNull TextView tvAccountTotal,
      @NonNull TextView tvAccountType, @NonNull TextView tvMoney, @NonNull TextView tvPlatform,
      @NonNull TextView tvRequestWithdraw, @NonNull TextView tvRequestWithdrawFee) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llPayFee = llPayFee;
    this.rlAccount = rlAccount;
    this.rlContainer = rlContainer;
    this.rvSubmit = rvSubmit;
    this.tvAccountNum = tvAccountNum;
    this.tvAccountTotal = tvAccountTotal;
    this.tvAccountType = tvAccountType;
    this.tvMoney = tvMoney;
    this.tvPlatform = tvPlatform;
    this.tvRequestWithdraw = tvRequestWithdraw;
    this.tvRequestWithdrawFee = tvRequestWithdrawFee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepositConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and added to the parent only on request. attachToParent set
    // to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_deposit_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that view's id. Because the checks run one by
    // one, only the first missing view in this order is named, even when several are absent.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = (RelativeLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_pay_fee;
      RelativeLayout llPayFee = (RelativeLayout) rootView.findViewById(id);
      if (llPayFee == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = (RelativeLayout) rootView.findViewById(id);
      if (rlAccount == null) {
        break missingId;
      }

      // There is no findViewById call here, so this step cannot break out of the block. A root of
      // another type throws a ClassCastException instead.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rv_submit;
      RadiusTextView rvSubmit = (RadiusTextView) rootView.findViewById(id);
      if (rvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_account_num;
      TextView tvAccountNum = (TextView) rootView.findViewById(id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_account_total;
      TextView tvAccountTotal = (TextView) rootView.findViewById(id);
      if (tvAccountTotal == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = (TextView) rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = (TextView) rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_request_withdraw;
      TextView tvRequestWithdraw = (TextView) rootView.findViewById(id);
      if (tvRequestWithdraw == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all twelve children were found.
      id = R.id.tv_request_withdraw_fee;
      TextView tvRequestWithdrawFee = (TextView) rootView.findViewById(id);
      if (tvRequestWithdrawFee == null) {
        break missingId;
      }

      return new DialogDepositConfirmBinding((RelativeLayout) rootView, ivClose, llContent,
          llPayFee, rlAccount, rlContainer, rvSubmit, tvAccountNum, tvAccountTotal, tvAccountType,
          tvMoney, tvPlatform, tvRequestWithdraw, tvRequestWithdrawFee);
    }
    // The numeric id is resolved to a name so that the exception names the missing view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
