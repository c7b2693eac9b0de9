/*
 * Wraps a dialog layout whose root LinearLayout holds a RecyclerView menu list and a SmartTextView
 * cancel button. inflate creates a standalone root and adds it to a parent only on request. bind
 * then checks both children and casts the root to LinearLayout, so getRoot can return that type.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;
import com.hl.ui.widget.SmartTextView;

public final class MenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final SmartTextView menuCancel;

  private MenuDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView menuList,
      @NonNull SmartTextView menuCancel) {
    this.rootView = rootView;
    this.menuList = menuList;
    this.menuCancel = menuCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching. Attaching is then done explicitly, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_menu_list;
      RecyclerView menuList = rootView.findViewById(id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.tv_menu_cancel;
      SmartTextView menuCancel = rootView.findViewById(id);
      if (menuCancel == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; any other type throws ClassCastException
      // here, after both children were found.
      return new MenuDialogBinding((LinearLayout) rootView, menuList, menuCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
