/*
 * Holds typed references to the views of the item_bank_list layout, whose root is a
 * RadiusRelativeLayout. inflate loads the layout and passes its root to bind. bind looks up each
 * child by ID in the order written and throws a NullPointerException naming the first missing ID.
 * Only when every lookup succeeds does it build the immutable binding. The container field and
 * getRoot refer to the same root object.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;

public final class ItemBankListBinding implements ViewBinding {
  @NonNull
  private final RadiusRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final RadiusRelativeLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  private ItemBankListBinding(@NonNull RadiusRelativeLayout rootView,
      @NonNull AppCompatImageView logo, @NonNull AppCompatImageView delete,
      @NonNull RadiusRelativeLayout container, @NonNull TextView description,
      @NonNull TextView name, @NonNull TextView number) {
    this.rootView = rootView;
    this.logo = logo;
    this.delete = delete;
    this.container = container;
    this.description = description;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public RadiusRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns it rather than parent. When
    // attachToParent is true it is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankListBinding bind(@NonNull View rootView) {
    // Body: Start binding fields

    // Field 'logo' for ID 'iv_bank_logo'.
    final int id_iv_bank_logo = R.id.iv_bank_logo;
    // findViewById checks rootView itself and then its descendants. The target type is taken from
    // the assignment, so a view with this ID but another class fails here with ClassCastException.
    AppCompatImageView logo_ = rootView.findViewById(id_iv_bank_logo);
    if (logo_ == null) {
      // The resource name is resolved only on this failure path, so a successful bind makes no
      // name lookups.
      final String msg_logo_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_iv_bank_logo);
      throw new NullPointerException(msg_logo_);
    }
    final AppCompatImageView logo = logo_;

    // Field 'delete' for ID 'iv_delte'.
    final int id_iv_delte = R.id.iv_delte;
    AppCompatImageView delete_ = rootView.findViewById(id_iv_delte);
    if (delete_ == null) {
      final String msg_delete_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_iv_delte);
      throw new NullPointerException(msg_delete_);
    }
    final AppCompatImageView delete = delete_;

    // Field 'container' is the root view itself.
    final RadiusRelativeLayout container = (RadiusRelativeLayout) rootView;

    // Field 'description' for ID 'tv_bank_desc'.
    final int id_tv_bank_desc = R.id.tv_bank_desc;
    TextView description_ = rootView.findViewById(id_tv_bank_desc);
    if (description_ == null) {
      final String msg_description_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_bank_desc);
      throw new NullPointerException(msg_description_);
    }
    final TextView description = description_;

    // Field 'name' for ID 'tv_bank_name'.
    final int id_tv_bank_name = R.id.tv_bank_name;
    TextView name_ = rootView.findViewById(id_tv_bank_name);
    if (name_ == null) {
      final String msg_name_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_bank_name);
      throw new NullPointerException(msg_name_);
    }
    final TextView name = name_;

    // Field 'number' for ID 'tv_bank_num'.
    final int id_tv_bank_num = R.id.tv_bank_num;
    TextView number_ = rootView.findViewById(id_tv_bank_num);
    if (number_ == null) {
      final String msg_number_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_bank_num);
      throw new NullPointerException(msg_number_);
    }
    final TextView number = number_;

    // Body: Construct result.
    return new ItemBankListBinding(
        (RadiusRelativeLayout) rootView,
        logo,
        delete,
        container,
        description,
        name,
        number);
  }
}
