/*
 * Binds item_record_days_grid, whose whole layout is a single RadiusTextView. bind looks up no id:
 * it casts the root and stores it as both the root and dayText, so the two fields always refer to
 * the same view.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;

public final class ItemRecordDaysGridBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView dayText;

  private ItemRecordDaysGridBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView dayText) {
    this.rootView = rootView;
    this.dayText = dayText;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDaysGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordDaysGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it; with attachToParent true, parent must be non-null
    // for the addView that follows.
    View root = inflater.inflate(R.layout.item_record_days_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child to look up, this bind can fail only in two ways. A null rootView is rejected
   * explicitly with a NullPointerException, and a root of another type throws ClassCastException
   * at the cast.
   */
  @NonNull
  public static ItemRecordDaysGridBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadiusTextView dayText = (RadiusTextView) rootView;

    return new ItemRecordDaysGridBinding((RadiusTextView) rootView, dayText);
  }
}
