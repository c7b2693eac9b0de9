/*
 * Binds the item_sport_detail_plays0 layout, whose root is a RadiusLinearLayout holding an image,
 * a LinearLayoutCompat and three RecyclerViews. The inflate methods build the view tree and pass
 * it to bind. bind walks the children in a fixed order and casts the root partway through. It
 * returns only when all five children are found, and otherwise throws a NullPointerException
 * naming the first absent id.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;

public final class ItemSportDetailPlays0Binding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  /**
   * Despite its name, this field is bound to the view with id iv_control, not to an id called
   * control.
   */
  @NonNull
  public final ImageView control;

  @NonNull
  public final LinearLayoutCompat llPlayingMethod;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final RadiusLinearLayout radius;

  @NonNull
  public final RecyclerView rcy1;

  @NonNull
  public final RecyclerView rcy2;

  @NonNull
  public final RecyclerView rcy3;

  private ItemSportDetailPlays0Binding(@NonNull RadiusLinearLayout rootView,
      @NonNull ImageView control, @NonNull LinearLayoutCompat llPlayingMethod,
      @NonNull RadiusLinearLayout radius, @NonNull RecyclerView rcy1, @NonNull RecyclerView rcy2,
      @NonNull RecyclerView rcy3) {
    this.rootView = rootView;
    this.control = control;
    this.llPlayingMethod = llPlayingMethod;
    this.radius = radius;
    this.rcy1 = rcy1;
    this.rcy2 = rcy2;
    this.rcy3 = rcy3;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportDetailPlays0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportDetailPlays0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is made with layout params for parent but stays detached unless attachToParent is
    // true; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sport_detail_plays0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportDetailPlays0Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order, so a layout lacking both iv_control and rcy2 reports only
      // iv_control.
      id = R.id.iv_control;
      ImageView control = rootView.findViewById(id);
      if (control == null) {
        break missingId;
      }

      id = R.id.ll_playing_method;
      LinearLayoutCompat llPlayingMethod = rootView.findViewById(id);
      if (llPlayingMethod == null) {
        break missingId;
      }

      // The root is cast only after the first two lookups succeed; if one of them fails, the
      // NullPointerException is thrown before a wrong root type could raise ClassCastException.
      RadiusLinearLayout radius = (RadiusLinearLayout) rootView;

      // The three RecyclerViews are checked one after another; if rcy1 and rcy2 exist but rcy3
      // does not, the message names rcy3.
      id = R.id.rcy1;
      RecyclerView rcy1 = rootView.findViewById(id);
      if (rcy1 == null) {
        break missingId;
      }

      id = R.id.rcy2;
      RecyclerView rcy2 = rootView.findViewById(id);
      if (rcy2 == null) {
        break missingId;
      }

      id = R.id.rcy3;
      RecyclerView rcy3 = rootView.findViewById(id);
      if (rcy3 == null) {
        break missingId;
      }

      return new ItemSportDetailPlays0Binding((RadiusLinearLayout) rootView, control, llPlayingMethod,
          radius, rcy1, rcy2, rcy3);
    }
    // The message uses the resource name of the id set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
