/*
 * Binds the fragment_home_sport_game layout to five typed child views plus its LinearLayout root.
 * Both inflate overloads end in bind, which checks the five IDs in a fixed order and throws on the
 * first one absent, giving its resource name. Only when all five are found does it construct the
 * binding. Unlike the hot game binding, no field repeats the root, which is reachable only through
 * getRoot.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class FragmentHomeSportGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final NestedScrollView netScroll;

  @NonNull
  public final RecyclerView rvSportCategory;

  @NonNull
  public final TextView tvEmptyData;

  private FragmentHomeSportGameBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView ivStatus,
      @NonNull NestedScrollView netScroll, @NonNull RecyclerView rvSportCategory,
      @NonNull TextView tvEmptyData) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.ivStatus = ivStatus;
    this.netScroll = netScroll;
    this.rvSportCategory = rvSportCategory;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSportGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSportGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, reaches bind.
    // Attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_sport_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSportGameBinding bind(@NonNull View rootView) {
    // id holds the ID of the latest lookup, which is what the failure message reports after a
    // break.
    int id;
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.net_scroll;
      NestedScrollView netScroll = rootView.findViewById(id);
      if (netScroll == null) {
        break missingId;
      }

      id = R.id.rv_sport_category;
      RecyclerView rvSportCategory = rootView.findViewById(id);
      if (rvSportCategory == null) {
        break missingId;
      }

      id = R.id.tv_empty_data;
      TextView tvEmptyData = rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      // The root is cast without a null or type check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentHomeSportGameBinding((LinearLayout) rootView, clEmpty, ivStatus, netScroll,
          rvSportCategory, tvEmptyData);
    }
    // For example, if tv_empty_data were absent, the four lookups before it succeed and the
    // message names tv_empty_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
