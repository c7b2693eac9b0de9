/*
 * Wraps one inflated layout whose root is a LinearLayout and which must contain a WebView with ID
 * mWebView. Both inflate overloads inflate the layout and pass the result to bind. bind looks up
 * the WebView and throws a NullPointerException naming the ID if it is absent; otherwise it stores
 * the views in final fields, and getRoot returns the root.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ActivityOtherGameWithSystemWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout layout;

  private ActivityOtherGameWithSystemWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webView, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.webView = webView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherGameWithSystemWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherGameWithSystemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, but the parent still supplies layout params. Attaching is
    // left to addView below, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_other_game_with_system_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherGameWithSystemWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mWebView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // layout is the root view itself, so both fields refer to the same object. The casts throw
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      return new ActivityOtherGameWithSystemWebviewBinding((LinearLayout) rootView, webView,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
