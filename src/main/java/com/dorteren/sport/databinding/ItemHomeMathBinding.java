/*
 * Wraps the item_home_math layout, whose FrameLayout root also serves as the frameLayout field,
 * together with one TextView found by id. Both inflate overloads funnel into bind, which throws
 * when tv_times is absent.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemHomeMathBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tvTimes;

  private ItemHomeMathBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView after inflating, so bind always gets the item root; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMathBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself becomes frameLayout, so no lookup is needed and tv_times is the only id
      // that can be reported; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      return new ItemHomeMathBinding((FrameLayout) rootView, frameLayout, tvTimes);
    }
    // Only reachable when tv_times was missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
