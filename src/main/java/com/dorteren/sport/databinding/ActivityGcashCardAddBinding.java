/*
 * Binds a form layout to typed fields: a submit button, a password field, two count edit fields, a
 * title bar and a text view. inflate builds the view tree from this class's layout resource and
 * forwards its root to bind. bind looks up all six children by ID and fails fast if any is absent.
 * Instances are fixed holders, so anyone changing the layout must keep these IDs and view classes
 * in step with the casts in bind.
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

public final class ActivityGcashCardAddBinding implements ViewBinding {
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

  private ActivityGcashCardAddBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityGcashCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGcashCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attachment is deferred so that bind receives the
    // inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_gcash_card_add, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGcashCardAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A null result breaks out with id still set to the ID just tried,
    // and only a complete set reaches the constructor.
    missingId: {
      id = R.id.btn_account_submit;
      RadiusTextView btnAccountSubmit = (RadiusTextView) rootView.findViewById(id);
      if (btnAccountSubmit == null) {
        break missingId;
      }

      id = R.id.et_e_pwd;
      // The cast requires the view with ID et_e_pwd to be a CustomPwdEditText or a subclass. Any
      // other class raises ClassCastException here, not the missing-view error.
      CustomPwdEditText etEPwd = (CustomPwdEditText) rootView.findViewById(id);
      if (etEPwd == null) {
        break missingId;
      }

      id = R.id.et_new_phone;
      CustomCountEditText2 etNewPhone = (CustomCountEditText2) rootView.findViewById(id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.et_otp_code;
      CustomCountEditText2 etOtpCode = (CustomCountEditText2) rootView.findViewById(id);
      if (etOtpCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_go_kefu;
      TextView tvGoKefu = (TextView) rootView.findViewById(id);
      if (tvGoKefu == null) {
        break missingId;
      }

      return new ActivityGcashCardAddBinding((LinearLayoutCompat) rootView, btnAccountSubmit,
          etEPwd, etNewPhone, etOtpCode, titleBar, tvGoKefu);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
