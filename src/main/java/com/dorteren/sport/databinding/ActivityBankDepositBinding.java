/*
 * Binds the bank deposit layout: a title bar, account and amount inputs, a money grid, a bank
 * selector item, a divider view, two text views and a button. inflate builds the tree from
 * R.layout.activity_bank_deposit and passes it to bind. bind resolves nine required children in
 * field order and returns a binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.CustomClearEditText;
import com.dorteren.sport.widget.Item;
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.MyGrideView;

public final class ActivityBankDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusTextView btnNext;

  @NonNull
  public final CustomClearEditText etAccount;

  @NonNull
  public final CustomClearEditText etAmount;

  @NonNull
  public final MyGrideView grMoney;

  @NonNull
  public final Item itemSelBank;

  /**
   * Typed as a plain View, so any view in the layout with ID line satisfies the lookup regardless
   * of its class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvDepositAccount;

  @NonNull
  public final AppCompatTextView tvHelp;

  private ActivityBankDepositBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusTextView btnNext, @NonNull CustomClearEditText etAccount,
      @NonNull CustomClearEditText etAmount, @NonNull MyGrideView grMoney,
      @NonNull Item itemSelBank, @NonNull View line, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvDepositAccount, @NonNull AppCompatTextView tvHelp) {
    // Every field is final and set once here, so a binding keeps the view references it was built
    // with.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAccount = etAccount;
    this.etAmount = etAmount;
    this.grMoney = grMoney;
    this.itemSelBank = itemSelBank;
    this.line = line;
    this.titleBar = titleBar;
    this.tvDepositAccount = tvDepositAccount;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is attached by the addView below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankDepositBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each findViewById is what lets the code after the block report which
    // view was missing.
    missingId: {
      id = R.id.btn_next;
      RadiusTextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_account;
      CustomClearEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_amount;
      CustomClearEditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.gr_money;
      MyGrideView grMoney = rootView.findViewById(id);
      if (grMoney == null) {
        break missingId;
      }

      id = R.id.item_sel_bank;
      Item itemSelBank = rootView.findViewById(id);
      if (itemSelBank == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so the first view with this ID in tree
      // order is the one bound.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_deposit_account;
      AppCompatTextView tvDepositAccount = rootView.findViewById(id);
      if (tvDepositAccount == null) {
        break missingId;
      }

      id = R.id.tv_help;
      AppCompatTextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ActivityBankDepositBinding((LinearLayoutCompat) rootView, btnNext, etAccount,
          etAmount, grMoney, itemSelBank, line, titleBar, tvDepositAccount, tvHelp);
    }
    // Reached only by a break, so id is always the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
