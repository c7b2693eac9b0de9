/*
 * Holds the views of the fragment_join_take_photo layout, namely nextButton, carrmorLayout,
 * pagorImage and scanNoticeText, next to the root. Creation goes through inflate or bind. bind
 * needs all four IDs present in the given tree and otherwise throws instead of returning a partly
 * filled binding.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;

public final class FragmentJoinTakePhotoBinding implements ViewBinding {
  /**
   * The inflated top view; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RadiusTextView nextButton;

  @NonNull
  public final RadiusLinearLayout carrmorLayout;

  @NonNull
  public final AppCompatImageView pagorImage;

  @NonNull
  public final TextView scanNoticeText;

  private FragmentJoinTakePhotoBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RadiusTextView nextButton, @NonNull RadiusLinearLayout carrmorLayout,
      @NonNull AppCompatImageView pagorImage, @NonNull TextView scanNoticeText) {
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.carrmorLayout = carrmorLayout;
    this.pagorImage = pagorImage;
    this.scanNoticeText = scanNoticeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentJoinTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is passed through as is, giving the root no layout params from a container.
    View root = inflater.inflate(R.layout.fragment_join_take_photo, parent, false);
    // Adding by hand needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinTakePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups, each followed by a break on null. id is set before each one, so the error
    // after the block names btn_account_next, iv_carrmor, iv_pagor_b or tv_scan_notice, whichever
    // failed first.
    missingId: {
      id = R.id.btn_account_next;
      RadiusTextView nextButton = (RadiusTextView) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.iv_carrmor;
      RadiusLinearLayout carrmorLayout = (RadiusLinearLayout) rootView.findViewById(id);
      if (carrmorLayout == null) {
        break missingId;
      }

      id = R.id.iv_pagor_b;
      AppCompatImageView pagorImage = (AppCompatImageView) rootView.findViewById(id);
      if (pagorImage == null) {
        break missingId;
      }

      id = R.id.tv_scan_notice;
      TextView scanNoticeText = (TextView) rootView.findViewById(id);
      if (scanNoticeText == null) {
        break missingId;
      }

      // The public fields are assigned only from this call, so a returned binding has all four
      // views non-null.
      return new FragmentJoinTakePhotoBinding((RelativeLayout) rootView, nextButton, carrmorLayout,
          pagorImage, scanNoticeText);
    }
    // Resolves the failing ID to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
