/*
 * Binds the activity_main layout: the root ConstraintLayout, a FrameLayout, the navigation bar and
 * a message-count text view. inflate builds the tree and calls bind, which resolves the three
 * child views by id and fails with the name of the first one it cannot find.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;
import com.next.easynavigation.view.EasyNavigationBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the root view; the layout gives it no separate lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frNav;

  @NonNull
  public final EasyNavigationBar navigationBar;

  @NonNull
  public final RadiusTextView tvMsgCount;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout frNav,
      @NonNull EasyNavigationBar navigationBar, @NonNull RadiusTextView tvMsgCount) {
    this.rootView = rootView;
    this.container = container;
    this.frNav = frNav;
    this.navigationBar = navigationBar;
    this.tvMsgCount = tvMsgCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root itself, so it can never be missing. The cast also runs before
      // any lookup, so a root that is not a ConstraintLayout throws ClassCastException before any
      // id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fr_nav;
      // Lookups run in the order fr_nav, navigationBar, tv_msg_count; that order decides which id
      // the exception reports when several are absent.
      FrameLayout frNav = rootView.findViewById(id);
      if (frNav == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      EasyNavigationBar navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      RadiusTextView tvMsgCount = rootView.findViewById(id);
      if (tvMsgCount == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container, and both casts are to
      // ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, container, frNav, navigationBar,
          tvMsgCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
