/*
 * Binds the view_game_categories layout, a ConstraintLayout root holding two RecyclerViews.
 * inflate builds the hierarchy and passes the root to bind. bind finds both lists by id and throws
 * if either is missing.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ViewGameCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final RecyclerView tipList;

  private ViewGameCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gameList, @NonNull RecyclerView tipList) {
    this.rootView = rootView;
    this.gameList = gameList;
    this.tipList = tipList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params. attach stays false, and addView
    // below does the attaching when asked, so bind always gets the new root.
    View root = inflater.inflate(R.layout.view_game_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // rv_game_list is checked before rv_tip_list, so if both are missing, the error names only
    // rv_game_list.
    missingId: {
      id = R.id.rv_game_list;
      RecyclerView gameList = rootView.findViewById(id);
      if (gameList == null) {
        break missingId;
      }

      id = R.id.rv_tip_list;
      RecyclerView tipList = rootView.findViewById(id);
      if (tipList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lists are found, so a root of another
      // type throws ClassCastException here.
      return new ViewGameCategoriesBinding((ConstraintLayout) rootView, gameList, tipList);
    }
    // Converts the numeric id of the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
