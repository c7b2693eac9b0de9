/*
 * Binds the item_sport_details_playing_types layout: a RadiusFrameLayout root with a lock icon,
 * three text views and an OddsArrorChangeView. The inflate methods feed the new view tree into
 * bind, which looks each child up in a fixed order. A missing child stops the process with a
 * NullPointerException naming it. A successful bind stores the root twice, as rootView and as
 * radius.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.OddsArrorChangeView;
import com.aries.ui.view.radius.RadiusFrameLayout;

public final class ItemSportDetailsPlayingTypesBinding implements ViewBinding {
  @NonNull
  private final RadiusFrameLayout rootView;

  @NonNull
  public final ImageView ivLock;

  /**
   * Same object as the root; bind takes it from a cast of rootView, not from a lookup.
   */
  @NonNull
  public final RadiusFrameLayout radius;

  @NonNull
  public final TextView tvCenterValue;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvRightValue;

  /**
   * Typed as OddsArrorChangeView, so the view with id tv_tickerview must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OddsArrorChangeView tvTickerview;

  private ItemSportDetailsPlayingTypesBinding(@NonNull RadiusFrameLayout rootView,
      @NonNull ImageView ivLock, @NonNull RadiusFrameLayout radius,
      @NonNull TextView tvCenterValue, @NonNull TextView tvLeftValue,
      @NonNull TextView tvRightValue, @NonNull OddsArrorChangeView tvTickerview) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.radius = radius;
    this.tvCenterValue = tvCenterValue;
    this.tvLeftValue = tvLeftValue;
    this.tvRightValue = tvRightValue;
    this.tvTickerview = tvTickerview;
  }

  @Override
  @NonNull
  public RadiusFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportDetailsPlayingTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportDetailsPlayingTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; whether the root joins parent is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.item_sport_details_playing_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportDetailsPlayingTypesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Checked first, so a layout missing iv_lock and any text view reports iv_lock.
      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      // Cast after iv_lock is found; a root that is not a RadiusFrameLayout throws
      // ClassCastException here rather than a missing-view error.
      RadiusFrameLayout radius = (RadiusFrameLayout) rootView;

      id = R.id.tv_center_value;
      TextView tvCenterValue = rootView.findViewById(id);
      if (tvCenterValue == null) {
        break missingId;
      }

      id = R.id.tv_left_value;
      TextView tvLeftValue = rootView.findViewById(id);
      if (tvLeftValue == null) {
        break missingId;
      }

      id = R.id.tv_right_value;
      TextView tvRightValue = rootView.findViewById(id);
      if (tvRightValue == null) {
        break missingId;
      }

      // The cast to OddsArrorChangeView happens inside this assignment, before the null check, so
      // a wrong view type fails here with ClassCastException.
      id = R.id.tv_tickerview;
      OddsArrorChangeView tvTickerview = rootView.findViewById(id);
      if (tvTickerview == null) {
        break missingId;
      }

      return new ItemSportDetailsPlayingTypesBinding((RadiusFrameLayout) rootView, ivLock, radius,
          tvCenterValue, tvLeftValue, tvRightValue, tvTickerview);
    }
    // id still holds the lookup that came back null, and getResourceName gives its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
