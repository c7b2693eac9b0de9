/*
 * Keeps typed references to sixteen views of a layout whose root is a ConstraintLayout: six text
 * views, three images, two LinearLayouts, two constraint Groups, a scroll view, a title bar and a
 * content layout. The inflate overloads build the tree and pass it to bind. bind looks up each id
 * in a fixed order and then either builds the holder through the private constructor or throws on
 * the first missing view. All fields are final and set once, so a holder always points at the same
 * views, and callers read them directly instead of searching the tree again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hjq.bar.TitleBar;

public final class FragmentTermsBinding implements ViewBinding {
  /**
   * The inflated root itself; it is taken from the view passed to bind, not found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A constraint Group: setting its visibility applies that visibility to every view it
   * references, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group licenseGroup;

  /**
   * Same kind of Group as licenseGroup, covering its own set of referenced views.
   */
  @NonNull
  public final Group termGroup;

  @NonNull
  public final AppCompatImageView licenseByImage;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView yearLimitImage;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final LinearLayout termUserLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView copyrightText;

  @NonNull
  public final AppCompatTextView licenseByText;

  @NonNull
  public final AppCompatTextView licenseField1Text;

  @NonNull
  public final AppCompatTextView licenseField2Text;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Private, so bind is the only caller, and bind has checked every argument for null before it
   * gets here.
   */
  private FragmentTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Group licenseGroup,
      @NonNull Group termGroup, @NonNull AppCompatImageView licenseByImage,
      @NonNull AppCompatImageView logoImage, @NonNull AppCompatImageView yearLimitImage,
      @NonNull LinearLayout privacyPolicyLayout, @NonNull LinearLayout termUserLayout,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView copyrightText,
      @NonNull AppCompatTextView licenseByText, @NonNull AppCompatTextView licenseField1Text,
      @NonNull AppCompatTextView licenseField2Text, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.licenseGroup = licenseGroup;
    this.termGroup = termGroup;
    this.licenseByImage = licenseByImage;
    this.logoImage = logoImage;
    this.yearLimitImage = yearLimitImage;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.termUserLayout = termUserLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.contentText = contentText;
    this.copyrightText = copyrightText;
    this.licenseByText = licenseByText;
    this.licenseField1Text = licenseField1Text;
    this.licenseField2Text = licenseField2Text;
    this.titleText = titleText;
  }

  /**
   * Returns the root stored at construction, narrowed from the View type that ViewBinding declares
   * to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false, so parent only provides layout parameters and
    // the explicit addView does the attaching. Passing attachToParent true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so a missing view still throws even though the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. The block is left at the first null result,
   * and the final cast throws ClassCastException if rootView is not a ConstraintLayout, which can
   * only happen after all sixteen lookups succeed.
   */
  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The order of these blocks decides which id is reported. If both group_license and tv_title
      // are absent, the error names group_license because it is checked earlier.
      id = R.id.group_license;
      Group licenseGroup = rootView.findViewById(id);
      if (licenseGroup == null) {
        break missingId;
      }

      id = R.id.group_term;
      Group termGroup = rootView.findViewById(id);
      if (termGroup == null) {
        break missingId;
      }

      id = R.id.iv_license_by;
      AppCompatImageView licenseByImage = rootView.findViewById(id);
      if (licenseByImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.iv_year_limit_21;
      AppCompatImageView yearLimitImage = rootView.findViewById(id);
      if (yearLimitImage == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout privacyPolicyLayout = rootView.findViewById(id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.ll_term_user;
      LinearLayout termUserLayout = rootView.findViewById(id);
      if (termUserLayout == null) {
        break missingId;
      }

      id = R.id.ns_scroll;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      AppCompatTextView copyrightText = rootView.findViewById(id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.tv_license_by;
      AppCompatTextView licenseByText = rootView.findViewById(id);
      if (licenseByText == null) {
        break missingId;
      }

      id = R.id.tv_license_field_1;
      AppCompatTextView licenseField1Text = rootView.findViewById(id);
      if (licenseField1Text == null) {
        break missingId;
      }

      id = R.id.tv_license_field_2;
      AppCompatTextView licenseField2Text = rootView.findViewById(id);
      if (licenseField2Text == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (six
      // AppCompatTextView, three AppCompatImageView, two Group, two LinearLayout), so swapping two
      // of them would still compile but would bind fields to the wrong views.
      return new FragmentTermsBinding((ConstraintLayout) rootView, contentLayout, licenseGroup,
          termGroup, licenseByImage, logoImage, yearLimitImage, privacyPolicyLayout, termUserLayout,
          scrollView, titleBar, contentText, copyrightText, licenseByText, licenseField1Text,
          licenseField2Text, titleText);
    }
    // id is the value assigned just before the failing break. getResourceName turns it into
    // package:type/entry form, so the message names the view, for example ending in id/tv_title
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
