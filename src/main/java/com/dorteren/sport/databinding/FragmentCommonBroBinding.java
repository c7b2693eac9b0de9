/*
 * Provides typed fields for the fragment_common_bro layout. Its LinearLayoutCompat root holds a
 * ProgressBar, a SmartRefreshLayout, a StateView, a TitleBar, a url TextView, a Button and a
 * WebView. inflate builds the tree and sends its root to bind, which can also be called on a tree
 * inflated elsewhere. bind resolves the seven ids in declaration order and returns a binding only
 * when every one is found. Otherwise it throws NullPointerException naming the first id that is
 * absent.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.github.nukc.stateview.StateView;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCommonBroBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView url;

  @NonNull
  public final Button userBtn;

  @NonNull
  public final WebView webview;

  private FragmentCommonBroBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar progress, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull StateView stateView, @NonNull TitleBar titleBar, @NonNull TextView url,
      @NonNull Button userBtn, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progress = progress;
    this.smartRefresh = smartRefresh;
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.url = url;
    this.userBtn = userBtn;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonBroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonBroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own root. Attaching is then
    // done by hand, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_common_bro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonBroBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    // The order is progress, smart_refresh, stateView, title_bar, url, userBtn, webview. When
    // several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The StateView is looked up under the id stateView, not state_view as in the BGO winner
      // layouts. A rename in the layout has to keep this id in step.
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

      id = R.id.url;
      TextView url = rootView.findViewById(id);
      if (url == null) {
        break missingId;
      }

      // userBtn is likewise a camel-case id, and the view must be an android.widget.Button or its
      // subclass for the assignment cast to succeed.
      id = R.id.userBtn;
      Button userBtn = rootView.findViewById(id);
      if (userBtn == null) {
        break missingId;
      }

      id = R.id.webview;
      // webview is the last required view. Reaching the constructor below therefore means all
      // seven lookups returned non-null.
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentCommonBroBinding((LinearLayoutCompat) rootView, progress, smartRefresh,
          stateView, titleBar, url, userBtn, webview);
    }
    // The message carries the full package:type/entry resource name. A missing webview, for
    // example, ends in :id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
