/*
 * Binds the item_withdrawal_bank layout, whose root is a RadiusRelativeLayout holding a logo and
 * four text fields. inflate builds the tree, adds it to parent only when asked, and passes the
 * root to bind. bind fetches the children by ID in a fixed order, and either constructs the
 * binding or throws with the resource name of the first ID it did not find.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;

public final class ItemWithdrawalBankBinding implements ViewBinding {
  @NonNull
  private final RadiusRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Holds the root view itself, so it and getRoot() return the same instance.
   */
  @NonNull
  public final RadiusRelativeLayout container;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvName;

  private ItemWithdrawalBankBinding(@NonNull RadiusRelativeLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull RadiusRelativeLayout container,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNumber, @NonNull TextView tvBankType,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.container = container;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvBankType = tvBankType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RadiusRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root, not parent.
    // Attaching is done by hand below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_withdrawal_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalBankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so the exception after the block can name exactly the
    // view that broke the chain.
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = (AppCompatImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Needs no ID check because the root cannot be missing. It is cast only after iv_logo is
      // found, so a wrong root type surfaces here as ClassCastException.
      RadiusRelativeLayout container = (RadiusRelativeLayout) rootView;

      id = R.id.tv_bank_name;
      TextView tvBankName = (TextView) rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = (TextView) rootView.findViewById(id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_type;
      TextView tvBankType = (TextView) rootView.findViewById(id);
      if (tvBankType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and container are cast from the same view, so both fields refer to one object.
      return new ItemWithdrawalBankBinding((RadiusRelativeLayout) rootView, ivLogo, container,
          tvBankName, tvBankNumber, tvBankType, tvName);
    }
    // For example, if tv_bank_type is absent, the message ends in id/tv_bank_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
