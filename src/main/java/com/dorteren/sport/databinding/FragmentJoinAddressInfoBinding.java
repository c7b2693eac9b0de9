/*
 * Holds typed references to the views of the address-info layout so callers can reach them without
 * repeated lookups. An instance comes from either inflate overload, which builds the layout and
 * passes its root to bind, or from calling bind directly on a view tree that is already inflated.
 * bind resolves nine child views by id in a fixed order. Only when all nine are found does it hand
 * them, with the root, to the private constructor. The first absent view aborts with a
 * NullPointerException naming that id. Every reference is final, so the instance stays tied to the
 * tree it was bound to.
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

public final class FragmentJoinAddressInfoBinding implements ViewBinding {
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
  public final CustomSelEditText etOccupation;

  @NonNull
  public final CustomSelEditText etPostcode;

  @NonNull
  public final CustomSelEditText etProvince;

  @NonNull
  public final AppCompatImageView ivPagorB;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every view. The parameter order must
   * match the argument order in bind.
   */
  private FragmentJoinAddressInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView btnAccountNext, @NonNull CustomSelEditText etCity,
      @NonNull CustomSelEditText etCountry, @NonNull CustomClearEditText etFullAddress,
      @NonNull CustomSelEditText etOccupation, @NonNull CustomSelEditText etPostcode,
      @NonNull CustomSelEditText etProvince, @NonNull AppCompatImageView ivPagorB,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccountNext = btnAccountNext;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etFullAddress = etFullAddress;
    this.etOccupation = etOccupation;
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
  public static FragmentJoinAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches below instead. This keeps the returned
    // root as this layout's own root, which bind needs for its cast, rather than the parent the
    // inflater would return. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_join_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinAddressInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the error path
    // with id still set. For example, if et_postcode is absent, the five lookups before it
    // succeed, id holds R.id.et_postcode, and the message names that entry.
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
      CustomClearEditText etFullAddress = rootView.findViewById(id);
      if (etFullAddress == null) {
        break missingId;
      }

      id = R.id.et_occupation;
      CustomSelEditText etOccupation = rootView.findViewById(id);
      if (etOccupation == null) {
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

      return new FragmentJoinAddressInfoBinding((RelativeLayout) rootView, btnAccountNext, etCity,
          etCountry, etFullAddress, etOccupation, etPostcode, etProvince, ivPagorB, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
