/*
 * Wraps an inflated item_all_games_button layout whose root is a LinearLayoutCompat and which
 * exposes no child views. Both inflate overloads load the layout and pass its root to bind. bind
 * only null-checks and casts the root, and getRoot returns that same object.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemAllGamesButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemAllGamesButtonBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllGamesButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllGamesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root rather than parent, though parent still
    // supplies layout params. Attaching happens on the next lines, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_games_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllGamesButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any type other than LinearLayoutCompat makes this cast throw
    // ClassCastException.
    return new ItemAllGamesButtonBinding((LinearLayoutCompat) rootView);
  }
}
