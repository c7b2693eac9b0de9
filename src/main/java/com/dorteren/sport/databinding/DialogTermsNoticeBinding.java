/*
 * Wraps the terms-notice dialog layout, giving typed access to its close and notice icons, message
 * text and the agree and exit buttons. inflate builds the tree from the layout and hands it to
 * bind. bind fetches each required child in a fixed order and fails with the name of the first one
 * it cannot find.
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

public final class DialogTermsNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView noticeIcon;

  /**
   * Set by bind to the root view itself, not found through an id lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RadiusTextView agreeButton;

  @NonNull
  public final RadiusTextView exitButton;

  @NonNull
  public final TextView messageText;

  private DialogTermsNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatImageView noticeIcon, @NonNull RelativeLayout rootContainer,
      @NonNull RadiusTextView agreeButton, @NonNull RadiusTextView exitButton,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.noticeIcon = noticeIcon;
    this.rootContainer = rootContainer;
    this.agreeButton = agreeButton;
    this.exitButton = exitButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; it is attached by hand below so that bind
    // sees the layout root.
    View root = inflater.inflate(R.layout.dialog_terms_notice, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsNoticeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups run in the order written, so when iv_close and rv_agree are both missing, only
    // iv_close is reported.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.notice_icon;
      AppCompatImageView noticeIcon = rootView.findViewById(id);
      if (noticeIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, outside the
      // named-id handling.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rv_agree;
      RadiusTextView agreeButton = rootView.findViewById(id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.rv_exit;
      RadiusTextView exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootContainer.
      return new DialogTermsNoticeBinding((RelativeLayout) rootView, closeIcon, contentLayout,
          noticeIcon, rootContainer, agreeButton, exitButton, messageText);
    }
    // Only reached through a break, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
