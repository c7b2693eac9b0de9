/*
 * Binds the view_home_brand_new_stories layout to typed view references. inflate builds the view
 * tree, then bind looks up four children by id and passes them, with the ConstraintLayout root, to
 * the private constructor. Callers reach the children through the public final fields and the root
 * through getRoot.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;

public final class ViewHomeBrandNewStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView readMoreNews;

  @NonNull
  public final RadiusRelativeLayout rrlWinnerList;

  @NonNull
  public final RecyclerView rvStories;

  @NonNull
  public final TextView tvHeader;

  private ViewHomeBrandNewStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView readMoreNews, @NonNull RadiusRelativeLayout rrlWinnerList,
      @NonNull RecyclerView rvStories, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.readMoreNews = readMoreNews;
    this.rrlWinnerList = rrlWinnerList;
    this.rvStories = rvStories;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBrandNewStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBrandNewStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout parameters and returns
    // the new root rather than parent. Attaching happens separately below, so a true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_home_brand_new_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBrandNewStoriesBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the absent view; a missing
    // tv_header leaves R.id.tv_header here.
    int id;
    missingId: {
      id = R.id.read_more_news;
      RadiusTextView readMoreNews = rootView.findViewById(id);
      if (readMoreNews == null) {
        break missingId;
      }

      id = R.id.rrl_winner_list;
      RadiusRelativeLayout rrlWinnerList = rootView.findViewById(id);
      if (rrlWinnerList == null) {
        break missingId;
      }

      id = R.id.rv_stories;
      RecyclerView rvStories = rootView.findViewById(id);
      if (rvStories == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and runs only
      // after all four lookups succeed.
      return new ViewHomeBrandNewStoriesBinding((ConstraintLayout) rootView, readMoreNews,
          rrlWinnerList, rvStories, tvHeader);
    }
    // Reached only through break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
