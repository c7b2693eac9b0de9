/*
 * Maps a deposit layout rooted at a LinearLayoutCompat onto four typed fields: an edit field, a
 * MyGrideView grid, a nested LinearLayoutCompat and a RadiusTextView. Either inflate overload
 * builds the tree and delegates to bind, the only path to the private constructor, so each field a
 * caller reads has been found and cast. A layout lacking any of these ids makes bind throw before
 * a binding exists.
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

public final class FragmentDepositPaynamicsBinding implements ViewBinding {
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

  private FragmentDepositPaynamicsBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentDepositPaynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositPaynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get parent-specific layout params while the returned
    // view stays the inflated root.
    View root = inflater.inflate(R.layout.fragment_deposit_paynamics, parent, false);
    // Requires a non-null parent when true; addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositPaynamicsBinding bind(@NonNull View rootView) {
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

      // Reached only after all four lookups found a view; the root must be a LinearLayoutCompat
      // for this cast to pass.
      return new FragmentDepositPaynamicsBinding((LinearLayoutCompat) rootView, etMoney, grMoney,
          llCard, rvSubmit);
    }
    // For a missing et_money the message ends with id/et_money, since id was set just before that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
