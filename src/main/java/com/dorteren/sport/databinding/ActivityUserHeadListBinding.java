/*
 * Binds the activity_user_head_list layout: a MagicIndicator, three RecyclerViews and a TitleBar
 * under a LinearLayoutCompat root. inflate builds the view tree, attaches it to the given parent
 * only if asked, and then hands the layout root to bind. bind resolves the five ids in a fixed
 * order and passes the views to the private constructor, or throws naming the first id it could
 * not find.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hjq.bar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityUserHeadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The three RecyclerView fields share one type and differ only by id (rv_animal, rv_beatual,
   * rv_movie). If those ids were swapped in the layout, the lists would swap silently with no cast
   * error.
   */
  @NonNull
  public final RecyclerView animalList;

  @NonNull
  public final RecyclerView beatualList;

  @NonNull
  public final RecyclerView movieList;

  @NonNull
  public final TitleBar titleBar;

  private ActivityUserHeadListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView animalList,
      @NonNull RecyclerView beatualList, @NonNull RecyclerView movieList,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.animalList = animalList;
    this.beatualList = beatualList;
    this.movieList = movieList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHeadListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is the layout root, which bind casts to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.activity_user_head_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHeadListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // magic_indicator is looked up first, so with several ids missing it is the one reported.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_animal;
      RecyclerView animalList = rootView.findViewById(id);
      if (animalList == null) {
        break missingId;
      }

      id = R.id.rv_beatual;
      RecyclerView beatualList = rootView.findViewById(id);
      if (beatualList == null) {
        break missingId;
      }

      id = R.id.rv_movie;
      RecyclerView movieList = rootView.findViewById(id);
      if (movieList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The private constructor is reached only here, after all five null checks, so every public
      // field is non-null.
      return new ActivityUserHeadListBinding((LinearLayoutCompat) rootView, magicIndicator,
          animalList, beatualList, movieList, titleBar);
    }
    // After a break, id names the lookup that failed, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
