/*
 * Wraps the item_home_top_winner layout, whose root is a RelativeLayout, and keeps typed
 * references to nine required descendants plus the root. The inflate overloads create the view
 * tree and pass it to bind. bind resolves each child by id in a fixed order and either returns the
 * holder or throws, naming the first id that was not found. The root appears both as the private
 * root behind getRoot and as the public rootLayout field. bind fills both from the same rootView,
 * so they are one object.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemHomeTopWinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout frRank;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what keeps the
   * NonNull annotations true.
   */
  private ItemHomeTopWinnerBinding(@NonNull RelativeLayout root, @NonNull FrameLayout frRank,
      @NonNull ImageView ivNum, @NonNull ImageView ivRightArrow, @NonNull ImageView ivUserHead,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvRank, @NonNull TextView tvTime) {
    this.root = root;
    this.frRank = frRank;
    this.ivNum = ivNum;
    this.ivRightArrow = ivRightArrow;
    this.ivUserHead = ivUserHead;
    this.rootLayout = rootLayout;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeTopWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here (the third argument is false), and the parent only supplies
    // layout params. When attachToParent is true, the root is added with addView afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_top_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopWinnerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.fr_rank;
      FrameLayout frRank = rootView.findViewById(id);
      if (frRank == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = rootView.findViewById(id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      // Here the root cast comes after four lookups, so for a rootView of the wrong type, fr_rank
      // through iv_user_head are still checked before the ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemHomeTopWinnerBinding((RelativeLayout) rootView, frRank, ivNum, ivRightArrow,
          ivUserHead, rootLayout, tvMoney, tvName, tvNum, tvRank, tvTime);
    }
    // Example: if tv_name and tv_time are both absent, the exception names tv_name, the earlier of
    // the two in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
