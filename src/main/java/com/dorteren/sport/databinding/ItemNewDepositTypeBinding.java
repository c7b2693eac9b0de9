/*
 * Holds references to the icon, the RadiusLinearLayout container and the type label of the
 * item_new_deposit_type layout, which is rooted at a LinearLayoutCompat. Either inflate overload
 * creates the tree and defers to bind. bind looks up the three children in the order iv_icon,
 * ll_content, tv_type and returns the holder only when all of them exist. Every field is final and
 * is set once in the private constructor.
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

public final class ItemNewDepositTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RadiusLinearLayout llContent;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemNewDepositTypeBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView ivIcon, @NonNull RadiusLinearLayout llContent,
      @NonNull AppCompatTextView tvType) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewDepositTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and without
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewDepositTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_new_deposit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewDepositTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RadiusLinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemNewDepositTypeBinding((LinearLayoutCompat) rootView, ivIcon, llContent,
          tvType);
    }
    // Reached only by a break, with id holding the first id not found. For example, it holds
    // ll_content when iv_icon exists but the container does not. getResourceName turns that id
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
