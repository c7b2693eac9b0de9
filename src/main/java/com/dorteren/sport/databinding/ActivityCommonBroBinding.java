/*
 * Gives typed access to five views of the activity_common_bro layout, among them a ProgressBar, a
 * StateView and a DWebView. inflate hands the new layout's root to bind, which looks up each id in
 * a fixed order. An instance is built only when all five views exist; otherwise bind throws
 * NullPointerException naming the first absent id.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.github.nukc.stateview.StateView;
import com.hjq.bar.TitleBar;

import wendu.dsbridge.DWebView;

public final class ActivityCommonBroBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as DWebView, so the view with id webview must be one, or bind throws ClassCastException
   * when assigning it.
   */
  @NonNull
  public final DWebView webView;

  private ActivityCommonBroBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull StateView stateView, @NonNull TitleBar titleBar, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonBroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_bro, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This is the app's R.id.content, a different id from android.R.id.content, so the lookup
      // finds this layout's own FrameLayout with that name.
      id = R.id.content;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      DWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; otherwise ClassCastException is
      // thrown even after all lookups succeed.
      return new ActivityCommonBroBinding((LinearLayoutCompat) rootView, contentLayout, progressBar,
          stateView, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
