/*
 * Holds references to the views of the dialog_advertising layout so callers need no repeated
 * lookups. Either inflate overload builds the layout and passes its root to bind. bind finds each
 * required child by ID and passes them all to the private constructor, or throws a
 * NullPointerException naming the first ID it could not find. The fields never change after
 * construction, and getRoot returns the RelativeLayout under which every child was found.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.youth.banner.Banner;

public final class DialogAdvertisingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llInditor;

  @NonNull
  public final TextView tvCurrentPage;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private DialogAdvertisingBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull CardView cvContent, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat llInditor, @NonNull TextView tvCurrentPage,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.banner = banner;
    this.cvContent = cvContent;
    this.ivClose = ivClose;
    this.llInditor = llInditor;
    this.tvCurrentPage = tvCurrentPage;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can still derive layout
    // params from it while returning the layout root rather than the parent. Attaching is then
    // done by hand. A true attachToParent with a null parent fails at addView, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertisingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id holding the first view not found. For example, with both banner and iv_close absent, the
    // message names banner.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cv_content;
      CardView cvContent = rootView.findViewById(id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_inditor;
      LinearLayoutCompat llInditor = rootView.findViewById(id);
      if (llInditor == null) {
        break missingId;
      }

      id = R.id.tv_current_page;
      TextView tvCurrentPage = rootView.findViewById(id);
      if (tvCurrentPage == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a RelativeLayout,
      // even when every child was found.
      return new DialogAdvertisingBinding((RelativeLayout) rootView, banner, cvContent, ivClose,
          llInditor, tvCurrentPage, tvLeft, tvRight);
    }
    // Turns the numeric ID left by the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
