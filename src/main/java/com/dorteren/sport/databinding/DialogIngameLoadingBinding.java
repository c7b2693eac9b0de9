/*
 * Wraps the views of the in-game loading dialog in final fields: five coloured icons, a close
 * icon, a content layout, a countdown view and a title. The RelativeLayout root is also exposed as
 * rlContainer. inflate builds the tree from R.layout.dialog_ingame_loading and passes it to bind.
 * bind looks up each of the nine children by id and calls the private constructor only once all
 * are present.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hl.ui.widget.IngameLoadingCountdownView;

@SuppressWarnings("all")
public final class DialogIngameLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the five icon fields is required: any one of them missing stops binding, even though
   * the other icons were found.
   */
  @NonNull
  public final ImageView iconBlue;

  @NonNull
  public final ImageView iconGreen;

  @NonNull
  public final ImageView iconOrange;

  @NonNull
  public final ImageView iconRed;

  @NonNull
  public final ImageView iconYellow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * tvCount is an IngameLoadingCountdownView, not a TextView. bind casts to that class, so the
   * layout must declare it for the id tv_count.
   */
  @NonNull
  public final IngameLoadingCountdownView tvCount;

  @NonNull
  public final TextView tvTitle;

  private DialogIngameLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconBlue, @NonNull ImageView iconGreen, @NonNull ImageView iconOrange,
      @NonNull ImageView iconRed, @NonNull ImageView iconYellow,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlContainer, @NonNull IngameLoadingCountdownView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconBlue = iconBlue;
    this.iconGreen = iconGreen;
    this.iconOrange = iconOrange;
    this.iconRed = iconRed;
    this.iconYellow = iconYellow;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rlContainer = rlContainer;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIngameLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIngameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent gets the view only when attachToParent is
    // true, and it must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_ingame_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIngameLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The icon lookups come first, so if both an icon and tv_title are missing, the exception
    // names the icon.
    missingId: {
      id = R.id.icon_blue;
      ImageView iconBlue = (ImageView) rootView.findViewById(id);
      if (iconBlue == null) {
        break missingId;
      }

      id = R.id.icon_green;
      ImageView iconGreen = (ImageView) rootView.findViewById(id);
      if (iconGreen == null) {
        break missingId;
      }

      id = R.id.icon_orange;
      ImageView iconOrange = (ImageView) rootView.findViewById(id);
      if (iconOrange == null) {
        break missingId;
      }

      id = R.id.icon_red;
      ImageView iconRed = (ImageView) rootView.findViewById(id);
      if (iconRed == null) {
        break missingId;
      }

      id = R.id.icon_yellow;
      ImageView iconYellow = (ImageView) rootView.findViewById(id);
      if (iconYellow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // This step takes the root itself rather than a child, so it makes no lookup. A root of
      // another type fails here with a ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_count;
      IngameLoadingCountdownView tvCount = (IngameLoadingCountdownView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and rlContainer, so both fields hold the same view.
      return new DialogIngameLoadingBinding((RelativeLayout) rootView, iconBlue, iconGreen,
          iconOrange, iconRed, iconYellow, ivClose, llContent, rlContainer, tvCount, tvTitle);
    }
    // id still holds the lookup that returned null, and it is turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
