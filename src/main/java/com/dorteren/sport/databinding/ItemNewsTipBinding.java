/*
 * Binds the item_news_tip layout, a ConstraintLayout holding a tip text view and two plain views,
 * to a holder with typed fields. The inflate overloads create the tree and pass it to bind. bind
 * casts the root, finds each child by id, and either builds the holder or throws naming the first
 * missing id. The root is reachable through both getRoot and the public rootLayout field, which
 * hold the same object.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemNewsTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  private ItemNewsTipBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootLayout,
      @NonNull View lineSeparator, @NonNull TextView tvTip, @NonNull View viewLine) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.lineSeparator = lineSeparator;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewsTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches here. addView below attaches the root only when asked, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // The ConstraintLayout cast above comes before every lookup, so a root of another type fails
    // before any id is checked.
    int id;
    missingId: {
      id = R.id.line_separator;
      View lineSeparator = rootView.findViewById(id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemNewsTipBinding((ConstraintLayout) rootView, rootLayout, lineSeparator, tvTip,
          viewLine);
    }
    // If view_line alone is absent, the two earlier lookups pass and the message names view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
