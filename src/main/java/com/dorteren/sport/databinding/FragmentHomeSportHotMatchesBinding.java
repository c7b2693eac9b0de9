/*
 * Wraps the fragment_home_sport_hot_matches layout in a holder whose fields point at its five
 * required views. The inflate overloads create the tree, optionally add it to a parent, and
 * delegate to bind. bind checks each id in turn and constructs the holder only when all are found;
 * otherwise it throws. getRoot exposes the ConstraintLayout that tops the layout.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.main.home.view.HorizontalRecyclerview;

public final class FragmentHomeSportHotMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalRecyclerview banner;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvPlayerCount;

  @NonNull
  public final TextView tvTitleName;

  private FragmentHomeSportHotMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalRecyclerview banner, @NonNull ImageView ivTitleIcon,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvPlayerCount,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivTitleIcon = ivTitleIcon;
    this.rlTitle = rlTitle;
    this.tvPlayerCount = tvPlayerCount;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSportHotMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSportHotMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so root is the inflated ConstraintLayout
    // itself. When attachToParent is true the view is added explicitly, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_home_sport_hot_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSportHotMatchesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failed lookup can report the missing view.
    int id;
    missingId: {
      id = R.id.banner;
      // findViewById is generic, so a view carrying this id but of another class throws
      // ClassCastException at this assignment instead of taking the missing-view path.
      HorizontalRecyclerview banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = rootView.findViewById(id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_player_count;
      TextView tvPlayerCount = rootView.findViewById(id);
      if (tvPlayerCount == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout, so bind on any other view type
      // fails here after all five lookups succeed.
      return new FragmentHomeSportHotMatchesBinding((ConstraintLayout) rootView, banner, ivTitleIcon,
          rlTitle, tvPlayerCount, tvTitleName);
    }
    // getResourceName turns the failing id into its package-qualified name, for example one ending
    // in id/tv_player_count when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
