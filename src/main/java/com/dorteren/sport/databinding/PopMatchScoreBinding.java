/*
 * Binds the pop_match_score layout, whose root is a RelativeLayout, to a ScoreQuarterLayout child
 * found by ID. The root is exposed twice, through getRoot and through the container field, so
 * container needs no lookup and cannot be missing. Only score_quarter_layout can make bind throw.
 * Both inflate overloads inflate detached and optionally add the root to parent.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.ScoreQuarterLayout;

/**
 * Provides direct access to all views for a single layout resource.
 */
public final class PopMatchScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ScoreQuarterLayout scoreQuarterLayout;

  private PopMatchScoreBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ScoreQuarterLayout scoreQuarterLayout) {
    this.rootView = rootView;
    this.container = container;
    this.scoreQuarterLayout = scoreQuarterLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMatchScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMatchScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_match_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMatchScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root view itself, cast rather than searched for, so container and getRoot
      // always return the same object.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.score_quarter_layout;
      ScoreQuarterLayout scoreQuarterLayout = (ScoreQuarterLayout) rootView.findViewById(id);
      if (scoreQuarterLayout == null) {
        break missingId;
      }

      return new PopMatchScoreBinding((RelativeLayout) rootView, container, scoreQuarterLayout);
    }
    // id still holds score_quarter_layout here, the only lookup that can break out, so the message
    // names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
