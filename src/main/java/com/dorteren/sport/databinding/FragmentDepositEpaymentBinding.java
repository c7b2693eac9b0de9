/*
 * Binds one deposit form layout, whose root is a LinearLayoutCompat, to typed fields. inflate
 * builds the view tree from its layout resource and passes it to bind, which looks up an edit
 * field, a MyGrideView grid, an inner LinearLayoutCompat and a RadiusTextView by id. A binding is
 * returned only when all four are found, so callers can read the public final fields without null
 * checks and hand getRoot() to the host.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;
import com.hl.ui.widget.MyGrideView;
import com.hl.ui.widget.input.CustomCountEditText2;

public final class FragmentDepositEpaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomCountEditText2 etMoney;

  @NonNull
  public final MyGrideView grMoney;

  @NonNull
  public final LinearLayoutCompat llCard;

  @NonNull
  public final RadiusTextView rvSubmit;

  private FragmentDepositEpaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomCountEditText2 etMoney, @NonNull MyGrideView grMoney,
      @NonNull LinearLayoutCompat llCard, @NonNull RadiusTextView rvSubmit) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.grMoney = grMoney;
    this.llCard = llCard;
    this.rvSubmit = rvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositEpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositEpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the inflated root rather than parent;
    // parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_deposit_epayment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositEpaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_money;
      CustomCountEditText2 etMoney = (CustomCountEditText2) rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.gr_money;
      MyGrideView grMoney = (MyGrideView) rootView.findViewById(id);
      if (grMoney == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayoutCompat llCard = (LinearLayoutCompat) rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.rv_submit;
      RadiusTextView rvSubmit = (RadiusTextView) rootView.findViewById(id);
      if (rvSubmit == null) {
        break missingId;
      }

      return new FragmentDepositEpaymentBinding((LinearLayoutCompat) rootView, etMoney, grMoney,
          llCard, rvSubmit);
    }
    // id still holds the id that failed, so a missing gr_money gives a message ending in the
    // resource name id/gr_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
