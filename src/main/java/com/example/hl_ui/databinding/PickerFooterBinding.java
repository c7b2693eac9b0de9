/*
 * Wraps the picker_footer layout and exposes only its root LinearLayout. inflate creates the tree,
 * and bind checks it for null and casts it.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;

final public class PickerFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;
  
  
  private PickerFooterBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind receives the footer root, not the parent.
    View root = inflater.inflate(R.layout.picker_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerFooterBinding bind(@NonNull View rootView) {
    // Checks the @NonNull parameter at runtime and names it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new PickerFooterBinding((LinearLayout) rootView);
  }
}
