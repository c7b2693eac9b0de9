/*
 * Gives typed access to the six views of the activity_bank_with_drawal layout. Both inflate
 * overloads build the layout and pass its root to bind. bind finds each view by id in a fixed
 * order and calls the private constructor only after all six were found, so no instance holds a
 * null view. The root must be a LinearLayoutCompat, since bind casts it and getRoot returns it.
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
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.ClearEditText;

public final class ActivityBankWithDrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusTextView btnNext;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final ClearEditText tvEtMoney;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMoneyUnit;

  private ActivityBankWithDrawalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusTextView btnNext, @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAll,
      @NonNull ClearEditText tvEtMoney, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvMoneyUnit) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvEtMoney = tvEtMoney;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankWithDrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attachToParent is true makes inflate return the layout's own
    // root rather than parent, which bind needs. A non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_bank_with_drawal, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankWithDrawalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this block past the return, with id still set to the failing
    // id. For example, if tv_all is absent, btn_next and title_bar pass, id equals R.id.tv_all and
    // the message names it.
    missingId: {
      id = R.id.btn_next;
      RadiusTextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_et_money;
      ClearEditText tvEtMoney = rootView.findViewById(id);
      if (tvEtMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      AppCompatTextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      return new ActivityBankWithDrawalBinding((LinearLayoutCompat) rootView, btnNext, titleBar,
          tvAll, tvEtMoney, tvMoney, tvMoneyUnit);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
