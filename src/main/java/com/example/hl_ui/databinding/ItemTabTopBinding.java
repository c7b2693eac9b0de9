/*
 * Binds the item_tab_top layout, a LinearLayout holding a frame, an image and two texts. The
 * inflate overloads create the tree and pass it to bind, which finds each child by id. The binding
 * is built only when none of them are missing.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;

public final class ItemTabTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final ImageView ivTabImg;

  @NonNull
  public final TextView tvIndator;

  @NonNull
  public final TextView tvTabTxt;

  private ItemTabTopBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frContent,
      @NonNull ImageView ivTabImg, @NonNull TextView tvIndator, @NonNull TextView tvTabTxt) {
    this.rootView = rootView;
    this.frContent = frContent;
    this.ivTabImg = ivTabImg;
    this.tvIndator = tvIndator;
    this.tvTabTxt = tvTabTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params, and the new root is added to parent
   * afterwards when attachToParent is true. That needs a non-null parent.
   */
  @NonNull
  public static ItemTabTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabTopBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Lookups go fr_content, iv_tab_img, tv_indator, tv_tab_txt, and id holds the last one tried,
    // so the exception names the first view not found.
    missingId: {
      id = R.id.fr_content;
      FrameLayout frContent = rootView.findViewById(id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.iv_tab_img;
      ImageView ivTabImg = rootView.findViewById(id);
      if (ivTabImg == null) {
        break missingId;
      }

      id = R.id.tv_indator;
      TextView tvIndator = rootView.findViewById(id);
      if (tvIndator == null) {
        break missingId;
      }

      id = R.id.tv_tab_txt;
      TextView tvTabTxt = rootView.findViewById(id);
      if (tvTabTxt == null) {
        break missingId;
      }

      // The root cast runs only after all four children were found, and throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemTabTopBinding((LinearLayout) rootView, frContent, ivTabImg, tvIndator,
          tvTabTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
