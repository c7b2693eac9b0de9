/*
 * Holds typed references to the views of the fragment_home_sport_game_v2 layout so callers can
 * reach them without their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind, which finds five required children by id and only then calls the private
 * constructor. getRoot returns the LinearLayout at the top of the layout. A holder exists only
 * after every lookup has succeeded, so each public field is non-null for the holder's whole life.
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

public final class FragmentHomeSportGameV2Binding implements ViewBinding {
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

  private FragmentHomeSportGameV2Binding(@NonNull LinearLayout rootView,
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
  public static FragmentHomeSportGameV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets default layout params and the
    // caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSportGameV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false leaves attachment
    // to addView, so bind still receives the layout's own root. An attachToParent of true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_sport_game_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSportGameV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a failed lookup can report the missing view.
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

      return new FragmentHomeSportGameV2Binding((LinearLayout) rootView, clEmpty, ivStatus,
          netScroll, rvSportCategory, tvEmptyData);
    }
    // Reached only through a break, with id naming the first failed lookup: if cl_empty is found
    // but iv_status is not, id is R.id.iv_status and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
