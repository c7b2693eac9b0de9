/*
 * Binds the dialog_notice_msg layout: a RelativeLayout root and six required children, namely two
 * AppCompatImageViews (iv_close, notice_icon), a LinearLayout (ll_content), a RadiusTextView
 * (rv_get_it) and two TextViews (verify_your, verify_your_desc). inflate creates the view,
 * optionally attaches it, and calls bind. bind resolves the children in declaration order and
 * stops at the first missing one with a NullPointerException naming its id. container is the root
 * itself, so the holder hands out the same RelativeLayout as both container and getRoot.
 */
package com.example.hl_ui.databinding;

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

import com.aries.ui.view.radius.RadiusTextView;
import com.example.hl_ui.R;

public final class DialogNoticeMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatImageView noticeIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RadiusTextView getItButton;

  @NonNull
  public final TextView verifyYourText;

  @NonNull
  public final TextView verifyYourDescText;

  /**
   * Parameters arrive in the order bind resolves them, with the root cast inserted as container
   * between noticeIcon and getItButton.
   */
  private DialogNoticeMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull LinearLayout content,
      @NonNull AppCompatImageView noticeIcon, @NonNull RelativeLayout container,
      @NonNull RadiusTextView getItButton, @NonNull TextView verifyYourText,
      @NonNull TextView verifyYourDescText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.content = content;
    this.noticeIcon = noticeIcon;
    this.container = container;
    this.getItButton = getItButton;
    this.verifyYourText = verifyYourText;
    this.verifyYourDescText = verifyYourDescText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does so when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_notice_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeMsgBinding bind(@NonNull View rootView) {
    // This is the first of six lookups. Each must succeed before the next runs, so only the
    // earliest missing id appears in the exception.
    AppCompatImageView closeIcon = (AppCompatImageView) rootView.findViewById(R.id.iv_close);
    if (closeIcon == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.iv_close)));
    }

    // ll_content must be a LinearLayout; another view type with this id throws ClassCastException.
    LinearLayout content = (LinearLayout) rootView.findViewById(R.id.ll_content);
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.ll_content)));
    }

    // notice_icon is a second AppCompatImageView, distinct from iv_close, so the two fields never
    // refer to the same view.
    AppCompatImageView noticeIcon = (AppCompatImageView) rootView.findViewById(R.id.notice_icon);
    if (noticeIcon == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.notice_icon)));
    }

    // container is not looked up. It is the root, so its only failure mode is a root that is not a
    // RelativeLayout.
    RelativeLayout container = (RelativeLayout) rootView;

    // rv_get_it must be a RadiusTextView, a library widget, rather than a plain TextView, or the
    // cast fails.
    RadiusTextView getItButton = (RadiusTextView) rootView.findViewById(R.id.rv_get_it);
    if (getItButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.rv_get_it)));
    }

    // The two text lookups come last: verify_your first, then verify_your_desc.
    TextView verifyYourText = (TextView) rootView.findViewById(R.id.verify_your);
    if (verifyYourText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.verify_your)));
    }

    // If every earlier view is present but this one is missing, the exception names
    // verify_your_desc.
    TextView verifyYourDescText = (TextView) rootView.findViewById(R.id.verify_your_desc);
    if (verifyYourDescText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.verify_your_desc)));
    }

    // Reaching this point means all six children were found. The root is then cast for the private
    // rootView as well as for container.
    return new DialogNoticeMsgBinding((RelativeLayout) rootView, closeIcon, content, noticeIcon,
        container, getItButton, verifyYourText, verifyYourDescText);
  }
}
