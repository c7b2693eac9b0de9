/*
 * Wraps the view_home_news layout, whose root is a LinearLayout, in an object holding a
 * RadiusTextView and a RecyclerView found by ID. inflate loads the layout and passes the root to
 * bind. bind returns a holder only if both views exist, and otherwise throws NullPointerException
 * naming the missing ID.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;

public final class ViewHomeNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView readMoreNews;

  @NonNull
  public final RecyclerView recyclerNewsView;

  private ViewHomeNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView readMoreNews, @NonNull RecyclerView recyclerNewsView) {
    this.rootView = rootView;
    this.readMoreNews = readMoreNews;
    this.recyclerNewsView = recyclerNewsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and uses its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so addView below adds the view exactly once; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeNewsBinding bind(@NonNull View rootView) {
    int id;
    // Checks read_more_news and then recyclerNewsView. If the first is missing, the second is
    // never tried, and the error names read_more_news.
    missingId: {
      id = R.id.read_more_news;
      RadiusTextView readMoreNews = rootView.findViewById(id);
      if (readMoreNews == null) {
        break missingId;
      }

      id = R.id.recyclerNewsView;
      RecyclerView recyclerNewsView = rootView.findViewById(id);
      if (recyclerNewsView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ViewHomeNewsBinding((LinearLayout) rootView, readMoreNews, recyclerNewsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
