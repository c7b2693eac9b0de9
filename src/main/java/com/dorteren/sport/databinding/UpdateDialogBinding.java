/*
 * Binds the update_dialog layout: a LinearLayout root holding seven required views, among them a
 * ProgressBar, two ImageViews, two TextViews, a RadiusLinearLayout and a RadiusTextView. inflate
 * creates the tree detached, adds it to parent only when attachToParent is true, and passes the
 * root to bind. bind looks up each ID in a fixed order and throws on the first one missing, so a
 * returned binding has every field set.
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

/**
 * Provides direct access to all views for a single layout resource.
 */
public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconUpgrade;

  @NonNull
  public final ProgressBar pbUpdateProgress;

  @NonNull
  public final RadiusLinearLayout rlTop;

  /**
   * Despite the tv prefix this field is an ImageView, and bind casts it as one; the layout's
   * tv_update_close element must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvUpdateClose;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateName;

  @NonNull
  public final RadiusTextView tvUpdateUpdate;

  private UpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconUpgrade,
      @NonNull ProgressBar pbUpdateProgress, @NonNull RadiusLinearLayout rlTop,
      @NonNull ImageView tvUpdateClose, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvUpdateName, @NonNull RadiusTextView tvUpdateUpdate) {
    this.rootView = rootView;
    this.iconUpgrade = iconUpgrade;
    this.pbUpdateProgress = pbUpdateProgress;
    this.rlTop = rlTop;
    this.tvUpdateClose = tvUpdateClose;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateName = tvUpdateName;
    this.tvUpdateUpdate = tvUpdateUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's LinearLayout root, which bind casts; an
    // attachToParent of true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Before each findViewById the ID goes into id, so a break leaves id on the view not found;
    // for example, if rl_top is absent, icon_upgrade and pb_update_progress pass and the error
    // names rl_top. Views after a miss are never looked up.
    missingId: {
      id = R.id.icon_upgrade;
      ImageView iconUpgrade = (ImageView) rootView.findViewById(id);
      if (iconUpgrade == null) {
        break missingId;
      }

      id = R.id.pb_update_progress;
      ProgressBar pbUpdateProgress = (ProgressBar) rootView.findViewById(id);
      if (pbUpdateProgress == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RadiusLinearLayout rlTop = (RadiusLinearLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_update_close;
      ImageView tvUpdateClose = (ImageView) rootView.findViewById(id);
      if (tvUpdateClose == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = (TextView) rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_name;
      TextView tvUpdateName = (TextView) rootView.findViewById(id);
      if (tvUpdateName == null) {
        break missingId;
      }

      id = R.id.tv_update_update;
      RadiusTextView tvUpdateUpdate = (RadiusTextView) rootView.findViewById(id);
      if (tvUpdateUpdate == null) {
        break missingId;
      }

      return new UpdateDialogBinding((LinearLayout) rootView, iconUpgrade, pbUpdateProgress, rlTop,
          tvUpdateClose, tvUpdateContent, tvUpdateName, tvUpdateUpdate);
    }
    // Converts the ID into its package:type/name resource name for the message; getResourceName
    // throws its own exception if the ID matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
