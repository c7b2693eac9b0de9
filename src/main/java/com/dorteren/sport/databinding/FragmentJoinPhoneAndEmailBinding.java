/*
 * Binds the views of the fragment_join_phone_and_email layout to typed final fields, so a fragment
 * can reach nextButton, the phone, email and otp code inputs, pagorImage and titleText without its
 * own lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each child, casts it and hands them all to the private constructor.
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
import com.dorteren.sport.widget.CustomCountEditText;
import com.aries.ui.view.radius.RadiusTextView;

public final class FragmentJoinPhoneAndEmailBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot. bind casts the root view it is given to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RadiusTextView nextButton;

  @NonNull
  public final CustomCountEditText phoneInput;

  @NonNull
  public final CustomClearEditText emailInput;

  @NonNull
  public final CustomClearEditText otpCodeInput;

  @NonNull
  public final AppCompatImageView pagorImage;

  @NonNull
  public final TextView titleText;

  private FragmentJoinPhoneAndEmailBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RadiusTextView nextButton, @NonNull CustomCountEditText phoneInput,
      @NonNull CustomClearEditText emailInput, @NonNull CustomClearEditText otpCodeInput,
      @NonNull AppCompatImageView pagorImage, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.otpCodeInput = otpCodeInput;
    this.pagorImage = pagorImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to become params for, and
   * nothing is attached. The caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentJoinPhoneAndEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinPhoneAndEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only supplies layout params, which
    // keeps the return value the layout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_join_phone_and_email, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinPhoneAndEmailBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so a break leaves it holding the ID that was not found. With
    // both et_email and tv_title absent, the lookups stop at et_email and only that ID is
    // reported.
    int id;
    missingId: {
      id = R.id.btn_account_next;
      RadiusTextView nextButton = (RadiusTextView) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.et_account_phone;
      CustomCountEditText phoneInput = (CustomCountEditText) rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.et_email;
      CustomClearEditText emailInput = (CustomClearEditText) rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.et_otp_code;
      CustomClearEditText otpCodeInput = (CustomClearEditText) rootView.findViewById(id);
      if (otpCodeInput == null) {
        break missingId;
      }

      id = R.id.iv_pagor_b;
      AppCompatImageView pagorImage = (AppCompatImageView) rootView.findViewById(id);
      if (pagorImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentJoinPhoneAndEmailBinding((RelativeLayout) rootView, nextButton, phoneInput,
          emailInput, otpCodeInput, pagorImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
