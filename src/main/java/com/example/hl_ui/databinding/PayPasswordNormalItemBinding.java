/*
 * Wraps the pay_password_normal_item layout, whose root is itself an AppCompatTextView. bind casts
 * the root once and passes it as both root and textView, so the two fields refer to the same
 * object and changing one changes what the other shows.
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

final public class PayPasswordNormalItemBinding implements ViewBinding {
  /**
   * Rootview for this binding (type AppCompatTextView)
   **/
  @NonNull
  private final AppCompatTextView root;
  
  /**
   * (type AppCompatTextView)
   **/
  @NonNull
  public final AppCompatTextView textView;
  
  
  /**
   * When built through bind, both arguments are the same view.
   */
  private PayPasswordNormalItemBinding(@NonNull AppCompatTextView root,
      @NonNull AppCompatTextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return root;
  }

  @NonNull
  public static PayPasswordNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind gets the text view itself and not the parent.
    View root = inflater.inflate(R.layout.pay_password_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordNormalItemBinding bind(@NonNull View rootView) {
    // Checks the @NonNull parameter at runtime and names it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the text view is the root. A root of any other class
    // throws ClassCastException here.
    AppCompatTextView view = (AppCompatTextView) rootView;
    return new PayPasswordNormalItemBinding(view, view);
  }
}
