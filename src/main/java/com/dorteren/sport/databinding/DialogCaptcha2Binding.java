/*
 * Binds the dialog_captcha2 layout, whose root is a ConstraintLayout, by resolving five views by
 * ID into public fields: a ConstraintLayout, a DragImageView, a ProgressBar, a TextView and an
 * ImageView. inflate builds the tree and passes it to bind. bind either returns a binding with
 * every field set or throws before any binding object is constructed.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hl.ui.blockpuzz.view.DragImageView;

public final class DialogCaptcha2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through R.id.constraintLayout, separately from the private root, which bind takes
   * directly from its argument by a cast.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DragImageView dragView;

  @NonNull
  public final ProgressBar rlPb;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView tvRefresh;

  private DialogCaptcha2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull DragImageView dragView,
      @NonNull ProgressBar rlPb, @NonNull TextView tvDelete, @NonNull ImageView tvRefresh) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dragView = dragView;
    this.rlPb = rlPb;
    this.tvDelete = tvDelete;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptcha2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptcha2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root itself instead of
    // parent, so bind searches the right tree; any attaching happens on the next line.
    View root = inflater.inflate(R.layout.dialog_captcha2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptcha2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order constraintLayout, dragView, rl_pb, tv_delete, tv_refresh. The first
    // null exits the labeled block with id still set to that view's ID.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dragView;
      DragImageView dragView = (DragImageView) rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.rl_pb;
      ProgressBar rlPb = (ProgressBar) rootView.findViewById(id);
      if (rlPb == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      ImageView tvRefresh = (ImageView) rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException rather than a missing-ID error.
      return new DialogCaptcha2Binding((ConstraintLayout) rootView, constraintLayout, dragView,
          rlPb, tvDelete, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
