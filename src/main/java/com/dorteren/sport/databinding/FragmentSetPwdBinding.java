/*
 * Connects the fragment_set_pwd layout to one object whose public final fields point at its
 * widgets. The two inflate overloads parse the layout and pass the resulting tree to bind, while
 * bind can also be called on a tree that already exists. bind resolves seventeen ids one after
 * another and only then calls the private constructor. If any id is absent, it stops at that id
 * and throws a NullPointerException carrying the id's resource name. The field set matches the
 * set-pwd2 binding, except that the three text fields and the rule view use CustomCountEditText2
 * and PasswordRuleView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.PasswordRuleView;
import com.hl.ui.widget.SubmitButton2;
import com.hl.ui.widget.input.CustomCountEditText2;
import com.hl.ui.widget.input.IconTextView;

/**
 * Each instance belongs to exactly one view tree. Binding a second tree means calling bind or
 * inflate again.
 */
public final class FragmentSetPwdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as the view passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusTextView btnStatus;

  @NonNull
  public final SubmitButton2 btnSubmit;

  @NonNull
  public final LinearLayoutCompat clContent;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final CustomCountEditText2 etFirst;

  @NonNull
  public final CustomCountEditText2 etSecond;

  @NonNull
  public final CustomCountEditText2 etZero;

  @NonNull
  public final IconTextView itStatus;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final PasswordRuleView passwordRule;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final AppCompatTextView tvStatusNote1;

  @NonNull
  public final AppCompatTextView tvStatusNote2;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  /**
   * Reachable only through bind, which guarantees that none of the eighteen arguments is null.
   */
  private FragmentSetPwdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusTextView btnStatus, @NonNull SubmitButton2 btnSubmit,
      @NonNull LinearLayoutCompat clContent, @NonNull ConstraintLayout clInput,
      @NonNull ConstraintLayout clStatus, @NonNull CustomCountEditText2 etFirst,
      @NonNull CustomCountEditText2 etSecond, @NonNull CustomCountEditText2 etZero,
      @NonNull IconTextView itStatus, @NonNull AppCompatImageView ivArrow,
      @NonNull NestedScrollView nsScroll, @NonNull PasswordRuleView passwordRule,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvResend,
      @NonNull AppCompatTextView tvStatusNote1, @NonNull AppCompatTextView tvStatusNote2,
      @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.btnSubmit = btnSubmit;
    this.clContent = clContent;
    this.clInput = clInput;
    this.clStatus = clStatus;
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.etZero = etZero;
    this.itStatus = itStatus;
    this.ivArrow = ivArrow;
    this.nsScroll = nsScroll;
    this.passwordRule = passwordRule;
    this.titleBar = titleBar;
    this.tvResend = tvResend;
    this.tvStatusNote1 = tvStatusNote1;
    this.tvStatusNote2 = tvStatusNote2;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Gives back the top LinearLayoutCompat of the bound tree unchanged.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the result is a
   * detached tree.
   */
  @NonNull
  public static FragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The optional parent only informs how the root's layout
    // parameters are created, and any attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_set_pwd, parent, false);
    // A true attachToParent requires parent to be non-null, since addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root, not the parent, is handed to bind, so lookups cover only this layout's own views.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains every id below and whose top view is a
   * LinearLayoutCompat. Otherwise it throws rather than returning a partial binding.
   */
  @NonNull
  public static FragmentSetPwdBinding bind(@NonNull View rootView) {
    // Always updated just before each lookup, so when the error path runs it identifies the view
    // that came back null.
    int id;
    // A null result jumps straight past the return to the code after this block. For example, a
    // tree missing only cl_input stops at the fourth lookup with id equal to R.id.cl_input.
    missingId: {
      id = R.id.btn_Status;
      RadiusTextView btnStatus = (RadiusTextView) rootView.findViewById(id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      SubmitButton2 btnSubmit = (SubmitButton2) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_content;
      LinearLayoutCompat clContent = (LinearLayoutCompat) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout clInput = (ConstraintLayout) rootView.findViewById(id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.cl_status;
      ConstraintLayout clStatus = (ConstraintLayout) rootView.findViewById(id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.et_first;
      CustomCountEditText2 etFirst = (CustomCountEditText2) rootView.findViewById(id);
      if (etFirst == null) {
        break missingId;
      }

      id = R.id.et_second;
      CustomCountEditText2 etSecond = (CustomCountEditText2) rootView.findViewById(id);
      if (etSecond == null) {
        break missingId;
      }

      id = R.id.et_zero;
      CustomCountEditText2 etZero = (CustomCountEditText2) rootView.findViewById(id);
      if (etZero == null) {
        break missingId;
      }

      id = R.id.it_Status;
      IconTextView itStatus = (IconTextView) rootView.findViewById(id);
      if (itStatus == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = (AppCompatImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ns_scroll;
      NestedScrollView nsScroll = (NestedScrollView) rootView.findViewById(id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.password_rule;
      PasswordRuleView passwordRule = (PasswordRuleView) rootView.findViewById(id);
      if (passwordRule == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      AppCompatTextView tvResend = (AppCompatTextView) rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_status_note1;
      AppCompatTextView tvStatusNote1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvStatusNote1 == null) {
        break missingId;
      }

      id = R.id.tv_status_note2;
      AppCompatTextView tvStatusNote2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvStatusNote2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The top view is cast here, after every lookup. A root of another type therefore fails with
      // ClassCastException only once all ids were found.
      return new FragmentSetPwdBinding((LinearLayoutCompat) rootView, btnStatus, btnSubmit,
          clContent, clInput, clStatus, etFirst, etSecond, etZero, itStatus, ivArrow, nsScroll,
          passwordRule, titleBar, tvResend, tvStatusNote1, tvStatusNote2, tvSubTitle);
    }
    // Converts the integer id into its readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
