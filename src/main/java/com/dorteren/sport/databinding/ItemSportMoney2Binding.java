/*
 * Binds the item_sport_money2 layout, a RadiusFrameLayout root holding a delete image and a money
 * text view. Both inflate overloads end in bind, which looks for iv_delete and then tv_money and
 * builds the instance only when both are found. container and getRoot refer to the same root.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusFrameLayout;

public final class ItemSportMoney2Binding implements ViewBinding {
  @NonNull
  private final RadiusFrameLayout rootView;

  /**
   * Same object as rootView; bind fills it with the root itself rather than with a child lookup.
   */
  @NonNull
  public final RadiusFrameLayout container;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvMoney;

  private ItemSportMoney2Binding(@NonNull RadiusFrameLayout rootView,
      @NonNull RadiusFrameLayout container, @NonNull ImageView ivDelete, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.container = container;
    this.ivDelete = ivDelete;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RadiusFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportMoney2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportMoney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false and addView is called by hand, so the root, not parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.item_sport_money2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportMoney2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Requires the layout root to be a RadiusFrameLayout; otherwise this cast throws before
      // either lookup.
      RadiusFrameLayout container = (RadiusFrameLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemSportMoney2Binding((RadiusFrameLayout) rootView, container, ivDelete, tvMoney);
    }
    // For example, with iv_delete present but tv_money absent, id ends as R.id.tv_money and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
