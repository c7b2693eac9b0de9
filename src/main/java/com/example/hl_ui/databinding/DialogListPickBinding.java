/*
 * Binds the dialog_list_pick layout: a RadiusLinearLayout root with a RecyclerView whose id is
 * rv_select_list. Each inflate overload inflates the view unattached, adds it to the parent when
 * asked, and calls bind. bind finds the list, throws a NullPointerException naming rv_select_list
 * if it is absent, and then casts the root.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.example.hl_ui.R;

public final class DialogListPickBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RecyclerView selectList;

  private DialogListPickBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RecyclerView selectList) {
    this.rootView = rootView;
    this.selectList = selectList;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a null parent is only valid when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.dialog_list_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListPickBinding bind(@NonNull View rootView) {
    // findViewById also matches the root itself. If the root carried this id, a non-RecyclerView
    // root would fail this cast.
    RecyclerView selectList = (RecyclerView) rootView.findViewById(R.id.rv_select_list);
    if (selectList == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.rv_select_list)));
    }

    // The root cast comes after the list check. A wrong root type therefore surfaces only once the
    // list is present.
    return new DialogListPickBinding((RadiusLinearLayout) rootView, selectList);
  }
}
