/*
 * Inflates the pop_game_filter layout and exposes its RecyclerView next to the root, which must be
 * a RadiusLinearLayout. inflate always inflates detached and adds the root to parent afterwards
 * only when attachToParent is true; bind then confirms the one required child exists.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;

/**
 * Provides direct access to all views for a single layout resource.
 */
public final class PopGameFilterBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopGameFilterBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGameFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout's own root rather than parent, while parent still
    // supplies layout params; when attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.pop_game_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGameFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcyc;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RadiusLinearLayout; passing another view type to
      // bind throws ClassCastException.
      return new PopGameFilterBinding((RadiusLinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
