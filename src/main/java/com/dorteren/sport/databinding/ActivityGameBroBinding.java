/*
 * Binds the activity_game_bro layout, a LinearLayoutCompat root holding a progress bar, a
 * StateView, a title bar and a WebView. The inflate methods create the root and pass it to bind.
 * bind checks the four ids in order and either returns a binding with all of them set or throws
 * naming the first missing one.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.github.nukc.stateview.StateView;
import com.hjq.bar.TitleBar;

public final class ActivityGameBroBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webview;

  /**
   * Private and called only from bind, so all four view fields are non-null in any binding.
   */
  private ActivityGameBroBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar progress, @NonNull StateView stateView, @NonNull TitleBar titleBar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.progress = progress;
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only shapes the root's layout params, and the
    // addView below attaches it if requested.
    View root = inflater.inflate(R.layout.activity_game_bro, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBroBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block with id still holding the failed id. For example, a
    // missing webview leaves id = R.id.webview after the first three lookups pass.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The id here is stateView, so a layout that declares state_view instead fails this lookup.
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
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityGameBroBinding((LinearLayoutCompat) rootView, progress, stateView,
          titleBar, webview);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
