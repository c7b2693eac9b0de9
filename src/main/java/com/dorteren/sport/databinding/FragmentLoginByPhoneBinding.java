/*
 * Holds typed references to the views of a scrollable phone login screen: three counted inputs, a
 * submit button, a close container, a logo row, an included license section, question, mode-switch
 * and terms texts, a third-party login view with its container, and a status view. Callers build
 * it through either inflate overload or through bind, and both inflate paths end in bind. bind
 * checks the ids in a fixed order, wraps the included license layout in its own binding, and
 * either returns a complete instance or throws naming the first missing id. The root is a
 * NestedScrollView.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.ThirdPartLoginView;
import com.hl.ui.widget.SubmitButton2;
import com.hl.ui.widget.input.CustomCountEditText2;
import com.hl.ui.widget.input.IconTextView;

public final class FragmentLoginByPhoneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SubmitButton2 submitButton;

  @NonNull
  public final CustomCountEditText2 accountPhoneInput;

  @NonNull
  public final CustomCountEditText2 captchaInput;

  @NonNull
  public final CustomCountEditText2 otpCodeInput;

  /**
   * closeContainer is a FrameLayout found under fl_close, so a close control inside it is reached
   * through this container.
   */
  @NonNull
  public final FrameLayout closeContainer;

  /**
   * Found under iv_logo but typed as a LinearLayoutCompat, so the view with that id in the layout
   * must be a LinearLayoutCompat or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat logoLayout;

  /**
   * Holds a nested binding rather than a raw view, so code reaches the included license layout's
   * views through LayoutLicensedBinding.
   */
  @NonNull
  public final LayoutLicensedBinding licenseBinding;

  @NonNull
  public final AppCompatTextView questionText;

  @NonNull
  public final IconTextView switchModeText;

  @NonNull
  public final AppCompatTextView termsText;

  @NonNull
  public final ThirdPartLoginView quickLoginView;

  /**
   * Found under viewll_quick_login and kept apart from quickLoginView, so the container and the
   * login view inside it can be handled separately.
   */
  @NonNull
  public final LinearLayoutCompat quickLoginLayout;

  /**
   * Typed as a plain View, so any view class placed under view_status in the layout will bind.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Private so that only bind, after every view is checked, can create an instance.
   */
  private FragmentLoginByPhoneBinding(@NonNull NestedScrollView rootView,
      @NonNull SubmitButton2 submitButton, @NonNull CustomCountEditText2 accountPhoneInput,
      @NonNull CustomCountEditText2 captchaInput, @NonNull CustomCountEditText2 otpCodeInput,
      @NonNull FrameLayout closeContainer, @NonNull LinearLayoutCompat logoLayout,
      @NonNull LayoutLicensedBinding licenseBinding, @NonNull AppCompatTextView questionText,
      @NonNull IconTextView switchModeText, @NonNull AppCompatTextView termsText,
      @NonNull ThirdPartLoginView quickLoginView, @NonNull LinearLayoutCompat quickLoginLayout, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.accountPhoneInput = accountPhoneInput;
    this.captchaInput = captchaInput;
    this.otpCodeInput = otpCodeInput;
    this.closeContainer = closeContainer;
    this.logoLayout = logoLayout;
    this.licenseBinding = licenseBinding;
    this.questionText = questionText;
    this.switchModeText = switchModeText;
    this.termsText = termsText;
    this.quickLoginView = quickLoginView;
    this.quickLoginLayout = quickLoginLayout;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the root without container layout
   * params.
   */
  @NonNull
  public static FragmentLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params while false keeps inflate returning the NestedScrollView
    // root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_login_by_phone, parent, false);
    // attachToParent true with a null parent makes this addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginByPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was missing when the
    // exception is built.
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

      id = R.id.fl_close;
      FrameLayout closeContainer = rootView.findViewById(id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      LinearLayoutCompat logoLayout = rootView.findViewById(id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.layout_license;
      // The included layout is first found as a plain View so its absence is reported through the
      // same missingId path as the other views.
      View layoutLicense = rootView.findViewById(id);
      if (layoutLicense == null) {
        break missingId;
      }
      // If this nested bind throws, the exception comes from LayoutLicensedBinding and the message
      // below is never built; id still holds layout_license at that point.
      LayoutLicensedBinding licenseBinding = LayoutLicensedBinding.bind(layoutLicense);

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

      id = R.id.tv_terms_new;
      AppCompatTextView termsText = rootView.findViewById(id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.view_quick_login;
      ThirdPartLoginView quickLoginView = rootView.findViewById(id);
      if (quickLoginView == null) {
        break missingId;
      }

      id = R.id.viewll_quick_login;
      LinearLayoutCompat quickLoginLayout = rootView.findViewById(id);
      if (quickLoginLayout == null) {
        break missingId;
      }

      // Checked last, so a missing view_status is reported only after every other id has been
      // found.
      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type throws ClassCastException here
      // after all lookups succeed.
      return new FragmentLoginByPhoneBinding((NestedScrollView) rootView, submitButton,
          accountPhoneInput, captchaInput, otpCodeInput, closeContainer, logoLayout,
          licenseBinding, questionText, switchModeText, termsText, quickLoginView,
          quickLoginLayout, viewStatus);
    }
    // For example, if every lookup passes up to tv_question but tv_switch_mode is missing, the
    // message names tv_switch_mode and the ids after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
