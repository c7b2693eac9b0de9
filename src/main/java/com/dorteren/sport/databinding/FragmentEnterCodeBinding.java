/*
 * Binds a layout of twelve views under a LinearLayoutCompat root, among them a NestedScrollView, a
 * ConstraintLayout, a PinView, a CountdownView, a SubmitButton2 and several text views. inflate
 * builds the tree from its layout resource and bind resolves the twelve ids in field order,
 * casting each to its declared type. findViewById searches the whole subtree, so views nested
 * inside the scroll or constraint containers resolve from the root as well. A binding is returned
 * only when all twelve are present; otherwise bind throws with the first missing id's resource
 * name.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.chaos.view.PinView;
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.CountdownView;
import com.hl.ui.widget.SubmitButton2;

public final class FragmentEnterCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SubmitButton2 btnSubmit;

  @NonNull
  public final CountdownView cdSendCode;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llSendCode;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final PinView pinCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvMobileEmail;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvRegister1;

  @NonNull
  public final AppCompatTextView tvRegister2;

  @NonNull
  public final AppCompatTextView tvResend;

  /**
   * Private; only bind constructs it, after every view has been found.
   */
  private FragmentEnterCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SubmitButton2 btnSubmit, @NonNull CountdownView cdSendCode,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout llSendCode,
      @NonNull NestedScrollView nsScroll, @NonNull PinView pinCode, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvMobileEmail, @NonNull AppCompatTextView tvQuestion,
      @NonNull AppCompatTextView tvRegister1, @NonNull AppCompatTextView tvRegister2,
      @NonNull AppCompatTextView tvResend) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cdSendCode = cdSendCode;
    this.clContent = clContent;
    this.llSendCode = llSendCode;
    this.nsScroll = nsScroll;
    this.pinCode = pinCode;
    this.titleBar = titleBar;
    this.tvMobileEmail = tvMobileEmail;
    this.tvQuestion = tvQuestion;
    this.tvRegister1 = tvRegister1;
    this.tvRegister2 = tvRegister2;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the new tree; parent only informs its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_enter_code, parent, false);
    // parent cannot be null when attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_submit;
      SubmitButton2 btnSubmit = (SubmitButton2) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cd_send_code;
      CountdownView cdSendCode = (CountdownView) rootView.findViewById(id);
      if (cdSendCode == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ll_send_code;
      // Cast to LinearLayout, which LinearLayoutCompat does not extend, so unlike the root this
      // view must be a LinearLayout or a subclass.
      LinearLayout llSendCode = (LinearLayout) rootView.findViewById(id);
      if (llSendCode == null) {
        break missingId;
      }

      id = R.id.ns_scroll;
      NestedScrollView nsScroll = (NestedScrollView) rootView.findViewById(id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.pin_code;
      PinView pinCode = (PinView) rootView.findViewById(id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is a single app-wide id constant, but the search is scoped to this rootView, so
      // it resolves within this layout's tree only.
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_mobile_email;
      AppCompatTextView tvMobileEmail = (AppCompatTextView) rootView.findViewById(id);
      if (tvMobileEmail == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = (AppCompatTextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_register_1;
      // Numbered ids map to fields by dropping underscores and capitalizing, so tv_register_1
      // becomes tvRegister1.
      AppCompatTextView tvRegister1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvRegister1 == null) {
        break missingId;
      }

      id = R.id.tv_register_2;
      AppCompatTextView tvRegister2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvRegister2 == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      AppCompatTextView tvResend = (AppCompatTextView) rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      // All twelve locals are non-null by now, but a root that is not a LinearLayoutCompat would
      // still throw ClassCastException on this cast.
      return new FragmentEnterCodeBinding((LinearLayoutCompat) rootView, btnSubmit, cdSendCode,
          clContent, llSendCode, nsScroll, pinCode, titleBar, tvMobileEmail, tvQuestion,
          tvRegister1, tvRegister2, tvResend);
    }
    // id names the lookup that failed, e.g. a missing tv_resend yields a message ending in
    // id/tv_resend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
