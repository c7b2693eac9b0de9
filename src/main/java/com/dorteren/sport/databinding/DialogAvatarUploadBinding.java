/*
 * Exposes the views of the dialog_avatar_upload layout through final public fields, with a
 * ConstraintLayout root. inflate creates the layout, optionally attaches it, and always passes the
 * layout root to bind. bind searches the root for eleven child IDs in a fixed order and builds the
 * binding only if all eleven are found. Otherwise it throws a NullPointerException that reports
 * the first missing ID by resource name.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;

public final class DialogAvatarUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * The same ConstraintLayout as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout rootRef;

  /**
   * Typed as RadiusTextView, unlike the other text fields, which are plain TextView.
   */
  @NonNull
  public final RadiusTextView tvCancelButton;

  @NonNull
  public final TextView tvChooseAvatar;

  @NonNull
  public final TextView tvOpenGallery;

  @NonNull
  public final TextView tvRemovePhoto;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * The four line fields are typed as plain View, so the lookup succeeds whatever view class the
   * layout uses for them, as long as the ID exists.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  private DialogAvatarUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlContent,
      @NonNull ConstraintLayout rootRef, @NonNull RadiusTextView tvCancelButton,
      @NonNull TextView tvChooseAvatar, @NonNull TextView tvOpenGallery,
      @NonNull TextView tvRemovePhoto, @NonNull TextView tvTakePhoto, @NonNull View vLine,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.rootRef = rootRef;
    this.tvCancelButton = tvCancelButton;
    this.tvChooseAvatar = tvChooseAvatar;
    this.tvOpenGallery = tvOpenGallery;
    this.tvRemovePhoto = tvRemovePhoto;
    this.tvTakePhoto = tvTakePhoto;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a standalone root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here. Attaching happens below, so bind
    // receives the layout root and never the parent; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_avatar_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarUploadBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID to id before the lookup, so a break carries the failing ID out of
    // the block. For example, if v_line_2 is absent, the nine earlier lookups succeed, the tenth
    // breaks with id set to R.id.v_line_2, and v_line_3 is never searched.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // A cast with no null check. A root that is not a ConstraintLayout throws ClassCastException
      // at this point, after the two content lookups have already passed.
      ConstraintLayout rootRef = (ConstraintLayout) rootView;

      id = R.id.tv_cancel_button;
      RadiusTextView tvCancelButton = rootView.findViewById(id);
      if (tvCancelButton == null) {
        break missingId;
      }

      id = R.id.tv_choose_avatar;
      TextView tvChooseAvatar = rootView.findViewById(id);
      if (tvChooseAvatar == null) {
        break missingId;
      }

      id = R.id.tv_open_gallery;
      TextView tvOpenGallery = rootView.findViewById(id);
      if (tvOpenGallery == null) {
        break missingId;
      }

      id = R.id.tv_remove_photo;
      TextView tvRemovePhoto = rootView.findViewById(id);
      if (tvRemovePhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      return new DialogAvatarUploadBinding((ConstraintLayout) rootView, llContent, rlContent,
          rootRef, tvCancelButton, tvChooseAvatar, tvOpenGallery, tvRemovePhoto, tvTakePhoto, vLine,
          vLine1, vLine2, vLine3);
    }
    // Resolves the stored ID to its resource name, so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
