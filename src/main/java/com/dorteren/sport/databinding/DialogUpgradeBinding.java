/*
 * Wraps the upgrade dialog layout, giving typed access to its icons, version and content texts,
 * progress bar and update button. inflate builds the tree from the layout and passes it to bind.
 * bind resolves each required child in a fixed order and stores it in a final field. The first id
 * that cannot be found is reported by name in the exception that ends bind.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;

public final class DialogUpgradeBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; unlike the children it is not found by id but taken
   * from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView upgradeIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadiusLinearLayout topLayout;

  /**
   * Typed as LinearLayoutCompat, so the view under rl_update_content must be that class or a
   * subclass, despite the id's prefix.
   */
  @NonNull
  public final LinearLayoutCompat updateContentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RadiusTextView updateButton;

  @NonNull
  public final TextView versionText;

  private DialogUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView upgradeIcon,
      @NonNull ImageView closeIcon, @NonNull ProgressBar progressBar,
      @NonNull RadiusLinearLayout topLayout, @NonNull LinearLayoutCompat updateContentLayout,
      @NonNull TextView contentText, @NonNull RadiusTextView updateButton,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.upgradeIcon = upgradeIcon;
    this.closeIcon = closeIcon;
    this.progressBar = progressBar;
    this.topLayout = topLayout;
    this.updateContentLayout = updateContentLayout;
    this.contentText = contentText;
    this.updateButton = updateButton;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; the manual addView below does the
    // attaching, so bind receives the layout root.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id. For example, if
    // icon_upgrade is found but iv_close is not, the message names iv_close, and the later ids are
    // never searched.
    missingId: {
      id = R.id.icon_upgrade;
      ImageView upgradeIcon = rootView.findViewById(id);
      if (upgradeIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Bound as RadiusLinearLayout, so the view with this id must be that class or extend it.
      id = R.id.rl_top;
      RadiusLinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.rl_update_content;
      LinearLayoutCompat updateContentLayout = rootView.findViewById(id);
      if (updateContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_update;
      RadiusTextView updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point; another root type throws
      // ClassCastException after all the lookups have succeeded.
      return new DialogUpgradeBinding((RelativeLayout) rootView, upgradeIcon, closeIcon,
          progressBar, topLayout, updateContentLayout, contentText, updateButton, versionText);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
