/*
 * Binds the fragment_odds_type layout to typed fields: its LinearLayoutCompat root, an rvOdds
 * RecyclerView and a TitleBar. Callers either inflate through one of the inflate overloads or bind
 * an existing view. Both paths end in bind, which looks up each child by id and fails before any
 * instance exists if one is absent.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hjq.bar.TitleBar;

public final class FragmentOddsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvOdds;

  @NonNull
  public final TitleBar titleBar;

  private FragmentOddsTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvOdds, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvOdds = rvOdds;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOddsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOddsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_odds_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOddsTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order, so if both rv_odds and title_bar are absent the exception
    // names rv_odds. A view of the wrong class at an id throws ClassCastException at the
    // assignment instead.
    missingId: {
      id = R.id.rv_odds;
      RecyclerView rvOdds = rootView.findViewById(id);
      if (rvOdds == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentOddsTypeBinding((LinearLayoutCompat) rootView, rvOdds, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
