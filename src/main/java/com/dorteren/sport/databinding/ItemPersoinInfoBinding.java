/*
 * Binds the item_persoin_info layout to typed fields. inflate builds the view tree and hands the
 * root to bind, which finds each required child by id and stores it in a final field of a new
 * holder. The RelativeLayout root also serves as contentLayout, so getRoot and contentLayout
 * return the same object. If a child cannot be found, bind throws a NullPointerException that
 * names that id instead of returning a holder.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hl.ui.widget.ClearEditText;

public final class ItemPersoinInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View tvLine;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only place an instance is made, and only after
   * every lookup has returned non-null.
   */
  private ItemPersoinInfoBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView emptyView,
      @NonNull ClearEditText etContent, @NonNull RelativeLayout contentLayout,
      @NonNull TextView tvDesc, @NonNull View tvLine, @NonNull AppCompatTextView tvSelect,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.etContent = etContent;
    this.contentLayout = contentLayout;
    this.tvDesc = tvDesc;
    this.tvLine = tvLine;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere; the
   * caller must add it.
   */
  @NonNull
  public static ItemPersoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so the root gets layout params from it; attaching is
   * always done separately by addView. When attachToParent is true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static ItemPersoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_persoin_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersoinInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.empty;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_content;
      ClearEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // This step does no lookup: the root itself is cast, so a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-id error.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_line;
      View tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_selct;
      AppCompatTextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for rootLayout, so rootLayout and contentLayout hold the same view.
      return new ItemPersoinInfoBinding((RelativeLayout) rootView, emptyView, etContent,
          contentLayout, tvDesc, tvLine, tvSelect, tvTitle);
    }
    // id still holds the lookup that failed; for example, if tv_desc and tv_title are both absent,
    // only tv_desc is named, because the tv_desc check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
