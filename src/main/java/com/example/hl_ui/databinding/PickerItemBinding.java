/*
 * Wraps the picker_item layout, whose root is an AppCompatTextView. bind passes that single view
 * as both root and textView, so the two fields are the same object.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;

final public class PickerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView root;
  
  @NonNull
  public final AppCompatTextView textView;
  
  /**
   * bind passes the same view for both parameters.
   */
  private PickerItemBinding(@NonNull AppCompatTextView root, @NonNull AppCompatTextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return root;
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind receives the text view rather than the parent.
    View root = inflater.inflate(R.layout.picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemBinding bind(@NonNull View rootView) {
    // Checks the @NonNull parameter at runtime and names it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root, so no lookup is needed. A root of another class throws
    // ClassCastException here.
    AppCompatTextView view = (AppCompatTextView) rootView;
    return new PickerItemBinding(view, view);
  }
}
