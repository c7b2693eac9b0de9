/*
 * Inflates the dialog_withdraw_verify layout and holds typed references to its root RelativeLayout
 * and six child views, one of them a RadiusTextView from the aries UI library. Both inflate
 * overloads lead into bind, which finds every child by id in a fixed order and passes the results
 * to the private constructor. bind can also wrap a view inflated elsewhere. The instance keeps
 * only these final references, set once.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;

public final class DialogWithdrawVerifyBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView noticeIconView;

  /**
   * bind fills this by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RadiusTextView getButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descView;

  private DialogWithdrawVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeView, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatImageView noticeIconView, @NonNull RelativeLayout rootLayout,
      @NonNull RadiusTextView getButton, @NonNull TextView titleView, @NonNull TextView descView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.noticeIconView = noticeIconView;
    this.rootLayout = rootLayout;
    this.getButton = getButton;
    this.titleView = titleView;
    this.descView = descView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false lets the inflater size the root for that parent without adding it;
    // the optional add below runs only when asked and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_withdraw_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawVerifyBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    // Each check below exits the block on null; the order fixes which id is named when more than
    // one is missing.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.notice_icon;
      AppCompatImageView noticeIconView = rootView.findViewById(id);
      if (noticeIconView == null) {
        break missingId;
      }

      // ClassCastException here if the layout's root is any type other than RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_get_it;
      // The declared type must match the view at rv_get_it; findViewById's generic result is cast
      // on assignment, so a view of another class throws instead of giving null.
      RadiusTextView getButton = rootView.findViewById(id);
      if (getButton == null) {
        break missingId;
      }

      id = R.id.verify_your;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.verify_your_desc;
      TextView descView = rootView.findViewById(id);
      if (descView == null) {
        break missingId;
      }

      return new DialogWithdrawVerifyBinding((RelativeLayout) rootView, closeView, contentLayout,
          noticeIconView, rootLayout, getButton, titleView, descView);
    }
    // getResourceName resolves the id left by the failing step into "package:type/name" text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
