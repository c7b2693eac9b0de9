/*
 * Binds the view tree of the fragment_join_fast2 layout, whose root is a NestedScrollView, and
 * exposes thirteen of its child views as typed public final fields. Both inflate methods build the
 * tree and then hand it to bind, and bind can also be called directly on a tree that already
 * exists. bind looks up each child by resource id, stops at the first one it cannot find, and only
 * builds the object when every lookup succeeds. Once built, the object keeps no other state and
 * only hands out the views it found.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.ThirdPartLoginView;
import com.chaos.view.PinView;
import com.hl.ui.widget.PasswordRuleView;
import com.hl.ui.widget.SubmitButton2;
import com.hl.ui.widget.input.CustomCountEditText2;
import com.hl.ui.widget.input.IconTextView;

public final class FragmentJoinFast2Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as NestedScrollView rather
   * than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SubmitButton2 btnSubmit;

  @NonNull
  public final AppCompatTextView cdSendCode;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final CustomCountEditText2 etAccountPhone;

  @NonNull
  public final CustomCountEditText2 etOtpCode;

  @NonNull
  public final PasswordRuleView passwordRule;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvRegister1;

  @NonNull
  public final AppCompatTextView tvRegister2;

  @NonNull
  public final IconTextView tvSwitchMode;

  @NonNull
  public final AppCompatTextView tvTermsNew;

  @NonNull
  public final PinView vcCode;

  @NonNull
  public final ThirdPartLoginView viewQuickLogin;

  private FragmentJoinFast2Binding(@NonNull NestedScrollView rootView,
      @NonNull SubmitButton2 btnSubmit, @NonNull AppCompatTextView cdSendCode,
      @NonNull ConstraintLayout clInput, @NonNull CustomCountEditText2 etAccountPhone,
      @NonNull CustomCountEditText2 etOtpCode, @NonNull PasswordRuleView passwordRule,
      @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView tvRegister1,
      @NonNull AppCompatTextView tvRegister2, @NonNull IconTextView tvSwitchMode,
      @NonNull AppCompatTextView tvTermsNew, @NonNull PinView vcCode,
      @NonNull ThirdPartLoginView viewQuickLogin) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cdSendCode = cdSendCode;
    this.clInput = clInput;
    this.etAccountPhone = etAccountPhone;
    this.etOtpCode = etOtpCode;
    this.passwordRule = passwordRule;
    this.tvQuestion = tvQuestion;
    this.tvRegister1 = tvRegister1;
    this.tvRegister2 = tvRegister2;
    this.tvSwitchMode = tvSwitchMode;
    this.tvTermsNew = tvTermsNew;
    this.vcCode = vcCode;
    this.viewQuickLogin = viewQuickLogin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinFast2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container type to build LayoutParams from, so the
    // returned root carries no layout params taken from its XML attributes until something
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinFast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because inflate with true
    // would return the parent instead of the layout root. Passing the parent still lets the
    // inflater create LayoutParams of the parent's type. Attaching by hand afterwards keeps bind's
    // argument the layout's own root.
    View root = inflater.inflate(R.layout.fragment_join_fast2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinFast2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it still holds the id of the first
    // view that was not found.
    int id;
    // The labeled block gives a single failure exit: any break skips the return and falls through
    // to the error path below it, and success returns from inside the block.
    missingId: {
      // Lookups run in field order, and only the first gap is reported. If btn_submit and
      // cd_send_code resolve but cl_input does not, id equals R.id.cl_input at the break and the
      // message names that entry.
      id = R.id.btn_submit;
      // findViewById casts its result to the local's type, so a view with this id but a different
      // class fails with ClassCastException rather than the missing-id message.
      SubmitButton2 btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cd_send_code;
      AppCompatTextView cdSendCode = rootView.findViewById(id);
      if (cdSendCode == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout clInput = rootView.findViewById(id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.et_account_phone;
      CustomCountEditText2 etAccountPhone = rootView.findViewById(id);
      if (etAccountPhone == null) {
        break missingId;
      }

      id = R.id.et_otp_code;
      CustomCountEditText2 etOtpCode = rootView.findViewById(id);
      if (etOtpCode == null) {
        break missingId;
      }

      id = R.id.password_rule;
      PasswordRuleView passwordRule = rootView.findViewById(id);
      if (passwordRule == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_register_1;
      AppCompatTextView tvRegister1 = rootView.findViewById(id);
      if (tvRegister1 == null) {
        break missingId;
      }

      id = R.id.tv_register_2;
      AppCompatTextView tvRegister2 = rootView.findViewById(id);
      if (tvRegister2 == null) {
        break missingId;
      }

      id = R.id.tv_switch_mode;
      IconTextView tvSwitchMode = rootView.findViewById(id);
      if (tvSwitchMode == null) {
        break missingId;
      }

      id = R.id.tv_terms_new;
      AppCompatTextView tvTermsNew = rootView.findViewById(id);
      if (tvTermsNew == null) {
        break missingId;
      }

      id = R.id.vc_code;
      PinView vcCode = rootView.findViewById(id);
      if (vcCode == null) {
        break missingId;
      }

      id = R.id.view_quick_login;
      ThirdPartLoginView viewQuickLogin = rootView.findViewById(id);
      if (viewQuickLogin == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the NestedScrollView root itself; any
      // other root type throws ClassCastException after all lookups have succeeded.
      return new FragmentJoinFast2Binding((NestedScrollView) rootView, btnSubmit, cdSendCode,
          clInput, etAccountPhone, etOtpCode, passwordRule, tvQuestion, tvRegister1, tvRegister2,
          tvSwitchMode, tvTermsNew, vcCode, viewQuickLogin);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
