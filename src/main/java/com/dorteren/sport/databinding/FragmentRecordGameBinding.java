/*
 * Gives typed references to the views of the fragment_record_game layout, which has the same set
 * of view types and IDs as the deposit record binding under a FrameLayout root. The two inflate
 * overloads create the layout and delegate to bind. bind finds eight required children in turn and
 * stops at the first one absent with a NullPointerException carrying its resource name. When all
 * are found, it returns a holder of final references.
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

public final class FragmentRecordGameBinding implements ViewBinding {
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

  private FragmentRecordGameBinding(@NonNull FrameLayout rootView,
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
  public static FragmentRecordGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater never attaches; parent just supplies
    // layout params. A true attachToParent then adds the root via addView, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_record_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordGameBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every findViewById, leaving the block keeps the ID of the
    // first failed lookup; e.g. all of iv_filter through smart_refresh present and stateView
    // absent gives a message naming stateView.
    missingId: {
      id = R.id.iv_filter;
      // A view found under this ID but of a different class fails the implicit cast with
      // ClassCastException, not with the missing-view path.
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

      // Reached only when all eight lookups succeed; the root cast to FrameLayout still throws
      // ClassCastException for any other root type.
      return new FragmentRecordGameBinding((FrameLayout) rootView, filterView, recyclerView,
          endDateLayout, starDateLayout, smartRefreshLayout, stateView, endDateText, starDateText);
    }
    // The numeric ID is turned into its resource name so the exception text identifies the layout
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
