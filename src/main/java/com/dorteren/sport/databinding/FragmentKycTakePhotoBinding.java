/*
 * Holds typed references to the six views of a photo-capture layout (camera view, preview image,
 * retake and submit buttons, title bar and tip text) so callers skip repeated lookups. Both
 * inflate overloads end in bind, which looks up every view by id and either returns a fully
 * populated instance or throws naming the first id it could not find. Each field is final and set
 * once by the private constructor, so a binding never holds a missing view.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.SubmitButton2;
import com.otaliastudios.cameraview.CameraView;

public final class FragmentKycTakePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under btn_retake; field names here do not match the layout ids, so search by id when
   * changing the XML.
   */
  @NonNull
  public final RadiusTextView retakeButton;

  @NonNull
  public final SubmitButton2 submitButton;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tipText;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field checked as
   * non-null first.
   */
  private FragmentKycTakePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView retakeButton, @NonNull SubmitButton2 submitButton,
      @NonNull CameraView cameraView, @NonNull AppCompatImageView previewImage,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tipText) {
    this.rootView = rootView;
    this.retakeButton = retakeButton;
    this.submitButton = submitButton;
    this.cameraView = cameraView;
    this.previewImage = previewImage;
    this.titleBar = titleBar;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout params from a container until a caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentKycTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams apply to the root, while false keeps inflate returning
    // the root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_kyc_take_photo, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycTakePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed, so the
    // code after it can report that id.
    missingId: {
      id = R.id.btn_retake;
      RadiusTextView retakeButton = rootView.findViewById(id);
      if (retakeButton == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      SubmitButton2 submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      AppCompatImageView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_take_photo_tip;
      AppCompatTextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even when all six ids were found.
      return new FragmentKycTakePhotoBinding((ConstraintLayout) rootView, retakeButton,
          submitButton, cameraView, previewImage, titleBar, tipText);
    }
    // For example, if btn_retake is found but btn_submit is not, id holds R.id.btn_submit and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
