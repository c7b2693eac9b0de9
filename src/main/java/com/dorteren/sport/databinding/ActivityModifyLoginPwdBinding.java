/*
 * Binds the activity_modify_login_pwd layout to typed fields: a submit button, three password
 * fields, a code field, an image and a title bar. inflate builds the tree and calls bind. bind
 * checks all seven children in a fixed order and constructs the binding only once every one is
 * found, so a returned instance never holds a null field.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.CustomCountEditText;
import com.dorteren.sport.widget.CustomPwdEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.bar.TitleBar;

public final class ActivityModifyLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusTextView btnAccountSubmit;

  /**
   * etNewPwd, etNewPwdAgain and etOldPwd share the CustomPwdEditText type, so only their ids tell
   * them apart; swapping the ids in bind would swap which field each reference points to.
   */
  @NonNull
  public final CustomPwdEditText etNewPwd;

  @NonNull
  public final CustomPwdEditText etNewPwdAgain;

  @NonNull
  public final CustomPwdEditText etOldPwd;

  @NonNull
  public final CustomCountEditText etOtpCode;

  @NonNull
  public final AppCompatImageView ivPagorB;

  @NonNull
  public final TitleBar titleBar;

  private ActivityModifyLoginPwdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusTextView btnAccountSubmit, @NonNull CustomPwdEditText etNewPwd,
      @NonNull CustomPwdEditText etNewPwdAgain, @NonNull CustomPwdEditText etOldPwd,
      @NonNull CustomCountEditText etOtpCode, @NonNull AppCompatImageView ivPagorB,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnAccountSubmit = btnAccountSubmit;
    this.etNewPwd = etNewPwd;
    this.etNewPwdAgain = etNewPwdAgain;
    this.etOldPwd = etOldPwd;
    this.etOtpCode = etOtpCode;
    this.ivPagorB = ivPagorB;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs to cast to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.activity_modify_login_pwd, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but must be set when attachToParent is true, or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyLoginPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_account_submit;
      RadiusTextView btnAccountSubmit = rootView.findViewById(id);
      if (btnAccountSubmit == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      CustomPwdEditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd_again;
      CustomPwdEditText etNewPwdAgain = rootView.findViewById(id);
      if (etNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      CustomPwdEditText etOldPwd = rootView.findViewById(id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.et_otp_code;
      CustomCountEditText etOtpCode = rootView.findViewById(id);
      if (etOtpCode == null) {
        break missingId;
      }

      id = R.id.iv_pagor_b;
      AppCompatImageView ivPagorB = rootView.findViewById(id);
      if (ivPagorB == null) {
        break missingId;
      }

      // title_bar is tried last, so with both et_otp_code and title_bar absent the message names
      // et_otp_code.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The eight constructor arguments follow field order. The root cast throws
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityModifyLoginPwdBinding((LinearLayoutCompat) rootView, btnAccountSubmit,
          etNewPwd, etNewPwdAgain, etOldPwd, etOtpCode, ivPagorB, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
