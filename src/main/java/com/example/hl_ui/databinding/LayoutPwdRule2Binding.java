/*
 * Holds typed references to two IconTextView rows found under a parent view. inflate attaches the
 * layout's children directly to the parent and binds that parent, so getRoot returns the caller's
 * own container. bind throws if either row is absent.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;
import com.hl.ui.widget.input.IconTextView;

import java.util.Objects;

public final class LayoutPwdRule2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IconTextView item1;

  @NonNull
  public final IconTextView item2;

  private LayoutPwdRule2Binding(@NonNull View rootView, @NonNull IconTextView item1,
      @NonNull IconTextView item2) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwdRule2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, it_1 then it_2, and id tracks the current one, so the exception names
    // the first missing view; it_2 is never searched when it_1 is absent.
    missingId: {
      id = R.id.it_1;
      IconTextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.it_2;
      IconTextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      return new LayoutPwdRule2Binding(rootView, item1, item2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPwdRule2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because the children are attached to parent here, bind is given parent rather than a
    // separately inflated root.
    inflater.inflate(R.layout.layout_pwd_rule2, parent);
    return bind(parent);
  }
}
