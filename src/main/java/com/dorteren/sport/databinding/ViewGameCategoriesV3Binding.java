/*
 * Binds the view_game_categories_v3 layout to typed final fields: seven LinearLayouts, one
 * FrameLayout, a RecyclerView and a StateView under a FrameLayout root. Either inflate overload
 * builds the layout and passes its root to bind. bind can also be called on a root that is already
 * inflated. It finds each child in a fixed order and passes all of them, in constructor order, to
 * the private constructor. The first child missing from the hierarchy stops construction with an
 * exception that names its id, so every field of a built instance is non-null.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.github.nukc.stateview.StateView;

public final class ViewGameCategoriesV3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBingo;

  @NonNull
  public final LinearLayout llCasino;

  @NonNull
  public final LinearLayout llFishing;

  @NonNull
  public final LinearLayout llHot;

  /**
   * Although its name starts with ll like the LinearLayout fields, this view is a FrameLayout, and
   * bind casts it as one.
   */
  @NonNull
  public final FrameLayout llPages;

  @NonNull
  public final LinearLayout llPoker;

  @NonNull
  public final LinearLayout llSlot;

  @NonNull
  public final LinearLayout llSports;

  /**
   * The only list view in this binding. Whatever fills it is set up by the code that uses the
   * binding.
   */
  @NonNull
  public final RecyclerView rvGameKind;

  @NonNull
  public final StateView stateView;

  private ViewGameCategoriesV3Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBingo,
      @NonNull LinearLayout llCasino, @NonNull LinearLayout llFishing, @NonNull LinearLayout llHot,
      @NonNull FrameLayout llPages, @NonNull LinearLayout llPoker, @NonNull LinearLayout llSlot,
      @NonNull LinearLayout llSports, @NonNull RecyclerView rvGameKind,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.llBingo = llBingo;
    this.llCasino = llCasino;
    this.llFishing = llFishing;
    this.llHot = llHot;
    this.llPages = llPages;
    this.llPoker = llPoker;
    this.llSlot = llSlot;
    this.llSports = llSports;
    this.rvGameKind = rvGameKind;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static ViewGameCategoriesV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameCategoriesV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. Attaching happens in the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_game_categories_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameCategoriesV3Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The lookups run in the same order as the constructor's parameters. A break at the first null
    // leaves id on that view, so only the first missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.ll_bingo;
      LinearLayout llBingo = (LinearLayout) rootView.findViewById(id);
      if (llBingo == null) {
        break missingId;
      }

      id = R.id.ll_casino;
      LinearLayout llCasino = (LinearLayout) rootView.findViewById(id);
      if (llCasino == null) {
        break missingId;
      }

      id = R.id.ll_fishing;
      LinearLayout llFishing = (LinearLayout) rootView.findViewById(id);
      if (llFishing == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = (LinearLayout) rootView.findViewById(id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_pages;
      FrameLayout llPages = (FrameLayout) rootView.findViewById(id);
      if (llPages == null) {
        break missingId;
      }

      id = R.id.ll_poker;
      LinearLayout llPoker = (LinearLayout) rootView.findViewById(id);
      if (llPoker == null) {
        break missingId;
      }

      id = R.id.ll_slot;
      LinearLayout llSlot = (LinearLayout) rootView.findViewById(id);
      if (llSlot == null) {
        break missingId;
      }

      id = R.id.ll_sports;
      LinearLayout llSports = (LinearLayout) rootView.findViewById(id);
      if (llSports == null) {
        break missingId;
      }

      id = R.id.rv_game_kind;
      RecyclerView rvGameKind = (RecyclerView) rootView.findViewById(id);
      if (rvGameKind == null) {
        break missingId;
      }

      // This is the same R.id.state_view constant that ViewGameCategoriesV2Binding looks up.
      // findViewById searches only inside this rootView, so each binding gets the view from its
      // own hierarchy.
      id = R.id.state_view;
      StateView stateView = (StateView) rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here. A root of another type makes bind throw
      // ClassCastException even when every child was found.
      return new ViewGameCategoriesV3Binding((FrameLayout) rootView, llBingo, llCasino, llFishing,
          llHot, llPages, llPoker, llSlot, llSports, rvGameKind, stateView);
    }
    // Only a break reaches this point. The resource name makes the message readable, where the
    // bare integer id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
