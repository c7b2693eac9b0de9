/*
 * Binds the fragment_phone_modify_new_set layout: a LinearLayoutCompat root holding a submit view,
 * a new-phone field, an OTP code field and the ivPagorB image. Either inflate overload or a direct
 * bind call yields a binding only after bind finds all four children by id. Otherwise bind throws
 * before constructing anything, so field reads never need null checks.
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

public final class FragmentPhoneModifyNewSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusTextView btnAccountSubmit;

  @NonNull
  public final CustomClearEditText etNewPhone;

  /**
   * Typed as CustomCountEditText, the same class the validate screen uses for its OTP field, while
   * the phone field is a CustomClearEditText.
   */
  @NonNull
  public final CustomCountEditText etOtpCode;

  @NonNull
  public final AppCompatImageView ivPagorB;

  private FragmentPhoneModifyNewSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusTextView btnAccountSubmit, @NonNull CustomClearEditText etNewPhone,
      @NonNull CustomCountEditText etOtpCode, @NonNull AppCompatImageView ivPagorB) {
    this.rootView = rootView;
    this.btnAccountSubmit = btnAccountSubmit;
    this.etNewPhone = etNewPhone;
    this.etOtpCode = etOtpCode;
    this.ivPagorB = ivPagorB;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneModifyNewSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneModifyNewSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_phone_modify_new_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneModifyNewSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order here is btn_account_submit, et_new_phone, et_otp_code, iv_pagor_b. With both
    // et_new_phone and iv_pagor_b absent, the message names et_new_phone only.
    missingId: {
      id = R.id.btn_account_submit;
      RadiusTextView btnAccountSubmit = rootView.findViewById(id);
      if (btnAccountSubmit == null) {
        break missingId;
      }

      id = R.id.et_new_phone;
      CustomClearEditText etNewPhone = rootView.findViewById(id);
      if (etNewPhone == null) {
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

      return new FragmentPhoneModifyNewSetBinding((LinearLayoutCompat) rootView, btnAccountSubmit,
          etNewPhone, etOtpCode, ivPagorB);
    }
    // getResourceName turns the failed int id into its full package:type/entry name, so the
    // exception points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
