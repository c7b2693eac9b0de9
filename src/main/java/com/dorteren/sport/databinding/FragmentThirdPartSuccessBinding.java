/*
 * Keeps typed references to the views of a layout whose root is a NestedScrollView: a banner, a
 * home button, a close area, login-name and password items, download controls, promo texts and a
 * nested binding for the section at ll_license. The inflate overloads build the tree and bind
 * fills the holder through the private constructor, or throws on the first missing id. Two fields
 * are not plain lookups. scrollView is the root itself rather than a child, and licenseBinding
 * wraps the view found at ll_license in a LayoutLicensedBinding.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.hl.ui.widget.UserItemView;
import com.hl.ui.widget.input.IconTextView;
import com.youth.banner.Banner;

public final class FragmentThirdPartSuccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RadiusTextView homeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout closeLayout;

  @NonNull
  public final IconTextView statusIcon;

  @NonNull
  public final UserItemView loginNameItem;

  @NonNull
  public final UserItemView passwordItem;

  @NonNull
  public final AppCompatImageView downloadImage;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final RadiusLinearLayout downloadPicLayout;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  /**
   * A binding over the view found with R.id.ll_license, so the views inside that section are
   * reached through it rather than through fields of this class.
   */
  @NonNull
  public final LayoutLicensedBinding licenseBinding;

  @NonNull
  public final LinearLayoutCompat registPromoLayout;

  /**
   * Same object as rootView and getRoot(). bind casts it instead of looking it up, so it has no
   * missing-id case.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView downloadText;

  @NonNull
  public final AppCompatTextView note1Text;

  @NonNull
  public final AppCompatTextView registPromoText;

  /**
   * Private; bind is the only caller and passes rootView twice, once as the root and once as
   * scrollView.
   */
  private FragmentThirdPartSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull Banner banner, @NonNull RadiusTextView homeButton,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout closeLayout,
      @NonNull IconTextView statusIcon, @NonNull UserItemView loginNameItem,
      @NonNull UserItemView passwordItem, @NonNull AppCompatImageView downloadImage,
      @NonNull AppCompatImageView logoImage, @NonNull RadiusLinearLayout downloadPicLayout,
      @NonNull LinearLayoutCompat infoLayout, @NonNull LayoutLicensedBinding licenseBinding,
      @NonNull LinearLayoutCompat registPromoLayout, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView downloadText, @NonNull AppCompatTextView note1Text,
      @NonNull AppCompatTextView registPromoText) {
    this.rootView = rootView;
    this.banner = banner;
    this.homeButton = homeButton;
    this.contentLayout = contentLayout;
    this.closeLayout = closeLayout;
    this.statusIcon = statusIcon;
    this.loginNameItem = loginNameItem;
    this.passwordItem = passwordItem;
    this.downloadImage = downloadImage;
    this.logoImage = logoImage;
    this.downloadPicLayout = downloadPicLayout;
    this.infoLayout = infoLayout;
    this.licenseBinding = licenseBinding;
    this.registPromoLayout = registPromoLayout;
    this.scrollView = scrollView;
    this.downloadText = downloadText;
    this.note1Text = note1Text;
    this.registPromoText = registPromoText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdPartSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdPartSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only supplies layout parameters, and
    // attaching with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_third_part_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the root may already sit in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Runs sixteen id lookups in a fixed order plus one cast of the root, leaving the block at the
   * first null so only that id is reported.
   */
  @NonNull
  public static FragmentThirdPartSuccessBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_home;
      RadiusTextView homeButton = rootView.findViewById(id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout closeLayout = rootView.findViewById(id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.it_Status;
      IconTextView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.item_login_name;
      UserItemView loginNameItem = rootView.findViewById(id);
      if (loginNameItem == null) {
        break missingId;
      }

      id = R.id.item_password;
      UserItemView passwordItem = rootView.findViewById(id);
      if (passwordItem == null) {
        break missingId;
      }

      id = R.id.iv_download;
      AppCompatImageView downloadImage = rootView.findViewById(id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ll_download_pic;
      RadiusLinearLayout downloadPicLayout = rootView.findViewById(id);
      if (downloadPicLayout == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ll_license;
      // Kept as a plain View because it is handed to LayoutLicensedBinding.bind rather than
      // stored. Checking it for null here means a missing ll_license is reported with this
      // layout's message.
      View llLicense = rootView.findViewById(id);
      if (llLicense == null) {
        break missingId;
      }
      // Nothing here catches an exception from this call, so one thrown inside it leaves bind
      // unchanged.
      LayoutLicensedBinding licenseBinding = LayoutLicensedBinding.bind(llLicense);

      id = R.id.ll_regist_promo;
      LinearLayoutCompat registPromoLayout = rootView.findViewById(id);
      if (registPromoLayout == null) {
        break missingId;
      }

      // The cast sits in the middle of the lookups. If rootView is not a NestedScrollView,
      // ClassCastException is thrown here before the last three lookups, instead of the missing-id
      // error.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_download;
      AppCompatTextView downloadText = rootView.findViewById(id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.tv_note1;
      AppCompatTextView note1Text = rootView.findViewById(id);
      if (note1Text == null) {
        break missingId;
      }

      id = R.id.tv_regist_promo;
      AppCompatTextView registPromoText = rootView.findViewById(id);
      if (registPromoText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Several share a type (two UserItemView, two
      // AppCompatImageView, two LinearLayoutCompat, three AppCompatTextView, and rootView with
      // scrollView), so a swap would compile but bind the wrong views.
      return new FragmentThirdPartSuccessBinding((NestedScrollView) rootView, banner, homeButton,
          contentLayout, closeLayout, statusIcon, loginNameItem, passwordItem, downloadImage,
          logoImage, downloadPicLayout, infoLayout, licenseBinding, registPromoLayout, scrollView,
          downloadText, note1Text, registPromoText);
    }
    // id holds the last id assigned before the break. For example, with tv_note1 absent,
    // getResourceName gives the package:id/tv_note1 form and the thrown message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
