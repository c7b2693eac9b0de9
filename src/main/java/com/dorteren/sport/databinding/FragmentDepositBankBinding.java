/*
 * Binds the fragment_deposit_bank layout, a LinearLayoutCompat root holding three
 * CustomCountEditText2 inputs, a MyGrideView, an arrow image, a card container, a
 * RadiusRelativeLayout, a RadiusTextView and a label TextView. inflate builds the tree and hands
 * the root to bind, which also works on a tree inflated elsewhere. bind checks the nine ids in
 * field order and stops at the first that is missing. Because of this, a binding that is returned
 * always has every field set.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class FragmentDepositBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The bank number, company bank selection and amount fields all share the CustomCountEditText2
   * type, so code using one can treat the others the same way.
   */
  @NonNull
  public final CustomCountEditText2 etBankNum;

  @NonNull
  public final CustomCountEditText2 etCompanyBankSel;

  @NonNull
  public final CustomCountEditText2 etMoney;

  /**
   * grMoney is a MyGrideView from the com.hl.ui widget set; its id is gr_money.
   */
  @NonNull
  public final MyGrideView grMoney;

  @NonNull
  public final AppCompatImageView ivDownArrow;

  @NonNull
  public final LinearLayoutCompat llCard;

  /**
   * Despite the rv prefix, rvSelBank is a RadiusRelativeLayout and not a RecyclerView.
   */
  @NonNull
  public final RadiusRelativeLayout rvSelBank;

  /**
   * rvSubmit is also not a list: it is a RadiusTextView found under rv_submit.
   */
  @NonNull
  public final RadiusTextView rvSubmit;

  /**
   * This field is filled from the id tv_company_lable, so the layout must keep that exact id
   * spelling for bind to find the view.
   */
  @NonNull
  public final TextView tvCompanyLabel;

  private FragmentDepositBankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomCountEditText2 etBankNum, @NonNull CustomCountEditText2 etCompanyBankSel,
      @NonNull CustomCountEditText2 etMoney, @NonNull MyGrideView grMoney,
      @NonNull AppCompatImageView ivDownArrow, @NonNull LinearLayoutCompat llCard,
      @NonNull RadiusRelativeLayout rvSelBank, @NonNull RadiusTextView rvSubmit,
      @NonNull TextView tvCompanyLabel) {
    this.rootView = rootView;
    this.etBankNum = etBankNum;
    this.etCompanyBankSel = etCompanyBankSel;
    this.etMoney = etMoney;
    this.grMoney = grMoney;
    this.ivDownArrow = ivDownArrow;
    this.llCard = llCard;
    this.rvSelBank = rvSelBank;
    this.rvSubmit = rvSubmit;
    this.tvCompanyLabel = tvCompanyLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root for bind. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_deposit_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositBankBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    // The lookups run from et_bank_num to tv_company_lable. If several ids are absent, the error
    // names only the first of them.
    missingId: {
      id = R.id.et_bank_num;
      CustomCountEditText2 etBankNum = rootView.findViewById(id);
      if (etBankNum == null) {
        break missingId;
      }

      id = R.id.et_company_bank_sel;
      CustomCountEditText2 etCompanyBankSel = rootView.findViewById(id);
      if (etCompanyBankSel == null) {
        break missingId;
      }

      id = R.id.et_money;
      CustomCountEditText2 etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.gr_money;
      // Assigning the generic findViewById result casts it. If the view under gr_money is not a
      // MyGrideView, this throws ClassCastException instead of reaching the missing-id path.
      MyGrideView grMoney = rootView.findViewById(id);
      if (grMoney == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      AppCompatImageView ivDownArrow = rootView.findViewById(id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayoutCompat llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.rv_sel_bank;
      RadiusRelativeLayout rvSelBank = rootView.findViewById(id);
      if (rvSelBank == null) {
        break missingId;
      }

      id = R.id.rv_submit;
      RadiusTextView rvSubmit = rootView.findViewById(id);
      if (rvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_company_lable;
      TextView tvCompanyLabel = rootView.findViewById(id);
      if (tvCompanyLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout with another root type fails here.
      return new FragmentDepositBankBinding((LinearLayoutCompat) rootView, etBankNum,
          etCompanyBankSel, etMoney, grMoney, ivDownArrow, llCard, rvSelBank, rvSubmit,
          tvCompanyLabel);
    }
    // For example, a missing tv_company_lable yields a message ending in :id/tv_company_lable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
