/*
 * Binds the general user-list row: a left icon and label, several right-side images, a right
 * label, a LinearLayout, a RadiusTextView notification count and a plain indicator view. inflate
 * places the layout's views into the caller's parent and binds the parent as root. bind requires
 * all ten child views; it looks them up in a fixed order, stops at the first one not found and
 * throws naming that ID, so a returned binding never holds a null field.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.example.hl_ui.R;

import java.util.Objects;

public final class LayoutUserItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRightLogo1;

  @NonNull
  public final ImageView ivRightLogo2;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final RadiusTextView tvNotifyCount;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View viewPoint;

  /**
   * Stores the ten looked-up views exactly as passed; bind is the only caller, so every argument
   * has already been checked non-null.
   */
  private LayoutUserItemBinding(@NonNull View rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivRight1, @NonNull ImageView ivRightLogo1,
      @NonNull ImageView ivRightLogo2, @NonNull LinearLayout llRight, @NonNull TextView tvLeft,
      @NonNull RadiusTextView tvNotifyCount, @NonNull TextView tvRight, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRight1 = ivRight1;
    this.ivRightLogo1 = ivRightLogo1;
    this.ivRightLogo2 = ivRightLogo2;
    this.llRight = llRight;
    this.tvLeft = tvLeft;
    this.tvNotifyCount = tvNotifyCount;
    this.tvRight = tvRight;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_left, iv_right, iv_right1, iv_right_logo1, iv_right_logo2, ll_right,
    // tv_left, tv_notify_count, tv_right, view_point. Each step overwrites id before searching, so
    // leaving the label reports the right name.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      ImageView ivRight1 = rootView.findViewById(id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.iv_right_logo1;
      ImageView ivRightLogo1 = rootView.findViewById(id);
      if (ivRightLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_right_logo2;
      ImageView ivRightLogo2 = rootView.findViewById(id);
      if (ivRightLogo2 == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_notify_count;
      // The assignment casts the found view to RadiusTextView, so the view at tv_notify_count must
      // be that class or a subclass, or a ClassCastException is thrown instead of the missing-view
      // exception.
      RadiusTextView tvNotifyCount = rootView.findViewById(id);
      if (tvNotifyCount == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_point;
      // view_point is kept as a plain View, so any view type works there.
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      return new LayoutUserItemBinding(rootView, ivLeft, ivRight, ivRight1, ivRightLogo1,
          ivRightLogo2, llRight, tvLeft, tvNotifyCount, tvRight, viewPoint);
    }
    // E.g. a root without the right logos stops at iv_right_logo1 and reports a name ending in
    // ":id/iv_right_logo1", even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_user_item, parent);
    return bind(parent);
  }
}
