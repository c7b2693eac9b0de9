/*
 * Binds the item_gcash_list layout, whose root is a RadiusRelativeLayout, and exposes two image
 * views, a text view and the root as typed fields. inflate builds the tree and calls bind, which
 * finds each child by id in a fixed order and throws, naming the id, when one is missing. The root
 * is stored both as rootView and as the public root field.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;

public final class ItemGcashListBinding implements ViewBinding {
  @NonNull
  private final RadiusRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelte;

  @NonNull
  public final AppCompatImageView ivGcashLogo;

  /**
   * Despite its prefix this field is an AppCompatTextView, and bind assigns the view with id
   * iv_logo to that type, so the layout must declare a compatible text view there.
   */
  @NonNull
  public final AppCompatTextView ivLogo;

  @NonNull
  public final RadiusRelativeLayout root;

  @NonNull
  public final TextView tvGcashNumber;

  private ItemGcashListBinding(@NonNull RadiusRelativeLayout rootView,
      @NonNull AppCompatImageView ivDelte, @NonNull AppCompatImageView ivGcashLogo,
      @NonNull AppCompatTextView ivLogo, @NonNull RadiusRelativeLayout root,
      @NonNull TextView tvGcashNumber) {
    this.rootView = rootView;
    this.ivDelte = ivDelte;
    this.ivGcashLogo = ivGcashLogo;
    this.ivLogo = ivLogo;
    this.root = root;
    this.tvGcashNumber = tvGcashNumber;
  }

  @Override
  @NonNull
  public RadiusRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGcashListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGcashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the returned view stays the layout root; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_gcash_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGcashListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_delte;
      AppCompatImageView ivDelte = rootView.findViewById(id);
      if (ivDelte == null) {
        break missingId;
      }

      id = R.id.iv_gcash_logo;
      AppCompatImageView ivGcashLogo = rootView.findViewById(id);
      if (ivGcashLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatTextView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // This cast runs between lookups without setting id, so a root of another class throws
      // ClassCastException here, after the three earlier lookups have passed.
      RadiusRelativeLayout root = (RadiusRelativeLayout) rootView;

      id = R.id.tv_gcash_number;
      TextView tvGcashNumber = rootView.findViewById(id);
      if (tvGcashNumber == null) {
        break missingId;
      }

      return new ItemGcashListBinding((RadiusRelativeLayout) rootView, ivDelte, ivGcashLogo,
          ivLogo, root, tvGcashNumber);
    }
    // id still holds the id of the failed lookup, so getResourceName names that view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
