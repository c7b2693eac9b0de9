/*
 * Binds an amount-entry layout with a preset-amount grid. It holds a next button, a clearable
 * amount field, a MyGrideView, a plain View named line, a title bar and two AppCompatTextViews.
 * inflate creates the tree and calls bind on its root. bind resolves all seven children by ID in
 * declaration order and stops at the first missing one with a NullPointerException naming it.
 * Every field of a returned instance is therefore non-null, and the root must be a
 * LinearLayoutCompat.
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
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.MyGrideView;

public final class ActivityGcashQrCodeDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusTextView btnNext;

  @NonNull
  public final CustomClearEditText etAmount;

  /**
   * Resolved under R.id.gr_money, and the cast in bind requires a MyGrideView or subclass there.
   */
  @NonNull
  public final MyGrideView grMoney;

  @NonNull
  public final View line;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvDepositAccount;

  @NonNull
  public final AppCompatTextView tvHelp;

  private ActivityGcashQrCodeDepositBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusTextView btnNext, @NonNull CustomClearEditText etAmount,
      @NonNull MyGrideView grMoney, @NonNull View line, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvDepositAccount, @NonNull AppCompatTextView tvHelp) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAmount = etAmount;
    this.grMoney = grMoney;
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
  public static ActivityGcashQrCodeDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGcashQrCodeDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root; the parent argument only informs
    // layout params.
    View root = inflater.inflate(R.layout.activity_gcash_qr_code_deposit, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGcashQrCodeDepositBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any null lookup skip the remaining ones and the return. For example, if
    // gr_money is missing, id stays R.id.gr_money and the later IDs are never queried.
    missingId: {
      id = R.id.btn_next;
      RadiusTextView btnNext = (RadiusTextView) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_amount;
      CustomClearEditText etAmount = (CustomClearEditText) rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.gr_money;
      MyGrideView grMoney = (MyGrideView) rootView.findViewById(id);
      if (grMoney == null) {
        break missingId;
      }

      id = R.id.line;
      // Kept as View with no cast, so only a missing ID fails this step.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_deposit_account;
      AppCompatTextView tvDepositAccount = (AppCompatTextView) rootView.findViewById(id);
      if (tvDepositAccount == null) {
        break missingId;
      }

      id = R.id.tv_help;
      AppCompatTextView tvHelp = (AppCompatTextView) rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      // The root cast runs after every child is found; a root of another type throws
      // ClassCastException here.
      return new ActivityGcashQrCodeDepositBinding((LinearLayoutCompat) rootView, btnNext, etAmount,
          grMoney, line, titleBar, tvDepositAccount, tvHelp);
    }
    // Produces the full resource name of the last id tried for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
