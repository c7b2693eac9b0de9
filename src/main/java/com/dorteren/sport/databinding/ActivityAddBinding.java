/*
 * Binds the add screen layout, whose root is a ConstraintLayout holding one required
 * EasyNavigationBar. inflate builds the tree from R.layout.activity_add and passes the root to
 * bind. bind either returns both views or throws a NullPointerException that names the missing ID.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.next.easynavigation.view.EasyNavigationBar;

public final class ActivityAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyNavigationBar navigationBar;

  private ActivityAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyNavigationBar navigationBar) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the optional addView below does that, so
    // a null parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navigationBar;
      EasyNavigationBar navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      // Unlike the LinearLayoutCompat roots elsewhere, this root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ActivityAddBinding((ConstraintLayout) rootView, navigationBar);
    }
    // Reached only when the navigation bar lookup breaks out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
