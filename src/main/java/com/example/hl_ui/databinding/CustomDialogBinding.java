/*
 * Binds the custom_dialog layout: a CardView root with an AppCompatButton whose id is
 * btn_dialog_custom_ok. inflate creates the view, optionally adds it to the parent, then calls
 * bind. bind finds the button and throws a NullPointerException naming that id if it is absent.
 * The button is exposed as okButton and the card through getRoot.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton okButton;

  private CustomDialogBinding(@NonNull CardView rootView, @NonNull AppCompatButton okButton) {
    this.rootView = rootView;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // The button is resolved before the root is cast, so a missing button is reported even when
    // the root is not a CardView.
    AppCompatButton okButton = (AppCompatButton) rootView.findViewById(R.id.btn_dialog_custom_ok);
    if (okButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.btn_dialog_custom_ok)));
    }

    // Reaching this line means the button was found. A root of any type other than CardView now
    // fails the cast.
    return new CustomDialogBinding((CardView) rootView, okButton);
  }
}
