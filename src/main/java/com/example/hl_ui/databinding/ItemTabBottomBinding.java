/*
 * Binds the item_tab_bottom layout, a RelativeLayout with two images and a text. container is the
 * root, and the other three views come from id lookups in bind. The inflate overloads build the
 * tree and pass it to bind, so both ways of creating a binding run the same checks.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;

public final class ItemTabBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivTabImg;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvTabTxt;

  private ItemTabBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBig,
      @NonNull ImageView ivTabImg, @NonNull RelativeLayout container,
      @NonNull TextView tvTabTxt) {
    this.rootView = rootView;
    this.ivBig = ivBig;
    this.ivTabImg = ivTabImg;
    this.container = container;
    this.tvTabTxt = tvTabTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent gives layout params while inflating, and addView runs only when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static ItemTabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBottomBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.iv_big;
      ImageView ivBig = rootView.findViewById(id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_tab_img;
      ImageView ivTabImg = rootView.findViewById(id);
      if (ivTabImg == null) {
        break missingId;
      }

      // This cast sits between the image lookups and the text lookup. If iv_big is missing, the
      // exception names it even when the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_tab_txt;
      TextView tvTabTxt = rootView.findViewById(id);
      if (tvTabTxt == null) {
        break missingId;
      }

      return new ItemTabBottomBinding((RelativeLayout) rootView, ivBig, ivTabImg, container,
          tvTabTxt);
    }
    // The message holds the full resource name of the first missing id, for example iv_tab_img
    // when iv_big was found but iv_tab_img was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
