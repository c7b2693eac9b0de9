/*
 * Binds the fragment_join_address_info2 layout to a holder with the same eight fields, types and
 * lookup ids as FragmentJoinAddressDetailBinding; only the inflated layout resource differs. Each
 * inflate path ends in bind, which resolves the ids one by one. It then either constructs the
 * holder around the RelativeLayout root or throws for the first id it could not find.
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

public final class FragmentJoinAddressInfo2Binding implements ViewBinding {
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

  private FragmentJoinAddressInfo2Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentJoinAddressInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation; the caller must add getRoot to a container for it to
    // show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinAddressInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds only layout params because attachment is false, which keeps root as the
    // layout's top view for bind. The explicit addView below runs only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_join_address_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinAddressInfo2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a failed lookup can report the missing view.
    int id;
    missingId: {
      id = R.id.btn_account_next;
      RadiusTextView btnAccountNext = rootView.findViewById(id);
      if (btnAccountNext == null) {
        break missingId;
      }

      id = R.id.et_city;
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
      // etFullAddress is the only field here typed CustomClearEditText, so a view of another class
      // under that id throws ClassCastException at this assignment.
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

      // The constructor receives the views in field order, and the cast requires the bound root to
      // be a RelativeLayout.
      return new FragmentJoinAddressInfo2Binding((RelativeLayout) rootView, btnAccountNext, etCity,
          etCountry, etFullAddress, etPostcode, etProvince, ivPagorB, tvTitle);
    }
    // id holds whichever lookup broke out. For example, if the first five lookups succeed and
    // et_province is absent, the exception names et_province, and iv_pagor_b and tv_title are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
