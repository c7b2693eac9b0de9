/*
 * Binds the fragment_online_payment layout, whose root must be a LinearLayoutCompat, to fifteen
 * typed child views: an amount field, two grids, four linear sections, a submit view, a store
 * panel and six text or plain views. The inflate overloads build the hierarchy and pass it to
 * bind, which resolves every child by id before the constructor runs, so a returned binding never
 * holds a null field. Any absent id aborts the whole bind with an exception naming that id.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.hl.ui.widget.MyGrideView;
import com.hl.ui.widget.input.CustomCountEditText2;

public final class FragmentOnlinePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomCountEditText2 etMoney;

  @NonNull
  public final MyGrideView grMoney;

  @NonNull
  public final MyGrideView grPayType;

  /**
   * Typed as the plain LinearLayout, unlike the three LinearLayoutCompat sections, so the view at
   * ll_bank_fragment must be a LinearLayout or a subclass of it. A LinearLayoutCompat there would
   * fail the cast in bind.
   */
  @NonNull
  public final LinearLayout llBankFragment;

  @NonNull
  public final LinearLayoutCompat llCard;

  @NonNull
  public final LinearLayoutCompat llOnlie;

  @NonNull
  public final LinearLayoutCompat llStore;

  @NonNull
  public final RadiusTextView rvSubmit;

  /**
   * Filled from the view with id stror, so it is that id, not the field name, that the layout must
   * carry.
   */
  @NonNull
  public final RadiusRelativeLayout storeRoot;

  @NonNull
  public final TextView tvAddress;

  /**
   * Declared as View rather than TextView, so whatever class the layout uses at tv_line is
   * accepted without a cast failure.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvPayDes;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so instances come only from bind, which guarantees every argument is a non-null view
   * found under rootView.
   */
  private FragmentOnlinePaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomCountEditText2 etMoney, @NonNull MyGrideView grMoney,
      @NonNull MyGrideView grPayType, @NonNull LinearLayout llBankFragment,
      @NonNull LinearLayoutCompat llCard, @NonNull LinearLayoutCompat llOnlie,
      @NonNull LinearLayoutCompat llStore, @NonNull RadiusTextView rvSubmit,
      @NonNull RadiusRelativeLayout storeRoot, @NonNull TextView tvAddress, @NonNull View tvLine,
      @NonNull TextView tvPayDes, @NonNull TextView tvPhone, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.grMoney = grMoney;
    this.grPayType = grPayType;
    this.llBankFragment = llBankFragment;
    this.llCard = llCard;
    this.llOnlie = llOnlie;
    this.llStore = llStore;
    this.rvSubmit = rvSubmit;
    this.storeRoot = storeRoot;
    this.tvAddress = tvAddress;
    this.tvLine = tvLine;
    this.tvPayDes = tvPayDes;
    this.tvPhone = tvPhone;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. Attachment is done separately
    // so the binding is built the same way in both cases. With attachToParent true the parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_online_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlinePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Fifteen lookups run in field order. findViewById also searches rootView itself and returns
    // the first match in the hierarchy, so a duplicated id binds whichever view is reached first.
    missingId: {
      id = R.id.et_money;
      CustomCountEditText2 etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.gr_money;
      MyGrideView grMoney = rootView.findViewById(id);
      if (grMoney == null) {
        break missingId;
      }

      id = R.id.gr_pay_type;
      MyGrideView grPayType = rootView.findViewById(id);
      if (grPayType == null) {
        break missingId;
      }

      id = R.id.ll_bank_fragment;
      LinearLayout llBankFragment = rootView.findViewById(id);
      if (llBankFragment == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayoutCompat llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_onlie;
      LinearLayoutCompat llOnlie = rootView.findViewById(id);
      if (llOnlie == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayoutCompat llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.rv_submit;
      RadiusTextView rvSubmit = rootView.findViewById(id);
      if (rvSubmit == null) {
        break missingId;
      }

      id = R.id.stror;
      RadiusRelativeLayout storeRoot = rootView.findViewById(id);
      if (storeRoot == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_line;
      View tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_pay_des;
      TextView tvPayDes = rootView.findViewById(id);
      if (tvPayDes == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = rootView.findViewById(id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // inflated or supplied root is not a LinearLayoutCompat.
      return new FragmentOnlinePaymentBinding((LinearLayoutCompat) rootView, etMoney, grMoney,
          grPayType, llBankFragment, llCard, llOnlie, llStore, rvSubmit, storeRoot, tvAddress,
          tvLine, tvPayDes, tvPhone, tvStoreAddress, tvStoreName);
    }
    // id still holds the id of the failed lookup. If only tv_phone is absent, twelve lookups pass
    // and the message names tv_phone in its full package:type/entry resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
