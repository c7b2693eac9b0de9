/*
 * Looks up the twelve views of the layout_third_part_login_second layout under a parent and holds
 * them as typed final fields. Unlike the other bindings here, inflate always merges the layout
 * straight into a caller-supplied parent. That parent then becomes the root, so the layout's
 * children sit directly inside it. bind searches the tree for each ID in a fixed order and throws
 * on the first one not found, so a binding object exists only when every field is non-null.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;
import com.youth.banner.Banner;

import java.util.Objects;

/**
 * Provides direct access to all views for a single layout resource.
 */
public final class LayoutThirdPartLoginSecondBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind; no cast is applied, so
   * any View type is accepted here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayoutCompat bgCommonDark;

  /**
   * A ConstraintLayout Group, which draws nothing itself and controls the visibility of the views
   * it references, so callers can toggle those views together through this one field.
   */
  @NonNull
  public final Group groupQuickLogin;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivQuick1;

  @NonNull
  public final AppCompatImageView ivQuick2;

  @NonNull
  public final AppCompatImageView ivQuick3;

  @NonNull
  public final AppCompatImageView ivQuick4;

  @NonNull
  public final LinearLayoutCompat llThirdLogin;

  @NonNull
  public final RadiusTextView tvBannerBtn;

  @NonNull
  public final AppCompatTextView tvBannerName;

  @NonNull
  public final AppCompatTextView tvQuickMethod;

  private LayoutThirdPartLoginSecondBinding(@NonNull View rootView, @NonNull Banner banner,
      @NonNull LinearLayoutCompat bgCommonDark, @NonNull Group groupQuickLogin,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivQuick1,
      @NonNull AppCompatImageView ivQuick2, @NonNull AppCompatImageView ivQuick3,
      @NonNull AppCompatImageView ivQuick4, @NonNull LinearLayoutCompat llThirdLogin,
      @NonNull RadiusTextView tvBannerBtn, @NonNull AppCompatTextView tvBannerName,
      @NonNull AppCompatTextView tvQuickMethod) {
    this.rootView = rootView;
    this.banner = banner;
    this.bgCommonDark = bgCommonDark;
    this.groupQuickLogin = groupQuickLogin;
    this.ivBanner = ivBanner;
    this.ivQuick1 = ivQuick1;
    this.ivQuick2 = ivQuick2;
    this.ivQuick3 = ivQuick3;
    this.ivQuick4 = ivQuick4;
    this.llThirdLogin = llThirdLogin;
    this.tvBannerBtn = tvBannerBtn;
    this.tvBannerName = tvBannerName;
    this.tvQuickMethod = tvQuickMethod;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdPartLoginSecondBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is merged into it and then bound from it; a null
    // parent fails at once with the message "parent" instead of deeper inside inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, and its return value is
    // ignored because bind then searches from parent itself.
    inflater.inflate(R.layout.layout_third_part_login_second, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutThirdPartLoginSecondBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when any findViewById returns null the
    // break lands after the block with id still naming the missing view; for example, if
    // iv_quick_3 is absent, the first six lookups succeed and the error names iv_quick_3.
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_common_dark;
      LinearLayoutCompat bgCommonDark = (LinearLayoutCompat) rootView.findViewById(id);
      if (bgCommonDark == null) {
        break missingId;
      }

      id = R.id.group_quick_login;
      Group groupQuickLogin = (Group) rootView.findViewById(id);
      if (groupQuickLogin == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = (AppCompatImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_quick_1;
      AppCompatImageView ivQuick1 = (AppCompatImageView) rootView.findViewById(id);
      if (ivQuick1 == null) {
        break missingId;
      }

      id = R.id.iv_quick_2;
      AppCompatImageView ivQuick2 = (AppCompatImageView) rootView.findViewById(id);
      if (ivQuick2 == null) {
        break missingId;
      }

      id = R.id.iv_quick_3;
      AppCompatImageView ivQuick3 = (AppCompatImageView) rootView.findViewById(id);
      if (ivQuick3 == null) {
        break missingId;
      }

      id = R.id.iv_quick_4;
      AppCompatImageView ivQuick4 = (AppCompatImageView) rootView.findViewById(id);
      if (ivQuick4 == null) {
        break missingId;
      }

      id = R.id.ll_thirdlogin;
      LinearLayoutCompat llThirdLogin = (LinearLayoutCompat) rootView.findViewById(id);
      if (llThirdLogin == null) {
        break missingId;
      }

      id = R.id.tv_banner_btn;
      RadiusTextView tvBannerBtn = (RadiusTextView) rootView.findViewById(id);
      if (tvBannerBtn == null) {
        break missingId;
      }

      id = R.id.tv_banner_name;
      AppCompatTextView tvBannerName = (AppCompatTextView) rootView.findViewById(id);
      if (tvBannerName == null) {
        break missingId;
      }

      id = R.id.tv_quick_method;
      AppCompatTextView tvQuickMethod = (AppCompatTextView) rootView.findViewById(id);
      if (tvQuickMethod == null) {
        break missingId;
      }

      return new LayoutThirdPartLoginSecondBinding(rootView, banner, bgCommonDark, groupQuickLogin,
          ivBanner, ivQuick1, ivQuick2, ivQuick3, ivQuick4, llThirdLogin, tvBannerBtn, tvBannerName,
          tvQuickMethod);
    }
    // Turns the numeric ID into its full resource name so the exception message is readable; this
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
