/*
 * Keeps typed references to the views of the item_sport_categ layout, so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and callers that already hold an
 * inflated view can call bind directly. bind takes a FrameLayout root and resolves six children by
 * id. If any child is absent it throws a NullPointerException naming the first missing id, so a
 * built instance always has every final field set.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemSportCategBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, published under this name; bind fills both from one cast of the root.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvMatchCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  private ItemSportCategBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView ivBg, @NonNull LinearLayout llBody, @NonNull TextView tvFooter,
      @NonNull TextView tvMatchCount, @NonNull TextView tvTitle, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivBg = ivBg;
    this.llBody = llBody;
    this.tvFooter = tvFooter;
    this.tvMatchCount = tvMatchCount;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportCategBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportCategBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built from it;
    // attaching happens below, by hand and only on request. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_sport_categ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportCategBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_match_count;
      TextView tvMatchCount = rootView.findViewById(id);
      if (tvMatchCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      return new ItemSportCategBinding((FrameLayout) rootView, frame, ivBg, llBody, tvFooter,
          tvMatchCount, tvTitle, tvTitleCenter);
    }
    // id keeps the last value set before the break. For example, if iv_bg is found but ll_body is
    // not, id is R.id.ll_body, and the message names that entry in the package:type/name form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
