/*
 * Binds the view_withdrawal_store layout, whose root is a RadiusRelativeLayout. inflate builds the
 * tree and passes its root to bind. bind uses that root itself as the container field, then looks
 * up five children by id, stopping at the first absent one with a NullPointerException that names
 * it. When all are found, the root is passed to the constructor twice, as rootView and as
 * container, so both fields refer to the same view.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;

public final class ViewWithdrawalStoreBinding implements ViewBinding {
  /**
   * Same object as container, kept separately so getRoot can return it with its concrete type.
   */
  @NonNull
  private final RadiusRelativeLayout rootView;

  @NonNull
  public final RadiusRelativeLayout container;

  @NonNull
  public final TextView tvAddress;

  /**
   * Declared as a plain View, so bind needs no cast and the layout may use any view type for
   * tv_line.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  private ViewWithdrawalStoreBinding(@NonNull RadiusRelativeLayout rootView,
      @NonNull RadiusRelativeLayout container, @NonNull TextView tvAddress, @NonNull View tvLine,
      @NonNull TextView tvPhone, @NonNull TextView tvStoreAddress, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.container = container;
    this.tvAddress = tvAddress;
    this.tvLine = tvLine;
    this.tvPhone = tvPhone;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RadiusRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWithdrawalStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithdrawalStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_withdrawal_store, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithdrawalStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The container is the root, so it needs no lookup and can never be missing; the cast throws
      // ClassCastException if the root is some other type.
      RadiusRelativeLayout container = (RadiusRelativeLayout) rootView;

      // From here on, a failed lookup breaks out with id naming the absent child, for example
      // tv_phone when tv_address and tv_line were both found.
      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_line;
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

      return new ViewWithdrawalStoreBinding((RadiusRelativeLayout) rootView, container, tvAddress,
          tvLine, tvPhone, tvStoreAddress, tvStoreName);
    }
    // Resource name of the first missing child, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
