/*
 * Binds the view_match_empty layout: a LinearLayoutCompat root that also serves as the container
 * field, plus the rv_more and state_empty children. Both inflate overloads inflate the layout and
 * delegate to bind. bind checks the two children in order and throws naming the first one missing.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;

public final class ViewMatchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView. bind takes it directly from the root rather than by id.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RadiusTextView rvMore;

  @NonNull
  public final TextView stateEmpty;

  private ViewMatchEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull RadiusTextView rvMore,
      @NonNull TextView stateEmpty) {
    this.rootView = rootView;
    this.container = container;
    this.rvMore = rvMore;
    this.stateEmpty = stateEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation, so the parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_match_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before id is ever assigned. The missing-view path is reached only through the lookups
      // below.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.rv_more;
      RadiusTextView rvMore = rootView.findViewById(id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.state_empty;
      TextView stateEmpty = rootView.findViewById(id);
      if (stateEmpty == null) {
        break missingId;
      }

      return new ViewMatchEmptyBinding((LinearLayoutCompat) rootView, container, rvMore,
          stateEmpty);
    }
    // id holds the value set just before the failed lookup, either rv_more or state_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
