/*
 * Binds the fragment_phone_modify_validate layout: a LinearLayoutCompat root with a submit view,
 * an OTP code field, a phone field and the ivPagorB image. It mirrors the new-set binding's
 * structure and view types, but looks for et_phone instead of et_new_phone and checks the OTP
 * field before the phone field. All paths through inflate end in bind, which throws on the first
 * absent id.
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

public final class FragmentPhoneModifyValidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusTextView btnAccountSubmit;

  @NonNull
  public final CustomCountEditText etOtpCode;

  /**
   * Bound from et_phone, so a layout that only has et_new_phone, like the new-set screen's, fails
   * bind on this lookup.
   */
  @NonNull
  public final CustomClearEditText etPhone;

  @NonNull
  public final AppCompatImageView ivPagorB;

  private FragmentPhoneModifyValidateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusTextView btnAccountSubmit, @NonNull CustomCountEditText etOtpCode,
      @NonNull CustomClearEditText etPhone, @NonNull AppCompatImageView ivPagorB) {
    this.rootView = rootView;
    this.btnAccountSubmit = btnAccountSubmit;
    this.etOtpCode = etOtpCode;
    this.etPhone = etPhone;
    this.ivPagorB = ivPagorB;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneModifyValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneModifyValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so addView throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_phone_modify_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneModifyValidateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With et_otp_code and et_phone both missing, the exception names et_otp_code, since it is
    // checked first.
    missingId: {
      id = R.id.btn_account_submit;
      RadiusTextView btnAccountSubmit = rootView.findViewById(id);
      if (btnAccountSubmit == null) {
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

      // The root is cast last, so a layout with every child present but a different root class
      // fails with ClassCastException rather than the missing-view message.
      return new FragmentPhoneModifyValidateBinding((LinearLayoutCompat) rootView, btnAccountSubmit,
          etOtpCode, etPhone, ivPagorB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
