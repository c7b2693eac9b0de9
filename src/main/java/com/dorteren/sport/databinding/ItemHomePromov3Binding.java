/*
 * Holds typed references to the views of the item_home_promov3 layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands it to bind,
 * which finds six required children by id and builds the holder. bind can also be called directly
 * on a tree that was inflated elsewhere. The root LinearLayout is exposed twice, through getRoot
 * and through the public rootLayout field, and both refer to the same object. Instances do not
 * change once built.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;

public final class ItemHomePromov3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivPromo;

  @NonNull
  public final RadiusLinearLayout llDate;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvPromoTitle;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemHomePromov3Binding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView ivPromo, @NonNull RadiusLinearLayout llDate,
      @NonNull AppCompatTextView tvDate, @NonNull TextView tvDesc,
      @NonNull AppCompatTextView tvPromoTitle, @NonNull View vLine) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.ivPromo = ivPromo;
    this.llDate = llDate;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvPromoTitle = tvPromoTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomePromov3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePromov3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_home_promov3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePromov3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    LinearLayout rootLayout = (LinearLayout) rootView;

    // The LinearLayout cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.iv_promo;
      AppCompatImageView ivPromo = rootView.findViewById(id);
      if (ivPromo == null) {
        break missingId;
      }

      id = R.id.ll_date;
      RadiusLinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_promo_title;
      AppCompatTextView tvPromoTitle = rootView.findViewById(id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemHomePromov3Binding((LinearLayout) rootView, rootLayout, ivPromo, llDate,
          tvDate, tvDesc, tvPromoTitle, vLine);
    }
    // Lookup order decides which id is reported: if both tv_date and tv_desc are absent, tv_date
    // is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
