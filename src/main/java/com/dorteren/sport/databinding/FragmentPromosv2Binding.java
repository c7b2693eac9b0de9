/*
 * Binds the fragment_promosv2 layout, whose root must be a ConstraintLayout, to an rvPromos
 * RecyclerView and a StateView. Unlike the other promos binding, it has no refresh layout and the
 * list id is rv_promos, while the stateView id is shared. Both inflate overloads hand the
 * hierarchy to bind, which throws on the first missing child.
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
import com.github.nukc.stateview.StateView;

public final class FragmentPromosv2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPromos;

  @NonNull
  public final StateView stateView;

  private FragmentPromosv2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPromos, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.rvPromos = rvPromos;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromosv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromosv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here. addView below attaches the root
    // if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promosv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromosv2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rv_promos;
      RecyclerView rvPromos = rootView.findViewById(id);
      if (rvPromos == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups, so a wrong root type shows up as
      // ClassCastException, not as a missing-view error.
      return new FragmentPromosv2Binding((ConstraintLayout) rootView, rvPromos, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
