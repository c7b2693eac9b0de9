/*
 * Binds the fragment_join_fast layout, whose root is a RelativeLayout, and exposes seven child
 * views as typed final fields. The inflate overloads create the tree and delegate to bind, and
 * bind looks up each child by id in a fixed order. bind returns a binding only when all seven are
 * present and otherwise throws, naming the first id it could not find.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.CustomClearEditText;
import com.dorteren.sport.widget.CustomCountEditText;
import com.dorteren.sport.widget.CustomPwdEditText;
import com.aries.ui.view.radius.RadiusTextView;

public final class FragmentJoinFastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView btnAccountNext;

  @NonNull
  public final CustomClearEditText etAccountLoginname;

  @NonNull
  public final CustomCountEditText etAccountPhone;

  @NonNull
  public final CustomPwdEditText etAccountPwd;

  @NonNull
  public final CustomClearEditText etOtpCode;

  @NonNull
  public final AppCompatImageView ivPagorB;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in, and bind passes only views that have already passed a
   * null check.
   */
  private FragmentJoinFastBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView btnAccountNext, @NonNull CustomClearEditText etAccountLoginname,
      @NonNull CustomCountEditText etAccountPhone, @NonNull CustomPwdEditText etAccountPwd,
      @NonNull CustomClearEditText etOtpCode, @NonNull AppCompatImageView ivPagorB,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccountNext = btnAccountNext;
    this.etAccountLoginname = etAccountLoginname;
    this.etAccountPhone = etAccountPhone;
    this.etAccountPwd = etAccountPwd;
    this.etOtpCode = etOtpCode;
    this.ivPagorB = ivPagorB;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinFastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without LayoutParams derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can create matching LayoutParams. Attaching is
    // done separately below so that root stays the RelativeLayout that bind expects.
    View root = inflater.inflate(R.layout.fragment_join_fast, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinFastBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies exactly which child was missing.
    int id;
    missingId: {
      // With btn_account_next present but et_account_loginname absent, the second check breaks
      // with id equal to R.id.et_account_loginname, and none of the later lookups run.
      id = R.id.btn_account_next;
      RadiusTextView btnAccountNext = rootView.findViewById(id);
      if (btnAccountNext == null) {
        break missingId;
      }

      id = R.id.et_account_loginname;
      CustomClearEditText etAccountLoginname = rootView.findViewById(id);
      if (etAccountLoginname == null) {
        break missingId;
      }

      id = R.id.et_account_phone;
      CustomCountEditText etAccountPhone = rootView.findViewById(id);
      if (etAccountPhone == null) {
        break missingId;
      }

      id = R.id.et_account_pwd;
      CustomPwdEditText etAccountPwd = rootView.findViewById(id);
      if (etAccountPwd == null) {
        break missingId;
      }

      id = R.id.et_otp_code;
      CustomClearEditText etOtpCode = rootView.findViewById(id);
      if (etOtpCode == null) {
        break missingId;
      }

      id = R.id.iv_pagor_b;
      AppCompatImageView ivPagorB = rootView.findViewById(id);
      if (ivPagorB == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentJoinFastBinding((RelativeLayout) rootView, btnAccountNext,
          etAccountLoginname, etAccountPhone, etAccountPwd, etOtpCode, ivPagorB, tvTitle);
    }
    // Only a break reaches this point. The resource name makes the exception message point at a
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
