/*
 * Wraps the view_home_promo layout, whose root is a LinearLayout, in an object holding a single
 * Banner found by the prom_banner ID. inflate loads the layout and bind checks the banner exists
 * before building the holder, so the field is never null.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.youth.banner.Banner;

public final class ViewHomePromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner promBanner;

  private ViewHomePromoBinding(@NonNull LinearLayout rootView, @NonNull Banner promBanner) {
    this.rootView = rootView;
    this.promBanner = promBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; the add, if requested, happens after,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePromoBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports prom_banner.
    missingId: {
      id = R.id.prom_banner;
      Banner promBanner = rootView.findViewById(id);
      if (promBanner == null) {
        break missingId;
      }

      return new ViewHomePromoBinding((LinearLayout) rootView, promBanner);
    }
    // getResourceName gives the full package:id/prom_banner form that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
