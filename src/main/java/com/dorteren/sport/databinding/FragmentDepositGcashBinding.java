/*
 * Binds a deposit form layout that has two edit fields, a MyGrideView grid, an image view, a
 * RadiusRelativeLayout, an inner LinearLayoutCompat, a RadiusTextView and a plain TextView under a
 * LinearLayoutCompat root. inflate builds the tree from its layout resource and hands it to bind,
 * which resolves all eight views by id and returns a binding only when every one is present;
 * otherwise it throws, naming the first missing id. The public fields are final and fixed at
 * construction, so callers read them directly after inflate or bind and give getRoot() to the
 * hosting container.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.hl.ui.widget.MyGrideView;
import com.hl.ui.widget.input.CustomCountEditText2;
import android.widget.TextView;

public final class FragmentDepositGcashBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomCountEditText2 etBankNum;

  @NonNull
  public final CustomCountEditText2 etMoney;

  @NonNull
  public final MyGrideView grMoney;

  @NonNull
  public final AppCompatImageView ivDownArrow;

  @NonNull
  public final LinearLayoutCompat llCard;

  @NonNull
  public final RadiusRelativeLayout rvSelBank;

  @NonNull
  public final RadiusTextView rvSubmit;

  @NonNull
  public final TextView tvRechargeRecord;

  /**
   * Private: instances come only from bind, which has already checked each of the eight views for
   * null.
   */
  private FragmentDepositGcashBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomCountEditText2 etBankNum, @NonNull CustomCountEditText2 etMoney,
      @NonNull MyGrideView grMoney, @NonNull AppCompatImageView ivDownArrow,
      @NonNull LinearLayoutCompat llCard, @NonNull RadiusRelativeLayout rvSelBank,
      @NonNull RadiusTextView rvSubmit, @NonNull TextView tvRechargeRecord) {
    this.rootView = rootView;
    this.etBankNum = etBankNum;
    this.etMoney = etMoney;
    this.grMoney = grMoney;
    this.ivDownArrow = ivDownArrow;
    this.llCard = llCard;
    this.rvSelBank = rvSelBank;
    this.rvSubmit = rvSubmit;
    this.tvRechargeRecord = tvRechargeRecord;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositGcashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositGcashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the inflated tree itself and parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_deposit_gcash, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id is reported by bind after root has already been added to parent when attaching.
    return bind(root);
  }

  @NonNull
  public static FragmentDepositGcashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Eight lookups run in declaration order and stop at the first absent id; a view of the wrong
    // type fails with a ClassCastException at its cast instead.
    missingId: {
      id = R.id.et_bank_num;
      CustomCountEditText2 etBankNum = (CustomCountEditText2) rootView.findViewById(id);
      if (etBankNum == null) {
        break missingId;
      }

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

      id = R.id.iv_down_arrow;
      AppCompatImageView ivDownArrow = (AppCompatImageView) rootView.findViewById(id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayoutCompat llCard = (LinearLayoutCompat) rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.rv_sel_bank;
      RadiusRelativeLayout rvSelBank = (RadiusRelativeLayout) rootView.findViewById(id);
      if (rvSelBank == null) {
        break missingId;
      }

      id = R.id.rv_submit;
      RadiusTextView rvSubmit = (RadiusTextView) rootView.findViewById(id);
      if (rvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_recharge_record;
      TextView tvRechargeRecord = (TextView) rootView.findViewById(id);
      if (tvRechargeRecord == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayoutCompat; otherwise this
      // throws ClassCastException even though all eight lookups succeeded.
      return new FragmentDepositGcashBinding((LinearLayoutCompat) rootView, etBankNum, etMoney,
          grMoney, ivDownArrow, llCard, rvSelBank, rvSubmit, tvRechargeRecord);
    }
    // getResourceName gives the full package:type/entry name, for example ending in
    // id/tv_recharge_record when that last lookup is the one that fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
