/*
 * Binds item_record_filter, a RadiusLinearLayout root with a selection icon, iv_selc, and a title,
 * tv_title. inflate builds the view tree, and bind fetches the two children, reuses the root as
 * contentLayout and stores them all in final fields. A missing child makes bind throw a
 * NullPointerException naming that child's id.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;

public final class ItemRecordFilterBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootLayout;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final RadiusLinearLayout contentLayout;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so every instance comes from bind with all children non-null.
   */
  private ItemRecordFilterBinding(@NonNull RadiusLinearLayout rootLayout,
      @NonNull ImageView selectIcon, @NonNull RadiusLinearLayout contentLayout,
      @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.selectIcon = selectIcon;
    this.contentLayout = contentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root takes layout params from parent but is added to it only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static ItemRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_selc;
      ImageView selectIcon = rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      // The root is cast between the two lookups. A missing iv_selc is reported first; after that,
      // a root of another type throws ClassCastException before tv_title is checked.
      RadiusLinearLayout contentLayout = (RadiusLinearLayout) rootView;

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemRecordFilterBinding((RadiusLinearLayout) rootView, selectIcon, contentLayout,
          title);
    }
    // getResourceName turns the int id left from the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
