/*
 * Binds the item_sport_money layout: a RadiusFrameLayout root holding one tv_money text view.
 * inflate ends in bind, which looks up that one child and throws a NullPointerException naming it
 * if it is absent. It matches the money2 binding without the delete image.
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
import com.aries.ui.view.radius.RadiusFrameLayout;

public final class ItemSportMoneyBinding implements ViewBinding {
  @NonNull
  private final RadiusFrameLayout rootView;

  /**
   * Not a child view: bind stores the root here, so container and getRoot return the same view.
   */
  @NonNull
  public final RadiusFrameLayout container;

  @NonNull
  public final TextView tvMoney;

  private ItemSportMoneyBinding(@NonNull RadiusFrameLayout rootView,
      @NonNull RadiusFrameLayout container, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.container = container;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RadiusFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sport_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a RadiusFrameLayout.
      RadiusFrameLayout container = (RadiusFrameLayout) rootView;

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemSportMoneyBinding((RadiusFrameLayout) rootView, container, tvMoney);
    }
    // Only tv_money is looked up, so on this path id is always R.id.tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
