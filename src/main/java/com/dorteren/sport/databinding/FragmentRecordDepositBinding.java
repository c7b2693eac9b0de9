/*
 * Gives typed references to the views of the fragment_record_deposit layout: a FrameLayout root
 * holding a RecyclerView, a SmartRefreshLayout, a StateView, a filter RadiusRelativeLayout and
 * start and end date layouts with their texts. Either inflate overload builds the layout and hands
 * its root to bind. bind resolves eight required children by ID in a fixed order and throws a
 * NullPointerException naming the first absent ID. Otherwise it returns a holder whose references
 * never change.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.github.nukc.stateview.StateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecordDepositBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusRelativeLayout filterView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadiusRelativeLayout endDateLayout;

  @NonNull
  public final RadiusRelativeLayout starDateLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final AppCompatTextView endDateText;

  @NonNull
  public final AppCompatTextView starDateText;

  private FragmentRecordDepositBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusRelativeLayout filterView, @NonNull RecyclerView recyclerView,
      @NonNull RadiusRelativeLayout endDateLayout, @NonNull RadiusRelativeLayout starDateLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StateView stateView,
      @NonNull AppCompatTextView endDateText, @NonNull AppCompatTextView starDateText) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.recyclerView = recyclerView;
    this.endDateLayout = endDateLayout;
    this.starDateLayout = starDateLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateView = stateView;
    this.endDateText = endDateText;
    this.starDateText = starDateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only borrows parent's layout params; adding to
    // parent is done explicitly below and fails with NullPointerException if attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.fragment_record_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordDepositBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and each stores its ID in id first, so the exception reports
    // the earliest missing view: if iv_filter and recyclerView exist but rl_end does not, the
    // message names rl_end.
    missingId: {
      id = R.id.iv_filter;
      // The generic findViewById result is cast to the declared type, so a view with the right ID
      // but another class throws ClassCastException instead of breaking out.
      RadiusRelativeLayout filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RadiusRelativeLayout endDateLayout = rootView.findViewById(id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.rl_star;
      RadiusRelativeLayout starDateLayout = rootView.findViewById(id);
      if (starDateLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView endDateText = rootView.findViewById(id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.tv_star_date;
      AppCompatTextView starDateText = rootView.findViewById(id);
      if (starDateText == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout root has another
      // type, even when all eight children were found.
      return new FragmentRecordDepositBinding((FrameLayout) rootView, filterView, recyclerView,
          endDateLayout, starDateLayout, smartRefreshLayout, stateView, endDateText, starDateText);
    }
    // getResourceName maps the int ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
