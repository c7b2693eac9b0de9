/*
 * Wraps the fragment_sport_game_category layout, whose FrameLayout root also serves as the
 * container field, with one required child, ll_body. inflate loads the layout and hands its root
 * to bind, which throws with the missing id's name when ll_body is absent.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class FragmentSportGameCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final FrameLayout container;

  private FragmentSportGameCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llBody, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.llBody = llBody;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is always the layout root; an attachToParent
    // of true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_sport_game_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportGameCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_body;
      LinearLayout llBody = (LinearLayout) rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      // Taken only after ll_body is found, so a root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      return new FragmentSportGameCategoryBinding((FrameLayout) rootView, llBody, container);
    }
    // Reached only when ll_body is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
