/*
 * Binds the picker_head layout: a title TextView plus cancel and confirm SmartTextView entries
 * under a RelativeLayout root. inflate builds the tree and hands it to bind. bind looks up
 * picker_title, tv_menu_cancel and tv_menu_confirm in that order and stops at the first one
 * missing.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;
import com.hl.ui.widget.SmartTextView;

final public class PickerHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;
  
  @NonNull
  public final TextView pickerTitle;
  
  @NonNull
  public final SmartTextView tvMenuCancel;
  
  @NonNull
  public final SmartTextView tvMenuConfirm;
  
  /**
   * Private, so every instance comes from bind with all three children found.
   */
  private PickerHeadBinding(@NonNull RelativeLayout root, @NonNull TextView pickerTitle,
       @NonNull SmartTextView tvMenuCancel, @NonNull SmartTextView tvMenuConfirm) {
    this.root = root;
    this.pickerTitle = pickerTitle;
    this.tvMenuCancel = tvMenuCancel;
    this.tvMenuConfirm = tvMenuConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the head root; addView below attaches it if
    // asked.
    View root = inflater.inflate(R.layout.picker_head, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return and reaches the exception below, carrying the id that failed.
    missingId: {
      id = R.id.picker_title;
      TextView pickerTitle = rootView.findViewById(id);
      if (pickerTitle == null) {
        break missingId;
      }

      id = R.id.tv_menu_cancel;
      SmartTextView tvMenuCancel = rootView.findViewById(id);
      if (tvMenuCancel == null) {
        break missingId;
      }

      id = R.id.tv_menu_confirm;
      SmartTextView tvMenuConfirm = rootView.findViewById(id);
      if (tvMenuConfirm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PickerHeadBinding((RelativeLayout) rootView, pickerTitle, tvMenuCancel,
          tvMenuConfirm);
    }
    // For example, if tv_menu_cancel is missing, the message names it and tv_menu_confirm is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
