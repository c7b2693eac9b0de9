/*
 * Wraps the join layout, whose only tracked child is a ViewPager2, giving typed access to it and
 * to the FrameLayout root. inflate builds the layout and delegates to bind. bind fails with a
 * NullPointerException naming view_login_pager when that child is absent.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorteren.sport.R;

public final class FragmentJoinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewLoginPager;

  private FragmentJoinBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewLoginPager) {
    this.rootView = rootView;
    this.viewLoginPager = viewLoginPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand rather than through the inflater, so the returned root is this layout and
    // not the parent. attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_login_pager;
      ViewPager2 viewLoginPager = rootView.findViewById(id);
      if (viewLoginPager == null) {
        break missingId;
      }

      // Reached only once the pager is found. The cast requires the root itself to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new FragmentJoinBinding((FrameLayout) rootView, viewLoginPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
