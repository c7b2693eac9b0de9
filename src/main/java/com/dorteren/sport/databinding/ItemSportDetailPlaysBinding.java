/*
 * Binds the item_sport_detail_plays layout, a RadiusLinearLayout root with a frame, an image, two
 * LinearLayoutCompat containers, a RecyclerView and a text view. inflate creates the views and
 * delegates to bind. bind assigns each id before its lookup and stops at the first null result,
 * throwing a NullPointerException with that id's resource name. Only a layout that has all six
 * children yields an instance. The radius field and getRoot then return the same root object.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;

public final class ItemSportDetailPlaysBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final FrameLayout frControl;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final LinearLayoutCompat llPlayingMethod;

  /**
   * The root RadiusLinearLayout itself, exposed under this name.
   */
  @NonNull
  public final RadiusLinearLayout radius;

  @NonNull
  public final RecyclerView rcy1;

  @NonNull
  public final TextView tvBetName;

  private ItemSportDetailPlaysBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull FrameLayout frControl, @NonNull ImageView ivControl,
      @NonNull LinearLayoutCompat llItem, @NonNull LinearLayoutCompat llPlayingMethod,
      @NonNull RadiusLinearLayout radius, @NonNull RecyclerView rcy1, @NonNull TextView tvBetName) {
    this.rootView = rootView;
    this.frControl = frControl;
    this.ivControl = ivControl;
    this.llItem = llItem;
    this.llPlayingMethod = llPlayingMethod;
    this.radius = radius;
    this.rcy1 = rcy1;
    this.tvBetName = tvBetName;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportDetailPlaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so callers must add the returned root to a
    // hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportDetailPlaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root its parent-based layout params. Attaching
    // is done only by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_sport_detail_plays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportDetailPlaysBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: with fr_control present and
      // iv_control missing, id is R.id.iv_control at the break.
      id = R.id.fr_control;
      FrameLayout frControl = rootView.findViewById(id);
      if (frControl == null) {
        break missingId;
      }

      id = R.id.iv_control;
      ImageView ivControl = rootView.findViewById(id);
      if (ivControl == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayoutCompat llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_playing_method;
      LinearLayoutCompat llPlayingMethod = rootView.findViewById(id);
      if (llPlayingMethod == null) {
        break missingId;
      }

      // This cast comes after four successful lookups; a root of another type then throws
      // ClassCastException instead of the missing-view error.
      RadiusLinearLayout radius = (RadiusLinearLayout) rootView;

      id = R.id.rcy1;
      RecyclerView rcy1 = rootView.findViewById(id);
      if (rcy1 == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor means all six looked-up children were
      // non-null.
      id = R.id.tv_bet_name;
      TextView tvBetName = rootView.findViewById(id);
      if (tvBetName == null) {
        break missingId;
      }

      return new ItemSportDetailPlaysBinding((RadiusLinearLayout) rootView, frControl, ivControl,
          llItem, llPlayingMethod, radius, rcy1, tvBetName);
    }
    // Converts the id left from the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
