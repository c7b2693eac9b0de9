/*
 * Binds the fragment_join_scan_head_img layout's shoot and scan buttons, carrmorLayout, pagorImage
 * and scanNoticeText to final fields. inflate creates the tree from the layout resource and defers
 * to bind. bind resolves each of the five children by ID and builds an instance only once all of
 * them exist, leaving getRoot as the way back to the top view.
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

public final class FragmentJoinScanHeadImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RadiusTextView shootButton;

  @NonNull
  public final RadiusLinearLayout carrmorLayout;

  @NonNull
  public final AppCompatImageView pagorImage;

  @NonNull
  public final RadiusTextView scanButton;

  @NonNull
  public final TextView scanNoticeText;

  private FragmentJoinScanHeadImgBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RadiusTextView shootButton, @NonNull RadiusLinearLayout carrmorLayout,
      @NonNull AppCompatImageView pagorImage, @NonNull RadiusTextView scanButton,
      @NonNull TextView scanNoticeText) {
    this.rootLayout = rootLayout;
    this.shootButton = shootButton;
    this.carrmorLayout = carrmorLayout;
    this.pagorImage = pagorImage;
    this.scanButton = scanButton;
    this.scanNoticeText = scanNoticeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentJoinScanHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinScanHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_join_scan_head_img, parent, false);
    // Attaching is left to this addView so the binding's root stays the inflated layout; it
    // requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinScanHeadImgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the shared error below. id keeps
    // the last ID assigned, so if iv_carrmor is missing the message names it and the three later
    // lookups never run.
    missingId: {
      id = R.id.btn_shoot;
      // findViewById returns the first match in rootView's subtree, and the cast trusts the
      // layout. A view with this ID but of another class throws ClassCastException, not the
      // missing-view error.
      RadiusTextView shootButton = (RadiusTextView) rootView.findViewById(id);
      if (shootButton == null) {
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

      id = R.id.tv_scan;
      RadiusTextView scanButton = (RadiusTextView) rootView.findViewById(id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.tv_scan_notice;
      TextView scanNoticeText = (TextView) rootView.findViewById(id);
      if (scanNoticeText == null) {
        break missingId;
      }

      // Only reached after all five lookups succeeded; casting rootView is the last step.
      return new FragmentJoinScanHeadImgBinding((RelativeLayout) rootView, shootButton,
          carrmorLayout, pagorImage, scanButton, scanNoticeText);
    }
    // getResourceName maps the integer ID back to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
