/*
 * Binds the item_deposit_company_bank_list layout, whose root is a RadiusRelativeLayout exposed
 * twice: through getRoot and as the field layout. bind checks three text views by ID, in the order
 * name, number, person. It builds the binding only if all three are found and otherwise throws,
 * naming the first one missing.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;

public final class ItemDepositCompanyBankListBinding implements ViewBinding {
  @NonNull
  private final RadiusRelativeLayout rootView;

  /**
   * Same object as rootView. It is taken from the root by a cast, not looked up by ID, so it never
   * triggers a missing-ID error.
   */
  @NonNull
  public final RadiusRelativeLayout layout;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvBankPerson;

  private ItemDepositCompanyBankListBinding(@NonNull RadiusRelativeLayout rootView,
      @NonNull RadiusRelativeLayout layout, @NonNull TextView tvBankName,
      @NonNull TextView tvBankNumber, @NonNull TextView tvBankPerson) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvBankPerson = tvBankPerson;
  }

  @Override
  @NonNull
  public RadiusRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositCompanyBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositCompanyBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deposit_company_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositCompanyBankListBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException even
    // when all three text views exist.
    RadiusRelativeLayout layout = (RadiusRelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      // Reached only once tv_bank_name was found. If tv_bank_number and tv_bank_person are both
      // absent, the block exits here and the person lookup never runs.
      id = R.id.tv_bank_number;
      TextView tvBankNumber = rootView.findViewById(id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_person;
      TextView tvBankPerson = rootView.findViewById(id);
      if (tvBankPerson == null) {
        break missingId;
      }

      return new ItemDepositCompanyBankListBinding((RadiusRelativeLayout) rootView, layout,
          tvBankName, tvBankNumber, tvBankPerson);
    }
    // id still holds the ID of the lookup that failed, so the message names that one view and no
    // others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
