/*
 * Wraps the view_home_run_notice layout, whose root is a LinearLayout, in an object holding a
 * RadiusLinearLayout and a ScrollTextView found by ID. inflate loads the layout and hands the root
 * to bind. bind builds the holder only when both views are found and otherwise throws, naming the
 * missing ID.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.hl.ui.widget.ScrollTextView;

public final class ViewHomeRunNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusLinearLayout llMarqueeNotice;

  @NonNull
  public final ScrollTextView marqueeview;

  private ViewHomeRunNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusLinearLayout llMarqueeNotice, @NonNull ScrollTextView marqueeview) {
    this.rootView = rootView;
    this.llMarqueeNotice = llMarqueeNotice;
    this.marqueeview = marqueeview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeRunNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; the caller must add getRoot to a container for it to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeRunNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the addView below is the only add; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_home_run_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeRunNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Looks up ll_marquee_notice, then marqueeview. id keeps the ID of the lookup that failed, so
    // the message after the block names it.
    missingId: {
      id = R.id.ll_marquee_notice;
      RadiusLinearLayout llMarqueeNotice = rootView.findViewById(id);
      if (llMarqueeNotice == null) {
        break missingId;
      }

      id = R.id.marqueeview;
      ScrollTextView marqueeview = rootView.findViewById(id);
      if (marqueeview == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout for the cast to succeed.
      return new ViewHomeRunNoticeBinding((LinearLayout) rootView, llMarqueeNotice, marqueeview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
