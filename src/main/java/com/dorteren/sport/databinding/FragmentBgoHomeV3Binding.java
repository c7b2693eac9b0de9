/*
 * Inflates the fragment_bgo_home_v3 layout and keeps typed references to its root LinearLayout and
 * five children, among them a SmartRefreshLayout from the scwang library and a StateView from the
 * nukc library. Both inflate overloads lead to bind, which finds each child by id in a fixed order
 * and passes the results to the private constructor. bind can also take a tree inflated elsewhere
 * if every id resolves. Every reference is final and set once.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.github.nukc.stateview.StateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBgoHomeV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.content, so its type must be LinearLayoutCompat even though the root is a
   * plain LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final RelativeLayout depositBonusLayout;

  /**
   * The scwang SmartRefreshLayout found under smart_refresh.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The nukc StateView found under R.id.stateView.
   */
  @NonNull
  public final StateView stateView;

  private FragmentBgoHomeV3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull LinearLayoutCompat headerLayout,
      @NonNull RelativeLayout depositBonusLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.depositBonusLayout = depositBonusLayout;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgoHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgoHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bgo_home_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgoHomeV3Binding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // Each step leaves the block at the first null, so the exception reports only the earliest
    // missing id in this order.
    missingId: {
      id = R.id.content;
      // findViewById searches rootView and its descendants; a matching id on a view of another
      // class throws ClassCastException rather than returning null.
      LinearLayoutCompat contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayoutCompat headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rl_deposit_bonus;
      RelativeLayout depositBonusLayout = rootView.findViewById(id);
      if (depositBonusLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      // ClassCastException here unless the layout's root is a LinearLayout.
      return new FragmentBgoHomeV3Binding((LinearLayout) rootView, contentLayout, headerLayout,
          depositBonusLayout, refreshLayout, stateView);
    }
    // getResourceName converts the id of the failing step into "package:type/name" text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
