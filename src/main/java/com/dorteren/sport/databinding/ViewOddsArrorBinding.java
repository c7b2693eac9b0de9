/*
 * Gives typed access to the view_odds_arror layout: a RadiusLinearLayout root with two ImageViews,
 * a LinearLayoutCompat and a TextView. Both inflate overloads inflate the layout and pass the root
 * to bind. bind resolves all four children by id in field order and throws naming the first one
 * missing. Otherwise it builds the holder, whose getRoot returns the root it was given.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;

public final class ViewOddsArrorBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RadiusLinearLayout only in the final constructor call, after
   * every lookup has succeeded.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView ivArror1;

  @NonNull
  public final ImageView ivArror2;

  @NonNull
  public final LinearLayoutCompat llArror;

  @NonNull
  public final TextView tvTickerview;

  private ViewOddsArrorBinding(@NonNull RadiusLinearLayout rootView, @NonNull ImageView ivArror1,
      @NonNull ImageView ivArror2, @NonNull LinearLayoutCompat llArror,
      @NonNull TextView tvTickerview) {
    this.rootView = rootView;
    this.ivArror1 = ivArror1;
    this.ivArror2 = ivArror2;
    this.llArror = llArror;
    this.tvTickerview = tvTickerview;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOddsArrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOddsArrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root. Adding it to parent is done
    // separately, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_odds_arror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOddsArrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup records its id first, so the break leaves id on the missing view. For example,
    // if ll_arror were missing, the two image lookups pass, id becomes ll_arror's id, and
    // tv_tickerview is never checked.
    missingId: {
      id = R.id.iv_arror1;
      ImageView ivArror1 = rootView.findViewById(id);
      if (ivArror1 == null) {
        break missingId;
      }

      id = R.id.iv_arror2;
      ImageView ivArror2 = rootView.findViewById(id);
      if (ivArror2 == null) {
        break missingId;
      }

      id = R.id.ll_arror;
      LinearLayoutCompat llArror = rootView.findViewById(id);
      if (llArror == null) {
        break missingId;
      }

      id = R.id.tv_tickerview;
      TextView tvTickerview = rootView.findViewById(id);
      if (tvTickerview == null) {
        break missingId;
      }

      // All four children were found, so the constructor receives only non-null views, which
      // matches its NonNull parameters.
      return new ViewOddsArrorBinding((RadiusLinearLayout) rootView, ivArror1, ivArror2, llArror,
          tvTickerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
