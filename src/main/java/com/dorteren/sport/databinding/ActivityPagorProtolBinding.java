/*
 * Wraps one inflated layout whose root is a ScrollView and which holds nine required child views:
 * three RadiusTextViews, a MagicIndicator, a FrameLayout, a RelativeLayout, an ImageView, a
 * TextView and a ViewPager. The inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by ID in a fixed order and builds the instance only when all are found.
 * Callers then reach the views through the public fields and the root through getRoot.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPagorProtolBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadiusTextView bottom;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout rlIntro;

  @NonNull
  public final RelativeLayout rlProtol;

  @NonNull
  public final RadiusTextView rvAgree;

  @NonNull
  public final RadiusTextView skip;

  @NonNull
  public final ImageView toRight;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPagorProtolBinding(@NonNull ScrollView rootView, @NonNull RadiusTextView bottom,
      @NonNull MagicIndicator magicIndicator, @NonNull FrameLayout rlIntro,
      @NonNull RelativeLayout rlProtol, @NonNull RadiusTextView rvAgree,
      @NonNull RadiusTextView skip, @NonNull ImageView toRight, @NonNull TextView tvVersion,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.magicIndicator = magicIndicator;
    this.rlIntro = rlIntro;
    this.rlProtol = rlProtol;
    this.rvAgree = rvAgree;
    this.skip = skip;
    this.toRight = toRight;
    this.tvVersion = tvVersion;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagorProtolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagorProtolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand when attachToParent is true, which then
    // needs a non-null parent. The one-argument overload passes a null parent and false, so
    // nothing is attached.
    View root = inflater.inflate(R.layout.activity_pagor_protol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagorProtolBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. When a check breaks out of the labeled
    // block, id still names the view that came back null.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view. If both bottom and skip were
      // absent, the error would name bottom only.
      id = R.id.bottom;
      RadiusTextView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_intro;
      FrameLayout rlIntro = rootView.findViewById(id);
      if (rlIntro == null) {
        break missingId;
      }

      id = R.id.rl_protol;
      RelativeLayout rlProtol = rootView.findViewById(id);
      if (rlProtol == null) {
        break missingId;
      }

      id = R.id.rv_agree;
      RadiusTextView rvAgree = rootView.findViewById(id);
      if (rvAgree == null) {
        break missingId;
      }

      id = R.id.skip;
      RadiusTextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.to_right;
      ImageView toRight = rootView.findViewById(id);
      if (toRight == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The ScrollView cast assumes the layout's root type. A different root raises
      // ClassCastException instead of the missing-view error.
      return new ActivityPagorProtolBinding((ScrollView) rootView, bottom, magicIndicator, rlIntro,
          rlProtol, rvAgree, skip, toRight, tvVersion, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. For
    // example, the message ends in id/view_pager when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
