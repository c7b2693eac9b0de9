/*
 * Binds the dialog_captcha layout by resolving eight views under a ConstraintLayout root: a nested
 * ConstraintLayout, two AppCompatImageViews, an ImageView, a LinearLayoutCompat, a
 * PictureTagLayout and two AppCompatTextViews. The one-argument inflate delegates with no parent.
 * The three-argument form inflates, optionally attaches, then calls bind, the only method that
 * searches the tree. A binding is constructed only after every lookup has returned non-null, so
 * all public fields are safe to dereference.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hl.ui.widget.picturetag.view.PictureTagLayout;

public final class DialogCaptchaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imgCaptcha;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayoutCompat llBody;

  @NonNull
  public final PictureTagLayout picTagLayout;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvLetters;

  private DialogCaptchaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView imgCaptcha,
      @NonNull AppCompatImageView imgClose, @NonNull ImageView ivRefresh,
      @NonNull LinearLayoutCompat llBody, @NonNull PictureTagLayout picTagLayout,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvLetters) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgCaptcha = imgCaptcha;
    this.imgClose = imgClose;
    this.ivRefresh = ivRefresh;
    this.llBody = llBody;
    this.picTagLayout = picTagLayout;
    this.tvHeader = tvHeader;
    this.tvLetters = tvLetters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build LayoutParams for the
    // root's layout_* attributes, so the caller decides how the returned root is sized.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is required even when attaching. With true, inflate would return parent
    // instead of the layout root, and bind would then cast and search the wrong view; the manual
    // addView below attaches instead.
    View root = inflater.inflate(R.layout.dialog_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptchaBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID it just
    // searched for. Code after the block therefore runs only on failure and can report which of
    // the eight views was absent.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img_captcha;
      // Each cast trusts the layout: a view that exists under this ID but has another type throws
      // ClassCastException instead of the missing-view exception.
      AppCompatImageView imgCaptcha = (AppCompatImageView) rootView.findViewById(id);
      if (imgCaptcha == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = (AppCompatImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = (ImageView) rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayoutCompat llBody = (LinearLayoutCompat) rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.pic_tag_layout;
      PictureTagLayout picTagLayout = (PictureTagLayout) rootView.findViewById(id);
      if (picTagLayout == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = (AppCompatTextView) rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_letters;
      AppCompatTextView tvLetters = (AppCompatTextView) rootView.findViewById(id);
      if (tvLetters == null) {
        break missingId;
      }

      return new DialogCaptchaBinding((ConstraintLayout) rootView, constraintLayout, imgCaptcha,
          imgClose, ivRefresh, llBody, picTagLayout, tvHeader, tvLetters);
    }
    // For example, if pic_tag_layout is absent, id holds R.id.pic_tag_layout, and the message
    // reads "Missing required view with ID: " followed by its "package:id/pic_tag_layout" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
