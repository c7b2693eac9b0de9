/*
 * Binds the pop_video_source layout: a RecyclerView found by ID plus the RelativeLayout root,
 * which doubles as the container field. inflate inflates without attaching, then adds the root to
 * parent only when attachToParent is true. bind fails with the missing resource name if
 * rcv_recycler is absent.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

/**
 * Provides direct access to all views for a single layout resource.
 */
public final class PopVideoSourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout container;

  private PopVideoSourceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root, which bind expects; parent, when
    // given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.pop_video_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_recycler;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This step comes after the RecyclerView check but cannot fail a lookup, since it is only
      // the root cast to RelativeLayout; a root of another type throws ClassCastException instead
      // of the missing-ID error.
      RelativeLayout container = (RelativeLayout) rootView;

      return new PopVideoSourceBinding((RelativeLayout) rootView, recyclerView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
