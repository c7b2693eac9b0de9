/*
 * Wraps the withdrawal confirmation dialog layout. It exposes the password input, close icon,
 * submit button, the gcash_fee row and the texts for account number, type, total, amount, request,
 * fee and forgotten password. inflate creates the tree and passes it to bind. bind fetches twelve
 * children by id, in order, and sets the root as rootContainer. If any lookup fails, bind stops at
 * that point and throws an exception that names the missing id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;
import com.hl.ui.widget.input.CustomCountEditText2;

public final class DialogWithdrawConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as CustomCountEditText2, so the view under et_pwd must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomCountEditText2 passwordInput;

  @NonNull
  public final RelativeLayout gcashFeeLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * Set by bind to the root view itself, not looked up by id.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RadiusTextView submitButton;

  @NonNull
  public final TextView accountNumText;

  @NonNull
  public final TextView accountTotalText;

  @NonNull
  public final TextView accountTypeText;

  @NonNull
  public final TextView forgetPwdText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView requestWithdrawText;

  @NonNull
  public final TextView requestWithdrawFeeText;

  private DialogWithdrawConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCountEditText2 passwordInput, @NonNull RelativeLayout gcashFeeLayout,
      @NonNull AppCompatImageView closeIcon, @NonNull LinearLayoutCompat contentLayout,
      @NonNull RelativeLayout rootContainer, @NonNull RadiusTextView submitButton,
      @NonNull TextView accountNumText, @NonNull TextView accountTotalText,
      @NonNull TextView accountTypeText, @NonNull TextView forgetPwdText,
      @NonNull TextView moneyText, @NonNull TextView requestWithdrawText,
      @NonNull TextView requestWithdrawFeeText) {
    this.rootView = rootView;
    this.passwordInput = passwordInput;
    this.gcashFeeLayout = gcashFeeLayout;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.rootContainer = rootContainer;
    this.submitButton = submitButton;
    this.accountNumText = accountNumText;
    this.accountTotalText = accountTotalText;
    this.accountTypeText = accountTypeText;
    this.forgetPwdText = forgetPwdText;
    this.moneyText = moneyText;
    this.requestWithdrawText = requestWithdrawText;
    this.requestWithdrawFeeText = requestWithdrawFeeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so that bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_confirm, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawConfirmBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id still holding its value. For example,
    // if the first four ids resolve but rv_submit does not, id equals R.id.rv_submit, the message
    // names it, and the remaining text views are never searched.
    missingId: {
      id = R.id.et_pwd;
      CustomCountEditText2 passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.gcash_fee;
      RelativeLayout gcashFeeLayout = rootView.findViewById(id);
      if (gcashFeeLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // This cast is unguarded; a root that is not a RelativeLayout throws ClassCastException
      // rather than the named error.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rv_submit;
      RadiusTextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_account_num;
      TextView accountNumText = rootView.findViewById(id);
      if (accountNumText == null) {
        break missingId;
      }

      id = R.id.tv_account_total;
      TextView accountTotalText = rootView.findViewById(id);
      if (accountTotalText == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView accountTypeText = rootView.findViewById(id);
      if (accountTypeText == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView forgetPwdText = rootView.findViewById(id);
      if (forgetPwdText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_request_withdraw;
      TextView requestWithdrawText = rootView.findViewById(id);
      if (requestWithdrawText == null) {
        break missingId;
      }

      id = R.id.tv_request_withdraw_fee;
      TextView requestWithdrawFeeText = rootView.findViewById(id);
      if (requestWithdrawFeeText == null) {
        break missingId;
      }

      // The root appears twice in the argument list, as rootView and as rootContainer.
      return new DialogWithdrawConfirmBinding((RelativeLayout) rootView, passwordInput,
          gcashFeeLayout, closeIcon, contentLayout, rootContainer, submitButton, accountNumText,
          accountTotalText, accountTypeText, forgetPwdText, moneyText, requestWithdrawText,
          requestWithdrawFeeText);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
