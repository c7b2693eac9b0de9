/*
 * Gives typed access to the views of one news list item. The adapter_brand_news layout is inflated
 * by either inflate method, or an existing root is passed straight to bind; both paths end in
 * bind. bind looks up each child by id, builds the holder, and stops at the first child it cannot
 * find, throwing with that child's resource name. The root ConstraintLayout is held twice:
 * privately as rootView, returned by getRoot, and publicly as container.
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
import com.aries.ui.view.radius.RadiusTextView;

public final class AdapterBrandNewsBinding implements ViewBinding {
  /**
   * Private; outside code reaches the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CardView cNews;

  /**
   * This is the same object as rootView: bind takes it from the root itself rather than searching
   * for it by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RadiusTextView flag;

  @NonNull
  public final AppCompatImageView ivNews;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvHeadline;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private AdapterBrandNewsBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull CardView cNews, @NonNull ConstraintLayout container, @NonNull RadiusTextView flag,
      @NonNull AppCompatImageView ivNews, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvHeadline) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cNews = cNews;
    this.container = container;
    this.flag = flag;
    this.ivNews = ivNews;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrandNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not fitted to any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrandNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while still returning the item root, which bind needs; the attach then happens by
    // hand. A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.adapter_brand_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrandNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order, so if both flag and tv_date were absent only the flag id
    // would be reported.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.c_news;
      CardView cNews = rootView.findViewById(id);
      if (cNews == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it needs no null
      // check because it is the view being bound.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.flag;
      RadiusTextView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.iv_news;
      AppCompatImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      AppCompatTextView tvHeadline = rootView.findViewById(id);
      if (tvHeadline == null) {
        break missingId;
      }

      return new AdapterBrandNewsBinding((ConstraintLayout) rootView, bottomLine, cNews, container,
          flag, ivNews, tvDate, tvDesc, tvHeadline);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
