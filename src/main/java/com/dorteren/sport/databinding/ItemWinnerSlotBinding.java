/*
 * Wraps the item_winner_slot layout in typed references to its views. Both inflate overloads build
 * the view tree, optionally add it to a parent, and pass its root to bind. bind looks up each
 * required child by ID and either returns a binding holding all of them or throws, naming the
 * first ID it could not find. The root ConstraintLayout is exposed twice, through getRoot() and
 * through container.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemWinnerSlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private ItemWinnerSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircleImageView ivUserHead,
      @NonNull LinearLayout llUserinfo, @NonNull TextView tvComment, @NonNull TextView tvDate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.ivUserHead = ivUserHead;
    this.llUserinfo = llUserinfo;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinnerSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinnerSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, so bind
    // can cast it; parent still supplies layout params. When attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_winner_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinnerSlotBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // id is set before every lookup, so after a break it still holds the ID that was not found.
    // Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_user_head;
      CircleImageView ivUserHead = (CircleImageView) rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_userinfo;
      LinearLayout llUserinfo = (LinearLayout) rootView.findViewById(id);
      if (llUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemWinnerSlotBinding((ConstraintLayout) rootView, container, ivUserHead,
          llUserinfo, tvComment, tvDate, tvName);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_date gives a message
    // ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
