/*
 * Binds the item_common_grid_view layout, exposing a RadiusRelativeLayout and a text view under a
 * LinearLayoutCompat root. bind looks both up in a fixed order and stops at the first one that is
 * absent. Callers therefore get either a binding with every field set or an exception.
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
import com.aries.ui.view.radius.RadiusRelativeLayout;

public final class ItemCommonGridViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusRelativeLayout llContent;

  @NonNull
  public final AppCompatTextView tvMoney;

  private ItemCommonGridViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusRelativeLayout llContent, @NonNull AppCompatTextView tvMoney) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater uses its layout parameter type for the root. Attaching
    // is left to the flag check that follows.
    View root = inflater.inflate(R.layout.item_common_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonGridViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_content;
      RadiusRelativeLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // Lookups run in field order. If both IDs are missing, only ll_content is reported, because
      // the first break leaves the block.
      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // Instances are built only here, after both null checks, so the public final fields are set
      // once and hold non-null views.
      return new ItemCommonGridViewBinding((LinearLayoutCompat) rootView, llContent, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
