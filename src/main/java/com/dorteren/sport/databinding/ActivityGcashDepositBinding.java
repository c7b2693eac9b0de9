/*
 * Binds an amount-entry layout: a next button, a clearable amount field, a plain View named line,
 * a title bar and two AppCompatTextViews. inflate produces the tree and hands its root to bind.
 * bind finds each child by ID and throws a NullPointerException naming the first ID it cannot
 * find. Otherwise it builds an instance whose fields are all non-null.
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

public final class ActivityGcashDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusTextView btnNext;

  @NonNull
  public final CustomClearEditText etAmount;

  /**
   * Typed as plain View, so any view class can carry R.id.line and bind applies no cast to it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvDepositAccount;

  @NonNull
  public final AppCompatTextView tvHelp;

  private ActivityGcashDepositBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusTextView btnNext, @NonNull CustomClearEditText etAmount, @NonNull View line,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvDepositAccount,
      @NonNull AppCompatTextView tvHelp) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAmount = etAmount;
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
  public static ActivityGcashDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGcashDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, while parent, if given,
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_gcash_deposit, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGcashDepositBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before the lookup, so a break leaves id naming the view that failed.
    // Only a full set of lookups reaches the return inside the block.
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

      id = R.id.line;
      // Unlike the other lookups this one has no cast, so only absence of the ID can fail it.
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

      return new ActivityGcashDepositBinding((LinearLayoutCompat) rootView, btnNext, etAmount, line,
          titleBar, tvDepositAccount, tvHelp);
    }
    // Turns the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
