/*
 * Binds the loading dialog layout, a FrameLayout root holding one required ImageView. inflate
 * creates the layout, and bind finds the image or throws with its resource name.
 */
package com.tortador.sdklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortador.sdklib.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEye;

  private DialogLoadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEye) {
    this.rootView = rootView;
    this.ivEye = ivEye;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the manual add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field ivEye comes from the id iv_eye, the only lookup, so it is the only possible
      // missing id.
      id = R.id.iv_eye;
      ImageView ivEye = (ImageView) rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      return new DialogLoadingBinding((FrameLayout) rootView, ivEye);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
