/*
 * Binds the item_sport_detail_category layout, a LinearLayout root that holds a logo and a title.
 * Both inflate paths end in bind, which casts the root and then looks up the two children. A
 * missing child ends the lookup with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemSportDetailCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout under a second name; it is not a separate child.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * findViewById casts to AppCompatImageView at this assignment, so a view with id iv_logo of
   * another ImageView type throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  private ItemSportDetailCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatImageView ivLogo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportDetailCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportDetailCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is added to parent only
    // below, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sport_detail_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportDetailCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Runs only if iv_logo was found, so at most one missing id is ever reported.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSportDetailCategoryBinding((LinearLayout) rootView, container, ivLogo,
          tvTitle);
    }
    // getResourceName turns the numeric id left in id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
