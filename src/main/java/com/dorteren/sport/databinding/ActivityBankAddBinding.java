/*
 * Binds the bank-add form layout: a LinearLayoutCompat root containing a title bar, an action
 * button, several text inputs and a bank selection area. inflate builds the tree from
 * R.layout.activity_bank_add and passes the root to bind. bind looks up ten required children one
 * at a time and stops at the first one missing. It throws rather than return a binding with any
 * field unset, so code using a binding can read every public field without null checks.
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
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.CustomFieldText;
import com.hl.ui.widget.input.CustomCountEditText2;

public final class ActivityBankAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusTextView btnNext;

  @NonNull
  public final CustomCountEditText2 etAmountName;

  @NonNull
  public final CustomCountEditText2 etAmountNumber;

  @NonNull
  public final CustomCountEditText2 etBank;

  @NonNull
  public final CustomClearEditText etEpassword;

  @NonNull
  public final CustomFieldText etName;

  @NonNull
  public final CustomFieldText etPhone;

  /**
   * Typed as an AppCompatImageView and found under R.id.llSelBank, whose ID does not follow the
   * snake_case of the other IDs; a layout change to this ID must keep that exact name.
   */
  @NonNull
  public final AppCompatImageView llSelBank;

  @NonNull
  public final RadiusRelativeLayout rlSelBank;

  @NonNull
  public final TitleBar titleBar;

  private ActivityBankAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusTextView btnNext, @NonNull CustomCountEditText2 etAmountName,
      @NonNull CustomCountEditText2 etAmountNumber, @NonNull CustomCountEditText2 etBank,
      @NonNull CustomClearEditText etEpassword, @NonNull CustomFieldText etName,
      @NonNull CustomFieldText etPhone, @NonNull AppCompatImageView llSelBank,
      @NonNull RadiusRelativeLayout rlSelBank, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAmountName = etAmountName;
    this.etAmountNumber = etAmountNumber;
    this.etBank = etBank;
    this.etEpassword = etEpassword;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llSelBank = llSelBank;
    this.rlSelBank = rlSelBank;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the addView below, so
    // attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_bank_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each writing id first, so a break leaves id on the first missing
    // view. For example, if et_name and et_phone were both absent, only et_name would be reported.
    missingId: {
      id = R.id.btn_next;
      RadiusTextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_amount_name;
      CustomCountEditText2 etAmountName = rootView.findViewById(id);
      if (etAmountName == null) {
        break missingId;
      }

      id = R.id.et_amount_number;
      CustomCountEditText2 etAmountNumber = rootView.findViewById(id);
      if (etAmountNumber == null) {
        break missingId;
      }

      id = R.id.et_bank;
      CustomCountEditText2 etBank = rootView.findViewById(id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_epassword;
      // The password field uses CustomClearEditText, while the other inputs use
      // CustomCountEditText2 or CustomFieldText; the found view must be of the declared type for
      // the assignment to succeed.
      CustomClearEditText etEpassword = rootView.findViewById(id);
      if (etEpassword == null) {
        break missingId;
      }

      id = R.id.et_name;
      CustomFieldText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      CustomFieldText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llSelBank;
      AppCompatImageView llSelBank = rootView.findViewById(id);
      if (llSelBank == null) {
        break missingId;
      }

      id = R.id.rl_sel_bank;
      RadiusRelativeLayout rlSelBank = rootView.findViewById(id);
      if (rlSelBank == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other type
      // throws ClassCastException before the binding exists.
      return new ActivityBankAddBinding((LinearLayoutCompat) rootView, btnNext, etAmountName,
          etAmountNumber, etBank, etEpassword, etName, etPhone, llSelBank, rlSelBank, titleBar);
    }
    // Builds the message from the resource's full name, so the failure points to the exact layout
    // ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
