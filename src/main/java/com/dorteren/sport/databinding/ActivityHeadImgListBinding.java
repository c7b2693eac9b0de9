/*
 * Binds the views of the activity_head_img_list layout to typed fields. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up each required child by id in a
 * fixed order and throws on the first one that is absent. Otherwise it stores every view in a new
 * instance, whose getRoot returns that same root.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hjq.bar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHeadImgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NestedScrollView netScroll;

  /**
   * rvAnimal, rvBeatual and rvMovie are three separate lists, each resolved by its own id, so none
   * of them can stand in for another that is missing from the layout.
   */
  @NonNull
  public final RecyclerView rvAnimal;

  @NonNull
  public final RecyclerView rvBeatual;

  @NonNull
  public final RecyclerView rvMovie;

  @NonNull
  public final TitleBar titleBar;

  private ActivityHeadImgListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull NestedScrollView netScroll,
      @NonNull RecyclerView rvAnimal, @NonNull RecyclerView rvBeatual,
      @NonNull RecyclerView rvMovie, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.netScroll = netScroll;
    this.rvAnimal = rvAnimal;
    this.rvBeatual = rvBeatual;
    this.rvMovie = rvMovie;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadImgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params for the root, and
    // attaching is done separately so the inflater returns the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_head_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadImgListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.netScroll;
      NestedScrollView netScroll = rootView.findViewById(id);
      if (netScroll == null) {
        break missingId;
      }

      id = R.id.rv_animal;
      RecyclerView rvAnimal = rootView.findViewById(id);
      if (rvAnimal == null) {
        break missingId;
      }

      id = R.id.rv_beatual;
      RecyclerView rvBeatual = rootView.findViewById(id);
      if (rvBeatual == null) {
        break missingId;
      }

      id = R.id.rv_movie;
      RecyclerView rvMovie = rootView.findViewById(id);
      if (rvMovie == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // with ClassCastException here, after every lookup has passed.
      return new ActivityHeadImgListBinding((LinearLayoutCompat) rootView, magicIndicator,
          netScroll, rvAnimal, rvBeatual, rvMovie, titleBar);
    }
    // Checks run in field order, so if both magic_indicator and rv_movie are absent, the message
    // names magic_indicator because it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
