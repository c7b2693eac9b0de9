/*
 * Wraps the fragment_join_success layout in an object holding loginButton, pagorImage,
 * successLogoImage, the store address and info texts, and titleText. inflate builds the tree, and
 * bind fills the fields through ID lookups in a fixed order. bind fails with a
 * NullPointerException that names the first ID not found.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;

public final class FragmentJoinSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the ViewBinding accessor; its type comes from
   * the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RadiusTextView loginButton;

  @NonNull
  public final AppCompatImageView pagorImage;

  @NonNull
  public final AppCompatImageView successLogoImage;

  @NonNull
  public final AppCompatTextView storeAddressText;

  @NonNull
  public final AppCompatTextView storeInfoText;

  @NonNull
  public final AppCompatTextView titleText;

  private FragmentJoinSuccessBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RadiusTextView loginButton, @NonNull AppCompatImageView pagorImage,
      @NonNull AppCompatImageView successLogoImage, @NonNull AppCompatTextView storeAddressText,
      @NonNull AppCompatTextView storeInfoText, @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.loginButton = loginButton;
    this.pagorImage = pagorImage;
    this.successLogoImage = successLogoImage;
    this.storeAddressText = storeAddressText;
    this.storeInfoText = storeInfoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentJoinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_join_success, parent, false);
    // When true, parent cannot be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so the break to the code after this block reports
    // exactly the view that was null.
    missingId: {
      id = R.id.btn_login;
      RadiusTextView loginButton = (RadiusTextView) rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      // Lookups search only inside rootView, so IDs shared with other layouts in this package,
      // such as iv_pagor_b and tv_title, do not clash here.
      id = R.id.iv_pagor_b;
      AppCompatImageView pagorImage = (AppCompatImageView) rootView.findViewById(id);
      if (pagorImage == null) {
        break missingId;
      }

      id = R.id.iv_success_logo;
      AppCompatImageView successLogoImage = (AppCompatImageView) rootView.findViewById(id);
      if (successLogoImage == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      AppCompatTextView storeAddressText = (AppCompatTextView) rootView.findViewById(id);
      if (storeAddressText == null) {
        break missingId;
      }

      id = R.id.tv_store_info;
      AppCompatTextView storeInfoText = (AppCompatTextView) rootView.findViewById(id);
      if (storeInfoText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is cast to AppCompatTextView, so the view with that ID in this layout must be an
      // AppCompatTextView or a subclass of it.
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The constructor's parameters follow the lookup order. Two AppCompatImageView arguments and
      // three AppCompatTextView arguments sit next to each other, so swapping them would compile
      // and bind the wrong views.
      return new FragmentJoinSuccessBinding((RelativeLayout) rootView, loginButton, pagorImage,
          successLogoImage, storeAddressText, storeInfoText, titleText);
    }
    // Builds the error text from the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
