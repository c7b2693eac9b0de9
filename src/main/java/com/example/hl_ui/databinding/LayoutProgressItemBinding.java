/*
 * Binds the progress-item layout's state text, selection image and state background to typed
 * fields, so callers don't look them up again. inflate adds the layout's views straight into the
 * given parent and then passes that parent to bind, so the parent itself becomes the root. bind
 * looks up each required child by ID and either returns a fully populated binding or throws,
 * naming the first ID it could not find.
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

import java.util.Objects;

public final class LayoutProgressItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatImageView viewSelect;

  @NonNull
  public final View viewStateBg;

  private LayoutProgressItemBinding(@NonNull View rootView, @NonNull AppCompatTextView tvState,
      @NonNull AppCompatImageView viewSelect, @NonNull View viewStateBg) {
    this.rootView = rootView;
    this.tvState = tvState;
    this.viewSelect = viewSelect;
    this.viewStateBg = viewStateBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressItemBinding bind(@NonNull View rootView) {
    // id keeps the ID of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_state;
      AppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_select;
      AppCompatImageView viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.view_state_bg;
      View viewStateBg = rootView.findViewById(id);
      if (viewStateBg == null) {
        break missingId;
      }

      return new LayoutProgressItemBinding(rootView, tvState, viewSelect, viewStateBg);
    }
    // getResourceName returns the full package:type/entry form, so a missing view_select produces
    // a message ending in ":id/view_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The inflated views are attached to parent and parent is then searched as the root, so a
    // parent container must exist before this call.
    inflater.inflate(R.layout.layout_progress_item, parent);
    return bind(parent);
  }
}
