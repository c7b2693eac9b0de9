/*
 * Binds the activity_video_webview layout, whose root is a RelativeLayout instead of the
 * LinearLayoutCompat root used by the other bindings in this package. It exposes two
 * RelativeLayout containers, a progress bar, a state view, a title bar, a TextView and a
 * VideoEnabledWebView. Either inflate overload leads into bind, which checks the seven ids in turn
 * and constructs the binding only when all of them resolve. getRoot returns the RelativeLayout
 * type, so callers need no cast.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.main.cpr.VideoEnabledWebView;
import com.github.nukc.stateview.StateView;
import com.hjq.bar.TitleBar;

public final class ActivityVideoWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * nonVideoLayout and videoLayout have the same type and are told apart only by their ids, so a
   * swap in the layout would go undetected.
   */
  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final VideoEnabledWebView videoWebView;

  private ActivityVideoWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nonVideoLayout, @NonNull ProgressBar progressBar,
      @NonNull StateView stateView, @NonNull TitleBar titleBar, @NonNull TextView addressText,
      @NonNull RelativeLayout videoLayout, @NonNull VideoEnabledWebView videoWebView) {
    this.rootView = rootView;
    this.nonVideoLayout = nonVideoLayout;
    this.progressBar = progressBar;
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.addressText = addressText;
    this.videoLayout = videoLayout;
    this.videoWebView = videoWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the value passed to bind is the RelativeLayout root itself and not
    // parent.
    View root = inflater.inflate(R.layout.activity_video_webview, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Ids are checked in this order, so nonVideoLayout is reported first when several views are
      // absent.
      id = R.id.nonVideoLayout;
      RelativeLayout nonVideoLayout = rootView.findViewById(id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The state view is looked up under state_view here, so a layout that gives it a different
      // id fails this lookup.
      id = R.id.state_view;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // The view under webView must be a VideoEnabledWebView or a subclass; a plain WebView there
      // fails the cast instead of returning null.
      id = R.id.webView;
      VideoEnabledWebView videoWebView = rootView.findViewById(id);
      if (videoWebView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a different root type throws
      // ClassCastException even though all seven lookups succeeded.
      return new ActivityVideoWebviewBinding((RelativeLayout) rootView, nonVideoLayout, progressBar,
          stateView, titleBar, addressText, videoLayout, videoWebView);
    }
    // Reports the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
