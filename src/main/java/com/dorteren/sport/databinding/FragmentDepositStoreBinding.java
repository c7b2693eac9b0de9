/*
 * Binds a layout of six views under a LinearLayoutCompat root: a RadiusRelativeLayout, four
 * TextViews and one plain View. inflate produces the tree and bind resolves each id in turn,
 * stopping at the first one absent and throwing with its resource name. On success the private
 * constructor stores every view in a public final field. Callers read those fields after inflate
 * or bind and attach getRoot() where needed.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;

public final class FragmentDepositStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadiusRelativeLayout storeR;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  private FragmentDepositStoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadiusRelativeLayout storeR, @NonNull TextView tvAddress, @NonNull View tvLine,
      @NonNull TextView tvPhone, @NonNull TextView tvStoreAddress, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.storeR = storeR;
    this.tvAddress = tvAddress;
    this.tvLine = tvLine;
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
  public static FragmentDepositStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_deposit_store, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The field storeR is filled from the id stror; the two names differ, so the layout resource
      // must declare stror for this lookup to succeed.
      id = R.id.stror;
      RadiusRelativeLayout storeR = (RadiusRelativeLayout) rootView.findViewById(id);
      if (storeR == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_line;
      // No cast: any view type carrying this id is accepted, since the field is typed as View.
      View tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = (TextView) rootView.findViewById(id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Every argument is non-null here, as each lookup above breaks out on null.
      return new FragmentDepositStoreBinding((LinearLayoutCompat) rootView, storeR, tvAddress,
          tvLine, tvPhone, tvStoreAddress, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
