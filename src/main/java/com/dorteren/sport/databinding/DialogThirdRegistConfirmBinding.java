/*
 * Wraps the third-party registration confirm dialog layout, exposing its icon, progress bar,
 * update text and the confirm, cancel and close controls. inflate creates the tree and passes it
 * to bind. bind looks up each child once in order and keeps them in final fields. A missing child
 * ends bind with an exception that names the absent id.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;

public final class DialogThirdRegistConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView registIcon;

  @NonNull
  public final ProgressBar updateProgress;

  @NonNull
  public final RadiusLinearLayout topLayout;

  @NonNull
  public final RadiusTextView cancelButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RadiusTextView confirmButton;

  @NonNull
  public final TextView updateContentText;

  private DialogThirdRegistConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView registIcon, @NonNull ProgressBar updateProgress,
      @NonNull RadiusLinearLayout topLayout, @NonNull RadiusTextView cancelButton,
      @NonNull ImageView closeIcon, @NonNull RadiusTextView confirmButton,
      @NonNull TextView updateContentText) {
    this.rootView = rootView;
    this.registIcon = registIcon;
    this.updateProgress = updateProgress;
    this.topLayout = topLayout;
    this.cancelButton = cancelButton;
    this.closeIcon = closeIcon;
    this.confirmButton = confirmButton;
    this.updateContentText = updateContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThirdRegistConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThirdRegistConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so that bind gets the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.dialog_third_regist_confirm, parent, false);
    // True requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThirdRegistConfirmBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // bind stops at the first null lookup. For example, if icon_regist and pb_update_progress
    // exist but rl_top does not, id equals R.id.rl_top at the break, and that id is reported.
    missingId: {
      id = R.id.icon_regist;
      // The found view is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException instead of the named error.
      ImageView registIcon = rootView.findViewById(id);
      if (registIcon == null) {
        break missingId;
      }

      id = R.id.pb_update_progress;
      ProgressBar updateProgress = rootView.findViewById(id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RadiusLinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RadiusTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // This id is bound as an ImageView, so the view that carries it must be an ImageView or a
      // subclass.
      id = R.id.tv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RadiusTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView updateContentText = rootView.findViewById(id);
      if (updateContentText == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogThirdRegistConfirmBinding((LinearLayout) rootView, registIcon, updateProgress,
          topLayout, cancelButton, closeIcon, confirmButton, updateContentText);
    }
    // Looks up the full resource name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
