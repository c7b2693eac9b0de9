/*
 * Binds a short layout with a next button, a title bar and two AppCompatTextViews for an amount
 * and its unit. inflate builds the tree from the layout resource and passes the root to bind. bind
 * checks the four IDs in order and either throws a NullPointerException naming the first one
 * absent, or returns an instance holding all four views plus the root.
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

public final class ActivityGcashWithDrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusTextView btnNext;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMoneyUnit;

  private ActivityGcashWithDrawalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusTextView btnNext, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvMoneyUnit) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.titleBar = titleBar;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGcashWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGcashWithDrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root, not parent; parent
    // only affects layout params.
    View root = inflater.inflate(R.layout.activity_gcash_with_drawal, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGcashWithDrawalBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read only after a break, so it always names the view
    // that was missing. Order: btn_next, title_bar, tv_money, tv_money_unit.
    missingId: {
      id = R.id.btn_next;
      RadiusTextView btnNext = (RadiusTextView) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = (AppCompatTextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      AppCompatTextView tvMoneyUnit = (AppCompatTextView) rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; casting rootView requires the layout root to
      // be a LinearLayoutCompat.
      return new ActivityGcashWithDrawalBinding((LinearLayoutCompat) rootView, btnNext, titleBar,
          tvMoney, tvMoneyUnit);
    }
    // The resource name of the failing id gives a readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
