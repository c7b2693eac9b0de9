/*
 * Binds the views of the activity_set_or_modify_wallet_pwd layout: a RadiusTextView, a
 * CustomCountEditText, three CustomPwdEditText inputs, an image, a TitleBar and a text view. Each
 * is typed to the class the layout declares. Callers get an instance from inflate, which builds
 * the layout and passes its root to bind, or from calling bind on an existing root. bind stops at
 * the first absent id and throws with its name, so a returned instance always has every field
 * filled.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.CustomCountEditText;
import com.dorteren.sport.widget.CustomPwdEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.bar.TitleBar;

/**
 * 设置或修改钱包密码
 */
public final class ActivitySetOrModifyWalletPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusTextView btnAccountSubmit;

  @NonNull
  public final CustomCountEditText etOtpCode;

  /**
   * The three CustomPwdEditText fields share one type, so swapping their ids in the layout would
   * not make bind fail. Each field is matched only by its own id, so the layout ids decide which
   * input each field refers to.
   */
  @NonNull
  public final CustomPwdEditText etWalletNew;

  @NonNull
  public final CustomPwdEditText etWalletNewAgain;

  @NonNull
  public final CustomPwdEditText etWalletOld;

  @NonNull
  public final AppCompatImageView ivPagorB;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvForgetPwd;

  /**
   * Private, so bind is the only way to build an instance, and it passes the views in the order it
   * looked them up.
   */
  private ActivitySetOrModifyWalletPwdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusTextView btnAccountSubmit, @NonNull CustomCountEditText etOtpCode,
      @NonNull CustomPwdEditText etWalletNew, @NonNull CustomPwdEditText etWalletNewAgain,
      @NonNull CustomPwdEditText etWalletOld, @NonNull AppCompatImageView ivPagorB,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvForgetPwd) {
    this.rootView = rootView;
    this.btnAccountSubmit = btnAccountSubmit;
    this.etOtpCode = etOtpCode;
    this.etWalletNew = etWalletNew;
    this.etWalletNewAgain = etWalletNewAgain;
    this.etWalletOld = etWalletOld;
    this.ivPagorB = ivPagorB;
    this.titleBar = titleBar;
    this.tvForgetPwd = tvForgetPwd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetOrModifyWalletPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetOrModifyWalletPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. When attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_set_or_modify_wallet_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetOrModifyWalletPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // A failed lookup breaks to the throw with id set to that view. For example, if et_wallet_new
    // is absent, btn_account_submit and et_otp_code were found and et_wallet_new_again is never
    // searched.
    missingId: {
      id = R.id.btn_account_submit;
      RadiusTextView btnAccountSubmit = rootView.findViewById(id);
      if (btnAccountSubmit == null) {
        break missingId;
      }

      id = R.id.et_otp_code;
      // The declared type must match the view class in the layout. The generic findViewById casts
      // at the assignment and throws ClassCastException on a mismatch.
      CustomCountEditText etOtpCode = rootView.findViewById(id);
      if (etOtpCode == null) {
        break missingId;
      }

      id = R.id.et_wallet_new;
      CustomPwdEditText etWalletNew = rootView.findViewById(id);
      if (etWalletNew == null) {
        break missingId;
      }

      id = R.id.et_wallet_new_again;
      CustomPwdEditText etWalletNewAgain = rootView.findViewById(id);
      if (etWalletNewAgain == null) {
        break missingId;
      }

      id = R.id.et_wallet_old;
      CustomPwdEditText etWalletOld = rootView.findViewById(id);
      if (etWalletOld == null) {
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

      id = R.id.tv_forget_pwd;
      AppCompatTextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's top element
      // to be a LinearLayoutCompat.
      return new ActivitySetOrModifyWalletPwdBinding((LinearLayoutCompat) rootView, btnAccountSubmit,
          etOtpCode, etWalletNew, etWalletNewAgain, etWalletOld, ivPagorB, titleBar, tvForgetPwd);
    }
    // Resolves the id recorded before the failed lookup into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
