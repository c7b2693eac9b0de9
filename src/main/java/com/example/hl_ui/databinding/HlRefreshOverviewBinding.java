/*
 * Binds the hl_refresh_overview layout by inflating it straight into a given parent, so the parent
 * itself becomes the root. The three children are then looked up inside that parent. Only a
 * parent-taking inflate exists, and it requires a non-null parent.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;

public final class HlRefreshOverviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final LinearLayout refreshArea;

  @NonNull
  public final TextView text;

  private HlRefreshOverviewBinding(@NonNull View rootView, @NonNull ImageView ivRotate,
      @NonNull LinearLayout refreshArea, @NonNull TextView text) {
    this.rootView = rootView;
    this.ivRotate = ivRotate;
    this.refreshArea = refreshArea;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the inflated views to parent, and bind then runs on parent
   * rather than on a separate tree, so getRoot returns the caller's own container. A null parent
   * throws before any inflation.
   */
  @NonNull
  public static HlRefreshOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.hl_refresh_overview, parent);
    return bind(parent);
  }

  @NonNull
  public static HlRefreshOverviewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Lookups go in the order iv_rotate, refresh_area, text, and the first one not found is the
    // one reported. The root is never cast, so any View type works as root.
    missingId: {
      id = R.id.iv_rotate;
      ImageView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.refresh_area;
      LinearLayout refreshArea = rootView.findViewById(id);
      if (refreshArea == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new HlRefreshOverviewBinding(rootView, ivRotate, refreshArea, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
