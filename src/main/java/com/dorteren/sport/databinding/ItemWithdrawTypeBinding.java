/*
 * Binds the item_withdraw_type layout to typed fields: an icon, a rounded content container and a
 * type label under a LinearLayoutCompat root. inflate creates and optionally attaches the tree,
 * then defers to bind. bind resolves the three children by ID and throws NullPointerException
 * naming the first absent one.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;

public final class ItemWithdrawTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RadiusLinearLayout llContent;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemWithdrawTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull RadiusLinearLayout llContent,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; attaching manually
    // afterwards keeps the returned view castable in bind.
    View root = inflater.inflate(R.layout.item_withdraw_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawTypeBinding bind(@NonNull View rootView) {
    int id;
    // On each break, id holds the ID of the lookup that failed. The check order is iv_icon,
    // ll_content, tv_type.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // A view found under ll_content that is not a RadiusLinearLayout throws ClassCastException
      // here rather than being reported as missing.
      RadiusLinearLayout llContent = (RadiusLinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = (AppCompatTextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast happens only after every child has been found, so a wrong root type surfaces
      // after all ID checks pass.
      return new ItemWithdrawTypeBinding((LinearLayoutCompat) rootView, ivIcon, llContent, tvType);
    }
    // The name is resolved from the same resources as the view, giving something like
    // package:id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
