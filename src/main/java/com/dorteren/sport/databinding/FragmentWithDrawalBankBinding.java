/*
 * Binds the fragment_with_drawal_bank layout, whose root is a NestedScrollView, to twelve typed
 * view fields. Both inflate overloads create the tree and hand its root to bind. bind resolves
 * each id in a fixed order and either builds the holder from all twelve views or throws for the
 * first one not found. The fields and their types match FragmentWithDrawalGcashBinding exactly,
 * and only the layout resource differs, yet the two remain separate types.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.hl.ui.widget.input.CustomCountEditText2;

public final class FragmentWithDrawalBankBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomCountEditText2 etMoney;

  @NonNull
  public final RadiusTextView etMoneyLess;

  @NonNull
  public final AppCompatImageView ivDownArrow;

  @NonNull
  public final LinearLayoutCompat llCard;

  @NonNull
  public final RelativeLayout llMoney;

  @NonNull
  public final RadiusTextView rvAdd;

  @NonNull
  public final RadiusRelativeLayout rvSelBank;

  @NonNull
  public final RadiusTextView rvSubmit;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvBankNum;

  @NonNull
  public final TextView tvSelct;

  private FragmentWithDrawalBankBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomCountEditText2 etMoney, @NonNull RadiusTextView etMoneyLess,
      @NonNull AppCompatImageView ivDownArrow, @NonNull LinearLayoutCompat llCard,
      @NonNull RelativeLayout llMoney, @NonNull RadiusTextView rvAdd,
      @NonNull RadiusRelativeLayout rvSelBank, @NonNull RadiusTextView rvSubmit,
      @NonNull TextView tvAll, @NonNull AppCompatTextView tvBankName,
      @NonNull AppCompatTextView tvBankNum, @NonNull TextView tvSelct) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etMoneyLess = etMoneyLess;
    this.ivDownArrow = ivDownArrow;
    this.llCard = llCard;
    this.llMoney = llMoney;
    this.rvAdd = rvAdd;
    this.rvSelBank = rvSelBank;
    this.rvSubmit = rvSubmit;
    this.tvAll = tvAll;
    this.tvBankName = tvBankName;
    this.tvBankNum = tvBankNum;
    this.tvSelct = tvSelct;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithDrawalBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root carries no layout params from a container
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithDrawalBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root for bind. A true attachToParent
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_with_drawal_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithDrawalBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twelve lookups run in field order. The first null ends the block with id naming that view,
    // and later ids are not checked, so when several are missing the next one only shows once the
    // first is present.
    missingId: {
      id = R.id.et_money;
      // findViewById returns the first match in its traversal, so if et_money occurred twice in
      // the tree only one instance would be bound.
      CustomCountEditText2 etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_money_less;
      RadiusTextView etMoneyLess = rootView.findViewById(id);
      if (etMoneyLess == null) {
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

      id = R.id.ll_money;
      RelativeLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.rv_add;
      RadiusTextView rvAdd = rootView.findViewById(id);
      if (rvAdd == null) {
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

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      AppCompatTextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_num;
      AppCompatTextView tvBankNum = rootView.findViewById(id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tv_selct;
      TextView tvSelct = rootView.findViewById(id);
      if (tvSelct == null) {
        break missingId;
      }

      // The cast requires a tree whose root is a NestedScrollView. Any other root throws
      // ClassCastException here, after all the lookups have succeeded.
      return new FragmentWithDrawalBankBinding((NestedScrollView) rootView, etMoney, etMoneyLess,
          ivDownArrow, llCard, llMoney, rvAdd, rvSelBank, rvSubmit, tvAll, tvBankName, tvBankNum,
          tvSelct);
    }
    // id always holds an R constant at this point, so getResourceName can resolve it to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
