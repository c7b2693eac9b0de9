/*
 * Holds typed references to the seven views of a phone login form: three counted input fields for
 * account or phone, captcha and one-time code, a submit button, question text, a mode-switch text
 * and a third-party login view. Callers obtain it through either inflate overload or through bind
 * on an existing view; every path ends in bind. bind looks up ids in a fixed order and returns a
 * complete instance or throws for the first missing id. The root is a ConstraintLayout, and every
 * field is final and set once.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.ThirdPartLoginView2;
import com.hl.ui.widget.SubmitButton2;
import com.hl.ui.widget.input.CustomCountEditText2;
import com.hl.ui.widget.input.IconTextView;

public final class FragmentLoginByPhone2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under btn_submit, the same id the other login binding uses, so both layouts must
   * keep that id for bind to succeed.
   */
  @NonNull
  public final SubmitButton2 submitButton;

  /**
   * The three inputs share the CustomCountEditText2 type and differ only by id, so a wrong id in
   * the XML would bind the wrong field without error.
   */
  @NonNull
  public final CustomCountEditText2 accountPhoneInput;

  @NonNull
  public final CustomCountEditText2 captchaInput;

  @NonNull
  public final CustomCountEditText2 otpCodeInput;

  @NonNull
  public final AppCompatTextView questionText;

  @NonNull
  public final IconTextView switchModeText;

  @NonNull
  public final ThirdPartLoginView2 quickLoginView;

  /**
   * Private so that bind, after checking every view, is the only constructor path.
   */
  private FragmentLoginByPhone2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SubmitButton2 submitButton, @NonNull CustomCountEditText2 accountPhoneInput,
      @NonNull CustomCountEditText2 captchaInput, @NonNull CustomCountEditText2 otpCodeInput,
      @NonNull AppCompatTextView questionText, @NonNull IconTextView switchModeText,
      @NonNull ThirdPartLoginView2 quickLoginView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.accountPhoneInput = accountPhoneInput;
    this.captchaInput = captchaInput;
    this.otpCodeInput = otpCodeInput;
    this.questionText = questionText;
    this.switchModeText = switchModeText;
    this.quickLoginView = quickLoginView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root has no container layout params until a caller adds it.
   */
  @NonNull
  public static FragmentLoginByPhone2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginByPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false keeps the returned view as the layout root so
    // bind gets the right view.
    View root = inflater.inflate(R.layout.fragment_login_by_phone2, parent, false);
    // attachToParent true with a null parent throws NullPointerException on this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginByPhone2Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means one lookup returned null; id then holds the id that
    // failed.
    missingId: {
      id = R.id.btn_submit;
      SubmitButton2 submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.et_account_phone;
      CustomCountEditText2 accountPhoneInput = rootView.findViewById(id);
      if (accountPhoneInput == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      CustomCountEditText2 captchaInput = rootView.findViewById(id);
      if (captchaInput == null) {
        break missingId;
      }

      id = R.id.et_otp_code;
      CustomCountEditText2 otpCodeInput = rootView.findViewById(id);
      if (otpCodeInput == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tv_switch_mode;
      IconTextView switchModeText = rootView.findViewById(id);
      if (switchModeText == null) {
        break missingId;
      }

      id = R.id.view_quick_login;
      ThirdPartLoginView2 quickLoginView = rootView.findViewById(id);
      if (quickLoginView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every lookup passed.
      return new FragmentLoginByPhone2Binding((ConstraintLayout) rootView, submitButton,
          accountPhoneInput, captchaInput, otpCodeInput, questionText, switchModeText,
          quickLoginView);
    }
    // For example, if btn_submit and et_account_phone are found but et_captcha is not, the message
    // names et_captcha and the remaining ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
