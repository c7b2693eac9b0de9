/*
 * Binds the hi_bottom_layout_bg layout, which has no child lookups: bg and the root are the same
 * view. bind therefore does no id search and only rejects a null view.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;

public final class HiBottomLayoutBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bg;

  private HiBottomLayoutBgBinding(@NonNull View rootView, @NonNull View bg) {
    this.rootView = rootView;
    this.bg = bg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HiBottomLayoutBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, using parent only for layout params, then adds the view to parent
   * when attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static HiBottomLayoutBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hi_bottom_layout_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiBottomLayoutBgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HiBottomLayoutBgBinding(rootView, rootView);
  }
}
