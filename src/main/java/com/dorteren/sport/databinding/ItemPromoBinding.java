/*
 * Binds item_promo, a LinearLayout root holding one image, iv_promo_pic. inflate builds the view
 * tree and hands it to bind. bind either stores the image and the root in final fields or throws a
 * NullPointerException naming iv_promo_pic.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView promoPic;

  /**
   * The constructor is private; bind only calls it after the image lookup has returned non-null.
   */
  private ItemPromoBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView promoPic) {
    this.rootLayout = rootLayout;
    this.promoPic = promoPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true. In that
   * case a null parent throws at addView.
   */
  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_promo_pic;
      ImageView promoPic = rootView.findViewById(id);
      if (promoPic == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of another type throws ClassCastException only
      // once the image has been found.
      return new ItemPromoBinding((LinearLayout) rootView, promoPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
