/*
 * Gives typed access to the eight required views of the fragment_join_address_detail layout: the
 * next button, four CustomSelEditText fields, one CustomClearEditText, an image and a title.
 * Inflation hands the root to bind, which looks up each id in order and calls the private
 * constructor only once all are present. getRoot and every field are therefore non-null on any
 * holder returned.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.CustomClearEditText;
import com.dorteren.sport.widget.CustomSelEditText;
import com.aries.ui.view.radius.RadiusTextView;

public final class FragmentJoinAddressDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView btnAccountNext;

  @NonNull
  public final CustomSelEditText etCity;

  @NonNull
  public final CustomSelEditText etCountry;

  @NonNull
  public final CustomClearEditText etFullAddress;

  @NonNull
  public final CustomSelEditText etPostcode;

  @NonNull
  public final CustomSelEditText etProvince;

  @NonNull
  public final AppCompatImageView ivPagorB;

  @NonNull
  public final TextView tvTitle;

  private FragmentJoinAddressDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView btnAccountNext, @NonNull CustomSelEditText etCity,
      @NonNull CustomSelEditText etCountry, @NonNull CustomClearEditText etFullAddress,
      @NonNull CustomSelEditText etPostcode, @NonNull CustomSelEditText etProvince,
      @NonNull AppCompatImageView ivPagorB, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccountNext = btnAccountNext;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etFullAddress = etFullAddress;
    this.etPostcode = etPostcode;
    this.etProvince = etProvince;
    this.ivPagorB = ivPagorB;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the root with default layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment disabled the inflater returns the layout root rather than the parent, which
    // bind relies on for its RelativeLayout cast. addView then attaches it only on request and
    // fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_join_address_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinAddressDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failed lookup can report the missing view.
    int id;
    missingId: {
      id = R.id.btn_account_next;
      RadiusTextView btnAccountNext = rootView.findViewById(id);
      if (btnAccountNext == null) {
        break missingId;
      }

      id = R.id.et_city;
      // The local's type drives the generic findViewById cast, so a view with id et_city that is
      // not a CustomSelEditText throws ClassCastException rather than reaching the missing-view
      // message.
      CustomSelEditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_country;
      CustomSelEditText etCountry = rootView.findViewById(id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_full_address;
      CustomClearEditText etFullAddress = rootView.findViewById(id);
      if (etFullAddress == null) {
        break missingId;
      }

      id = R.id.et_postcode;
      CustomSelEditText etPostcode = rootView.findViewById(id);
      if (etPostcode == null) {
        break missingId;
      }

      id = R.id.et_province;
      CustomSelEditText etProvince = rootView.findViewById(id);
      if (etProvince == null) {
        break missingId;
      }

      id = R.id.iv_pagor_b;
      AppCompatImageView ivPagorB = rootView.findViewById(id);
      if (ivPagorB == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed; the root itself must still be a RelativeLayout
      // for this cast to pass.
      return new FragmentJoinAddressDetailBinding((RelativeLayout) rootView, btnAccountNext, etCity,
          etCountry, etFullAddress, etPostcode, etProvince, ivPagorB, tvTitle);
    }
    // The message names only the first absent view. With btn_account_next, et_city and et_country
    // found but et_full_address missing, it reports et_full_address and skips the last four
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
