/*
 * Wraps one inflated layout rooted at a LinearLayoutCompat with six required views: a
 * RadiusTextView, a CustomPwdEditText, two CustomCountEditText2 inputs, a TitleBar and a TextView.
 * The inflate overloads funnel into bind, which resolves each view by ID, so an instance exists
 * only when every view was found.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.CustomPwdEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.input.CustomCountEditText2;

public final class ActivityPaymayaCardAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusTextView btnAccountSubmit;

  @NonNull
  public final CustomPwdEditText etEPwd;

  @NonNull
  public final CustomCountEditText2 etNewPhone;

  @NonNull
  public final CustomCountEditText2 etOtpCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGoKefu;

  private ActivityPaymayaCardAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusTextView btnAccountSubmit, @NonNull CustomPwdEditText etEPwd,
      @NonNull CustomCountEditText2 etNewPhone, @NonNull CustomCountEditText2 etOtpCode,
      @NonNull TitleBar titleBar, @NonNull TextView tvGoKefu) {
    this.rootView = rootView;
    this.btnAccountSubmit = btnAccountSubmit;
    this.etEPwd = etEPwd;
    this.etNewPhone = etNewPhone;
    this.etOtpCode = etOtpCode;
    this.titleBar = titleBar;
    this.tvGoKefu = tvGoKefu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymayaCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymayaCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the inflated root rather than the
    // parent. addView then attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_paymaya_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymayaCardAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById. A null result breaks to the code after this
    // block, which reports whichever id was set last.
    missingId: {
      id = R.id.btn_account_submit;
      RadiusTextView btnAccountSubmit = rootView.findViewById(id);
      if (btnAccountSubmit == null) {
        break missingId;
      }

      id = R.id.et_e_pwd;
      CustomPwdEditText etEPwd = rootView.findViewById(id);
      if (etEPwd == null) {
        break missingId;
      }

      // etNewPhone and etOtpCode share a type, so only their distinct IDs keep them apart.
      // Swapping the IDs would bind each field to the other input without any error.
      id = R.id.et_new_phone;
      CustomCountEditText2 etNewPhone = rootView.findViewById(id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.et_otp_code;
      CustomCountEditText2 etOtpCode = rootView.findViewById(id);
      if (etOtpCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_go_kefu;
      TextView tvGoKefu = rootView.findViewById(id);
      if (tvGoKefu == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new ActivityPaymayaCardAddBinding((LinearLayoutCompat) rootView, btnAccountSubmit,
          etEPwd, etNewPhone, etOtpCode, titleBar, tvGoKefu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
