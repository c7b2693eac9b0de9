/*
 * Binds the activity_email_modify_or_set layout, whose LinearLayoutCompat root contains two
 * CustomClearEditText fields, a CustomCountEditText, an image view, a RadiusTextView and a title
 * bar. A binding comes from either inflate method or from passing an existing root to bind. bind
 * checks the six ids in turn and throws at the first one it cannot find.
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
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.bar.TitleBar;

public final class ActivityEmailModifyOrSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusTextView btnAccountSubmit;

  @NonNull
  public final CustomClearEditText etNewEmail;

  @NonNull
  public final CustomCountEditText etOtpCode;

  /**
   * etPhone and etNewEmail share the CustomClearEditText type and differ only in the id that bind
   * looks up for each.
   */
  @NonNull
  public final CustomClearEditText etPhone;

  @NonNull
  public final AppCompatImageView ivPagorB;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameter order matches the lookup order in bind; adding a view means extending both this list
   * and the call at the end of bind.
   */
  private ActivityEmailModifyOrSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusTextView btnAccountSubmit, @NonNull CustomClearEditText etNewEmail,
      @NonNull CustomCountEditText etOtpCode, @NonNull CustomClearEditText etPhone,
      @NonNull AppCompatImageView ivPagorB, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnAccountSubmit = btnAccountSubmit;
    this.etNewEmail = etNewEmail;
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
  public static ActivityEmailModifyOrSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers that set the returned root as their content themselves, since nothing is
    // attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailModifyOrSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not the parent, is what bind inspects;
    // attaching happens through addView only when requested.
    View root = inflater.inflate(R.layout.activity_email_modify_or_set, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailModifyOrSetBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the exception code. id is left at the first
    // missing view, for example R.id.et_otp_code when the two earlier views were found.
    missingId: {
      id = R.id.btn_account_submit;
      RadiusTextView btnAccountSubmit = rootView.findViewById(id);
      if (btnAccountSubmit == null) {
        break missingId;
      }

      id = R.id.et_new_email;
      CustomClearEditText etNewEmail = rootView.findViewById(id);
      if (etNewEmail == null) {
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

      // Runs only after all six views were found; a root that is not a LinearLayoutCompat fails
      // this cast with ClassCastException.
      return new ActivityEmailModifyOrSetBinding((LinearLayoutCompat) rootView, btnAccountSubmit,
          etNewEmail, etOtpCode, etPhone, ivPagorB, titleBar);
    }
    // The name is resolved from rootView's own resources and appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
