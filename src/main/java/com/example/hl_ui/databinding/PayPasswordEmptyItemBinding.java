/*
 * Wraps the pay_password_empty_item layout, whose root is held as a plain View with no children
 * exposed. Because the root is typed View, bind accepts any non-null view without a cast.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;

final public class PayPasswordEmptyItemBinding implements ViewBinding {
  /**
   * Rootview for this binding (type View)
   **/
  @NonNull
  private final View root;
  
  
  /**
   * Private; bind is the only caller.
   */
  private PayPasswordEmptyItemBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PayPasswordEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below so that bind receives this root rather than the parent.
    View root = inflater.inflate(R.layout.pay_password_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordEmptyItemBinding bind(@NonNull View rootView) {
    // Checks the @NonNull parameter at runtime and names it in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast or child lookup is needed, so no other input can fail here.
    return new PayPasswordEmptyItemBinding(rootView);
  }
}
