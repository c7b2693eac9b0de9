/*
 * Binds the layout_change_phone_progress layout by inflating it into a caller's container, which
 * then serves as the root. Six children (two texts, three plain views and an image) are found by
 * id inside that container. The binding exists only once all six are found, and no inflate form
 * without a parent is offered.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;

public final class LayoutChangePhoneProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final View viewCurrent;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNew;

  @NonNull
  public final AppCompatImageView viewSelect;

  private LayoutChangePhoneProgressBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvCurrent, @NonNull AppCompatTextView tvNew,
      @NonNull View viewCurrent, @NonNull View viewLine, @NonNull View viewNew,
      @NonNull AppCompatImageView viewSelect) {
    this.rootView = rootView;
    this.tvCurrent = tvCurrent;
    this.tvNew = tvNew;
    this.viewCurrent = viewCurrent;
    this.viewLine = viewLine;
    this.viewNew = viewNew;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the new views to parent, and bind then searches parent, so
   * getRoot returns the caller's container. A null parent is rejected before inflating.
   */
  @NonNull
  public static LayoutChangePhoneProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_change_phone_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutChangePhoneProgressBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Ids are tried in field order. When one lookup fails, the block is left with id still set to
    // it, so the views after it are not searched.
    missingId: {
      id = R.id.tv_current;
      AppCompatTextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_new;
      AppCompatTextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.view_current;
      View viewCurrent = rootView.findViewById(id);
      if (viewCurrent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_new;
      View viewNew = rootView.findViewById(id);
      if (viewNew == null) {
        break missingId;
      }

      id = R.id.view_select;
      AppCompatImageView viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      // rootView is kept as a plain View without a cast, so any container type works as root.
      return new LayoutChangePhoneProgressBinding(rootView, tvCurrent, tvNew, viewCurrent, viewLine,
          viewNew, viewSelect);
    }
    // getResourceName renders the id as its full resource name, so a missing view_line is named in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
