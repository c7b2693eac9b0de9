/*
 * Turns the activity_deposit_withdraw_webview layout into one object whose public fields hold its
 * child views. Both inflate overloads produce the root view and hand it to bind. bind looks up
 * seven children by id in a fixed order and builds the binding only when all of them are present.
 * Callers then use getRoot as the content view and the fields to reach the web view, progress bar,
 * state view, title bar and the rest.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.github.nukc.stateview.StateView;
import com.hjq.bar.TitleBar;

public final class ActivityDepositWithdrawWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after checking each view for null, so every field of a constructed
   * binding holds a real view.
   */
  private ActivityDepositWithdrawWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nonVideoLayout, @NonNull ProgressBar progress,
      @NonNull StateView stateView, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull RelativeLayout videoLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.nonVideoLayout = nonVideoLayout;
    this.progress = progress;
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.videoLayout = videoLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositWithdrawWebviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back detached and the caller must
    // place it, for example as the activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositWithdrawWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built against it. attachToRoot
    // stays false and the addView below does the attaching, so bind receives the inflated view
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_deposit_withdraw_webview, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositWithdrawWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this block with id still set to that view's
    // id. For example, if nonVideoLayout is found but progress is not, id ends as R.id.progress
    // and the later ids go unchecked.
    missingId: {
      id = R.id.nonVideoLayout;
      RelativeLayout nonVideoLayout = rootView.findViewById(id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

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
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityDepositWithdrawWebviewBinding((RelativeLayout) rootView, nonVideoLayout,
          progress, stateView, titleBar, tvAddress, videoLayout, webView);
    }
    // Converts the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
