/*
 * Binds the activity_withdrawal_rules layout, exposing seventeen views under a LinearLayoutCompat
 * root. Most of them form three parallel sets keyed by kyc, phone and wallet ids, each with an
 * icon, a status image and a status text, along with containers and two separator views. inflate
 * produces the layout root and attaches it only if asked, then hands it to bind. bind runs
 * seventeen lookups in a fixed order and calls the private constructor only after all of them
 * succeed, so every field holds a non-null view.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hjq.bar.TitleBar;

public final class ActivityWithdrawalRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The three icon fields are AppCompatImageView, which is narrower than the ImageView status
   * fields. The icon_* views must be AppCompatImageView or a subclass, while the iv_* lookups
   * accept any ImageView.
   */
  @NonNull
  public final AppCompatImageView iconKyc;

  @NonNull
  public final AppCompatImageView iconPhone;

  @NonNull
  public final AppCompatImageView iconWallet;

  @NonNull
  public final ImageView kycStatusIcon;

  @NonNull
  public final ImageView phoneStatusIcon;

  @NonNull
  public final ImageView walletStatusIcon;

  /**
   * kycLayout, phoneLayout and walletLayout are all LinearLayoutCompat; only the kyc set has the
   * two extra RelativeLayout containers.
   */
  @NonNull
  public final LinearLayoutCompat kycLayout;

  @NonNull
  public final RelativeLayout kycInfoLayout;

  @NonNull
  public final RelativeLayout kycLineLayout;

  @NonNull
  public final LinearLayoutCompat phoneLayout;

  @NonNull
  public final LinearLayoutCompat walletLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView kycStatusText;

  /**
   * kycLine and walletLine are typed as plain View, so any view class satisfies their lookups; no
   * phone counterpart exists.
   */
  @NonNull
  public final View kycLine;

  @NonNull
  public final View walletLine;

  @NonNull
  public final AppCompatTextView phoneStatusText;

  @NonNull
  public final AppCompatTextView walletStatusText;

  /**
   * Several parameters share a type, such as the three AppCompatImageView icons and the three
   * LinearLayoutCompat containers. Their order must match the arguments in bind, because a swap
   * would still compile but would bind the wrong views.
   */
  private ActivityWithdrawalRulesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconKyc, @NonNull AppCompatImageView iconPhone,
      @NonNull AppCompatImageView iconWallet, @NonNull ImageView kycStatusIcon,
      @NonNull ImageView phoneStatusIcon, @NonNull ImageView walletStatusIcon,
      @NonNull LinearLayoutCompat kycLayout, @NonNull RelativeLayout kycInfoLayout,
      @NonNull RelativeLayout kycLineLayout, @NonNull LinearLayoutCompat phoneLayout,
      @NonNull LinearLayoutCompat walletLayout, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView kycStatusText, @NonNull View kycLine, @NonNull View walletLine,
      @NonNull AppCompatTextView phoneStatusText, @NonNull AppCompatTextView walletStatusText) {
    this.rootView = rootView;
    this.iconKyc = iconKyc;
    this.iconPhone = iconPhone;
    this.iconWallet = iconWallet;
    this.kycStatusIcon = kycStatusIcon;
    this.phoneStatusIcon = phoneStatusIcon;
    this.walletStatusIcon = walletStatusIcon;
    this.kycLayout = kycLayout;
    this.kycInfoLayout = kycInfoLayout;
    this.kycLineLayout = kycLineLayout;
    this.phoneLayout = phoneLayout;
    this.walletLayout = walletLayout;
    this.titleBar = titleBar;
    this.kycStatusText = kycStatusText;
    this.kycLine = kycLine;
    this.walletLine = walletLine;
    this.phoneStatusText = phoneStatusText;
    this.walletStatusText = walletStatusText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the layout root and not parent, which the
    // LinearLayoutCompat cast depends on.
    View root = inflater.inflate(R.layout.activity_withdrawal_rules, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalRulesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id name, from icon_kyc to tv_wallet_status. When
      // several views are missing, the earliest one is reported: with both ll_phone and
      // tv_wallet_status absent, the message names ll_phone.
      id = R.id.icon_kyc;
      AppCompatImageView iconKyc = rootView.findViewById(id);
      if (iconKyc == null) {
        break missingId;
      }

      id = R.id.icon_phone;
      AppCompatImageView iconPhone = rootView.findViewById(id);
      if (iconPhone == null) {
        break missingId;
      }

      id = R.id.icon_wallet;
      AppCompatImageView iconWallet = rootView.findViewById(id);
      if (iconWallet == null) {
        break missingId;
      }

      id = R.id.iv_kyc_status;
      ImageView kycStatusIcon = rootView.findViewById(id);
      if (kycStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_phone_status;
      ImageView phoneStatusIcon = rootView.findViewById(id);
      if (phoneStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_wallet_status;
      ImageView walletStatusIcon = rootView.findViewById(id);
      if (walletStatusIcon == null) {
        break missingId;
      }

      id = R.id.ll_kyc;
      // ll_kyc must be a LinearLayoutCompat, whereas ll_kyc_info and ll_kyc_line, despite the same
      // prefix, must be RelativeLayouts or their casts fail.
      LinearLayoutCompat kycLayout = rootView.findViewById(id);
      if (kycLayout == null) {
        break missingId;
      }

      id = R.id.ll_kyc_info;
      RelativeLayout kycInfoLayout = rootView.findViewById(id);
      if (kycInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_kyc_line;
      RelativeLayout kycLineLayout = rootView.findViewById(id);
      if (kycLineLayout == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayoutCompat phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayoutCompat walletLayout = rootView.findViewById(id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_kyc_status;
      // The three tv_*_status views must be AppCompatTextView or a subclass; a plain TextView
      // fails the cast.
      AppCompatTextView kycStatusText = rootView.findViewById(id);
      if (kycStatusText == null) {
        break missingId;
      }

      id = R.id.tv_line_kyc;
      // tv_line_kyc is bound as a plain View, so it need not be a text view despite its prefix.
      View kycLine = rootView.findViewById(id);
      if (kycLine == null) {
        break missingId;
      }

      id = R.id.tv_line_wallet;
      View walletLine = rootView.findViewById(id);
      if (walletLine == null) {
        break missingId;
      }

      id = R.id.tv_phone_status;
      AppCompatTextView phoneStatusText = rootView.findViewById(id);
      if (phoneStatusText == null) {
        break missingId;
      }

      id = R.id.tv_wallet_status;
      AppCompatTextView walletStatusText = rootView.findViewById(id);
      if (walletStatusText == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only at this point, after all seventeen lookups. A
      // root of another type therefore fails only when every child id was found.
      return new ActivityWithdrawalRulesBinding((LinearLayoutCompat) rootView, iconKyc, iconPhone,
          iconWallet, kycStatusIcon, phoneStatusIcon, walletStatusIcon, kycLayout, kycInfoLayout,
          kycLineLayout, phoneLayout, walletLayout, titleBar, kycStatusText, kycLine, walletLine,
          phoneStatusText, walletStatusText);
    }
    // id still holds the id of the lookup that returned null, and getResourceName converts it to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
