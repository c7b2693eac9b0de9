/*
 * Binds the item_game_banner layout, whose CardView root holds a ConstraintLayout, three image
 * views and a text view. bind resolves five IDs in order and throws on the first one missing. The
 * root CardView also fills rootLayout, so getRoot and that field give the same view.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemGameBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivMask;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Same instance that getRoot returns. It is filled by casting the root, not by an ID lookup.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemGameBannerBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clBg,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivMask,
      @NonNull AppCompatImageView ivPlay, @NonNull CardView rootLayout,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivBg = ivBg;
    this.ivMask = ivMask;
    this.ivPlay = ivPlay;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and the CardView root is attached in the
    // next step when asked. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_game_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      AppCompatImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // This field gets no ID lookup and no null check. If the root is not a CardView,
      // ClassCastException is thrown here, after the first four IDs were already found.
      CardView rootLayout = (CardView) rootView;

      // tv_title is checked after the root cast, so a missing tv_title is only reported when the
      // root type is correct.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same object, so rootLayout and
      // getRoot() refer to one view.
      return new ItemGameBannerBinding((CardView) rootView, clBg, ivBg, ivMask, ivPlay, rootLayout,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
