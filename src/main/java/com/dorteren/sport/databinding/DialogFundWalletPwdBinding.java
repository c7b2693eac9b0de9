/*
 * Wraps the views of the fund-wallet password dialog layout in final fields, under a
 * LinearLayoutCompat root. inflate builds the tree from R.layout.dialog_fund_wallet_pwd and passes
 * it to bind. bind looks up each required child by id and constructs the binding only once all
 * seven are found; a missing one raises an exception naming its id. The root is also exposed as
 * rlContainer, so both refer to the same view.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;
import com.hl.ui.widget.input.CustomCountEditText2;

@SuppressWarnings("all")
public final class DialogFundWalletPwdBinding implements ViewBinding {
  /**
   * Unlike a RelativeLayout root, this root is a LinearLayoutCompat, and getRoot returns that type
   * directly.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The password field is cast to CustomCountEditText2, so the layout must declare that class for
   * the id et_pwd.
   */
  @NonNull
  public final CustomCountEditText2 etPwd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayoutCompat rlContainer;

  @NonNull
  public final RadiusTextView rvOk;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView verifyYour;

  @NonNull
  public final TextView verifyYourDesc;

  /**
   * The fields keep the references they are given; bind ensures that each one is non-null before
   * this call.
   */
  private DialogFundWalletPwdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomCountEditText2 etPwd, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayoutCompat rlContainer,
      @NonNull RadiusTextView rvOk, @NonNull TextView tvForgetPwd, @NonNull TextView verifyYour,
      @NonNull TextView verifyYourDesc) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rlContainer = rlContainer;
    this.rvOk = rvOk;
    this.tvForgetPwd = tvForgetPwd;
    this.verifyYour = verifyYour;
    this.verifyYourDesc = verifyYourDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFundWalletPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundWalletPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fund_wallet_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundWalletPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out with id naming it. Only the first missing view in this order is
    // reported, even if later ones are also absent.
    missingId: {
      id = R.id.et_pwd;
      CustomCountEditText2 etPwd = (CustomCountEditText2) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The container is the root itself, taken without a lookup. A root that is not a
      // LinearLayoutCompat throws a ClassCastException here.
      LinearLayoutCompat rlContainer = (LinearLayoutCompat) rootView;

      id = R.id.rv_ok;
      RadiusTextView rvOk = (RadiusTextView) rootView.findViewById(id);
      if (rvOk == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = (TextView) rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.verify_your;
      TextView verifyYour = (TextView) rootView.findViewById(id);
      if (verifyYour == null) {
        break missingId;
      }

      id = R.id.verify_your_desc;
      TextView verifyYourDesc = (TextView) rootView.findViewById(id);
      if (verifyYourDesc == null) {
        break missingId;
      }

      // Every lookup returned a view, so all nine constructor arguments are non-null.
      return new DialogFundWalletPwdBinding((LinearLayoutCompat) rootView, etPwd, ivClose, llContent,
          rlContainer, rvOk, tvForgetPwd, verifyYour, verifyYourDesc);
    }
    // The exception names the missing view by its full resource name, not by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
