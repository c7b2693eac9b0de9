/*
 * Binds the views of the activity_security_center layout, five UserItemView rows and a TitleBar,
 * to final fields. Instances are built the same way as the other bindings here: an inflate
 * overload builds the layout and passes its root to bind. bind finds each view by id in
 * declaration order and stops at the first one missing, throwing with its resource name. Otherwise
 * it wraps the views and the LinearLayoutCompat root in a new instance.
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
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.UserItemView;

/**
 *安全中心
 */
public final class ActivitySecurityCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The five UserItemView fields are only located here. Nothing in this class sets their text,
   * icons or click handling.
   */
  @NonNull
  public final UserItemView itemEmail;

  @NonNull
  public final UserItemView itemKyc;

  @NonNull
  public final UserItemView itemPhone;

  @NonNull
  public final UserItemView itemPwd;

  @NonNull
  public final UserItemView itemWalletPwd;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so bind is the only way to build an instance, and it passes each view only after a
   * non-null lookup.
   */
  private ActivitySecurityCenterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull UserItemView itemEmail, @NonNull UserItemView itemKyc,
      @NonNull UserItemView itemPhone, @NonNull UserItemView itemPwd,
      @NonNull UserItemView itemWalletPwd, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.itemEmail = itemEmail;
    this.itemKyc = itemKyc;
    this.itemPhone = itemPhone;
    this.itemPwd = itemPwd;
    this.itemWalletPwd = itemWalletPwd;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is created without parent
    // layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent.
    // Attaching, if requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_security_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // The first null lookup jumps out of this block to the throw, with id naming that view. For
    // example, a layout lacking item_phone fails after item_email and item_kyc are found, and
    // item_pwd is never searched.
    missingId: {
      id = R.id.item_email;
      UserItemView itemEmail = rootView.findViewById(id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_kyc;
      UserItemView itemKyc = rootView.findViewById(id);
      if (itemKyc == null) {
        break missingId;
      }

      id = R.id.item_phone;
      UserItemView itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_pwd;
      UserItemView itemPwd = rootView.findViewById(id);
      if (itemPwd == null) {
        break missingId;
      }

      id = R.id.item_wallet_pwd;
      UserItemView itemWalletPwd = rootView.findViewById(id);
      if (itemWalletPwd == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat and throws
      // ClassCastException otherwise.
      return new ActivitySecurityCenterBinding((LinearLayoutCompat) rootView, itemEmail, itemKyc,
          itemPhone, itemPwd, itemWalletPwd, titleBar);
    }
    // Turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
