/*
 * Binds the activity_forget_wallet_pwd layout, whose LinearLayoutCompat root holds a password
 * field, a count field, a clear field, an image view, a RadiusTextView and a title bar. The
 * inflate methods build the root and pass it to bind. bind finds the six children by id in a fixed
 * order and returns a binding only when all exist, otherwise throwing with the missing id's name.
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
import com.dorteren.sport.widget.CustomClearEditText;
import com.dorteren.sport.widget.CustomCountEditText;
import com.dorteren.sport.widget.CustomPwdEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.bar.TitleBar;

public final class ActivityForgetWalletPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusTextView btnAccountSubmit;

  /**
   * Typed as CustomPwdEditText, so the view with id et_new_pwd must be that widget or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final CustomPwdEditText etNewPwd;

  @NonNull
  public final CustomCountEditText etOtpCode;

  @NonNull
  public final CustomClearEditText etPhone;

  @NonNull
  public final AppCompatImageView ivPagorB;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private and reached only from bind, so every field is non-null once a binding exists.
   */
  private ActivityForgetWalletPwdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusTextView btnAccountSubmit, @NonNull CustomPwdEditText etNewPwd,
      @NonNull CustomCountEditText etOtpCode, @NonNull CustomClearEditText etPhone,
      @NonNull AppCompatImageView ivPagorB, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnAccountSubmit = btnAccountSubmit;
    this.etNewPwd = etNewPwd;
    this.etOtpCode = etOtpCode;
    this.etPhone = etPhone;
    this.ivPagorB = ivPagorB;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetWalletPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, leaving placement of the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetWalletPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing the parent only lets layout params be built for
    // it, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_forget_wallet_pwd, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetWalletPwdBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the code after the labelled block can name whichever
    // view was missing.
    int id;
    // Checks run btn_account_submit, et_new_pwd, et_otp_code, et_phone, iv_pagor_b, title_bar. If,
    // say, et_phone is absent, the block breaks with id = R.id.et_phone and title_bar is never
    // queried.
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

      id = R.id.et_otp_code;
      CustomCountEditText etOtpCode = rootView.findViewById(id);
      if (etOtpCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      CustomClearEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_pagor_b;
      AppCompatImageView ivPagorB = rootView.findViewById(id);
      if (ivPagorB == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityForgetWalletPwdBinding((LinearLayoutCompat) rootView, btnAccountSubmit,
          etNewPwd, etOtpCode, etPhone, ivPagorB, titleBar);
    }
    // Builds the message from the resource name of the missing id, so a failure identifies the
    // view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
