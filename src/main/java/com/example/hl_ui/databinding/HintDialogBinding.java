/*
 * Gives typed access to the hint_dialog layout, a CardView holding a status icon and a message
 * text. inflate builds the tree and passes it to bind, which must find both children by id before
 * the binding is made.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;

public final class HintDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivStatusIcon;

  @NonNull
  public final AppCompatTextView tvHintMessage;

  private HintDialogBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivStatusIcon,
      @NonNull AppCompatTextView tvHintMessage) {
    this.rootView = rootView;
    this.ivStatusIcon = ivStatusIcon;
    this.tvHintMessage = tvHintMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params during inflation but gets the view only when attachToParent is
   * true. Passing true with a null parent throws.
   */
  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // The icon is looked up before the message, so if both are absent the error names
    // iv_status_icon.
    missingId: {
      id = R.id.iv_status_icon;
      AppCompatImageView ivStatusIcon = rootView.findViewById(id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_hint_message;
      AppCompatTextView tvHintMessage = rootView.findViewById(id);
      if (tvHintMessage == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the tree's root is not a CardView.
      return new HintDialogBinding((CardView) rootView, ivStatusIcon, tvHintMessage);
    }
    // getResourceName gives the id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
