/*
 * Wraps the item_home_promo layout, holding its LinearLayout root and one image view found by id.
 * The inflate overloads create the tree and pass it to bind, which throws if iv_promo_pic is
 * missing and otherwise returns the binding.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemHomePromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPromoPic;

  private ItemHomePromoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPromoPic) {
    this.rootView = rootView;
    this.ivPromoPic = ivPromoPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent only if asked, so bind gets the
    // item root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_promo_pic;
      AppCompatImageView ivPromoPic = rootView.findViewById(id);
      if (ivPromoPic == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's root is not a LinearLayout,
      // even when iv_promo_pic was found.
      return new ItemHomePromoBinding((LinearLayout) rootView, ivPromoPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
