/*
 * Binds the view_popular_games layout to typed fields: a LinearLayout root holding a nested
 * LinearLayout, a RecyclerView and two TextViews. Both inflate overloads inflate the layout and
 * call bind. bind finds each of the four children by id and throws naming the first missing one.
 * If all are present, it returns the holder whose getRoot is the bound root.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ViewPopularGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private ViewPopularGamesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNext,
      @NonNull RecyclerView rvGame, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNext = llNext;
    this.rvGame = rvGame;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopularGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopularGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below is what attaches the view,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_popular_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopularGamesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and set id before each one, so the exception names the earliest
    // missing view. For example, with tv_next and tv_title both absent, only tv_next is reported.
    missingId: {
      id = R.id.ll_next;
      LinearLayout llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.rv_game;
      RecyclerView rvGame = rootView.findViewById(id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type gets past all four
      // lookups and then fails with ClassCastException.
      return new ViewPopularGamesBinding((LinearLayout) rootView, llNext, rvGame, tvNext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
