/*
 * Inflates the dialog_withdraw_selbank layout and holds typed references to its root
 * RelativeLayout and five child views, so callers reach them without their own lookups. Control
 * runs from either inflate overload into bind, which finds each child by id and passes them all to
 * the private constructor. bind can also be called directly on a view that was inflated elsewhere.
 * Every field is final and set once, so an instance only mirrors one view tree and holds no other
 * state.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class DialogWithdrawSelbankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by id: bind casts the root itself, so this and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView addView;

  @NonNull
  public final TextView titleView;

  private DialogWithdrawSelbankBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeView, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootLayout,
      @NonNull TextView addView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.addView = addView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawSelbankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawSelbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // root detached so the attach below is optional; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_selbank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawSelbankBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // Lookups run in the order below and stop at the first null, so the error names only the first
    // missing id even if several are absent.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rcyc;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_add;
      TextView addView = rootView.findViewById(id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new DialogWithdrawSelbankBinding((RelativeLayout) rootView, closeView, contentLayout,
          recyclerView, rootLayout, addView, titleView);
    }
    // getResourceName turns the numeric id into its "package:type/name" text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
