/*
 * Binds view_home_footer. inflate builds the tree, and bind looks up seven AppCompatImageViews and
 * two AppCompatTextViews by id, in field order. The constructor stores them with the LinearLayout
 * root. Any absent id aborts with a NullPointerException that names it, and no partial binding is
 * returned.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ViewHomeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven image fields share the AppCompatImageView type and the constructor takes them
   * positionally. The argument order in bind alone decides which view each field receives, and a
   * swap would still compile.
   */
  @NonNull
  public final AppCompatImageView ivGcash;

  @NonNull
  public final AppCompatImageView ivLicenseBy;

  @NonNull
  public final AppCompatImageView ivMaya;

  @NonNull
  public final AppCompatImageView ivMlhuillier;

  @NonNull
  public final AppCompatImageView ivSecbank;

  @NonNull
  public final AppCompatImageView ivSevenEleven;

  @NonNull
  public final AppCompatImageView ivYearLimit21;

  @NonNull
  public final AppCompatTextView tvCopyright;

  @NonNull
  public final AppCompatTextView tvLicenseBy;

  private ViewHomeFooterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGcash, @NonNull AppCompatImageView ivLicenseBy,
      @NonNull AppCompatImageView ivMaya, @NonNull AppCompatImageView ivMlhuillier,
      @NonNull AppCompatImageView ivSecbank, @NonNull AppCompatImageView ivSevenEleven,
      @NonNull AppCompatImageView ivYearLimit21, @NonNull AppCompatTextView tvCopyright,
      @NonNull AppCompatTextView tvLicenseBy) {
    this.rootView = rootView;
    this.ivGcash = ivGcash;
    this.ivLicenseBy = ivLicenseBy;
    this.ivMaya = ivMaya;
    this.ivMlhuillier = ivMlhuillier;
    this.ivSecbank = ivSecbank;
    this.ivSevenEleven = ivSevenEleven;
    this.ivYearLimit21 = ivYearLimit21;
    this.tvCopyright = tvCopyright;
    this.tvLicenseBy = tvLicenseBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout parameters and
    // returns the root rather than parent. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.view_home_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching. A null result breaks with id naming that view,
      // so only the first of several missing views is reported; if iv_maya and tv_copyright are
      // both absent, the message names iv_maya.
      id = R.id.iv_gcash;
      AppCompatImageView ivGcash = rootView.findViewById(id);
      if (ivGcash == null) {
        break missingId;
      }

      id = R.id.iv_license_by;
      AppCompatImageView ivLicenseBy = rootView.findViewById(id);
      if (ivLicenseBy == null) {
        break missingId;
      }

      id = R.id.iv_maya;
      AppCompatImageView ivMaya = rootView.findViewById(id);
      if (ivMaya == null) {
        break missingId;
      }

      id = R.id.iv_mlhuillier;
      AppCompatImageView ivMlhuillier = rootView.findViewById(id);
      if (ivMlhuillier == null) {
        break missingId;
      }

      id = R.id.iv_secbank;
      AppCompatImageView ivSecbank = rootView.findViewById(id);
      if (ivSecbank == null) {
        break missingId;
      }

      id = R.id.iv_seven_eleven;
      AppCompatImageView ivSevenEleven = rootView.findViewById(id);
      if (ivSevenEleven == null) {
        break missingId;
      }

      id = R.id.iv_year_limit_21;
      AppCompatImageView ivYearLimit21 = rootView.findViewById(id);
      if (ivYearLimit21 == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      // The generic findViewById casts on assignment. A view with this id that is not an
      // AppCompatTextView throws ClassCastException rather than being reported as missing.
      AppCompatTextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_license_by;
      AppCompatTextView tvLicenseBy = rootView.findViewById(id);
      if (tvLicenseBy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all nine lookups succeed.
      return new ViewHomeFooterBinding((LinearLayout) rootView, ivGcash, ivLicenseBy, ivMaya,
          ivMlhuillier, ivSecbank, ivSevenEleven, ivYearLimit21, tvCopyright, tvLicenseBy);
    }
    // Reached only through a break; getResourceName converts the stored id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
