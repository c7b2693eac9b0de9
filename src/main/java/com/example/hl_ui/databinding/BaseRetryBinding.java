/*
 * Binds the base_retry layout: a LinearLayoutCompat root with an ImageView iv_icon, a TextView
 * state_empty and a RadiusTextView tv_reload. The inflate overloads produce the view and call
 * bind. bind resolves the three children in a fixed order and aborts with a NullPointerException
 * naming the first missing id. container is the root itself, exposed alongside the private
 * rootView.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.example.hl_ui.R;

public final class BaseRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RadiusTextView reloadButton;

  private BaseRetryBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView icon,
      @NonNull LinearLayoutCompat container, @NonNull TextView emptyText,
      @NonNull RadiusTextView reloadButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.emptyText = emptyText;
    this.reloadButton = reloadButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView does that when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.base_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRetryBinding bind(@NonNull View rootView) {
    // Lookups run in this order: iv_icon, then state_empty, then tv_reload. If several are
    // missing, only the first is reported.
    ImageView icon = (ImageView) rootView.findViewById(R.id.iv_icon);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.iv_icon)));
    }

    // This is the root cast a second time, so it needs no null check.
    LinearLayoutCompat container = (LinearLayoutCompat) rootView;

    // Uses the same id as the text in base_empty, so code that handles the emptyText field works
    // against either layout's view.
    TextView emptyText = (TextView) rootView.findViewById(R.id.state_empty);
    if (emptyText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.state_empty)));
    }

    // The cast requires tv_reload to be a RadiusTextView; a plain TextView with this id throws
    // ClassCastException.
    RadiusTextView reloadButton = (RadiusTextView) rootView.findViewById(R.id.tv_reload);
    if (reloadButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tv_reload)));
    }

    return new BaseRetryBinding((LinearLayoutCompat) rootView, icon, container, emptyText,
        reloadButton);
  }
}
