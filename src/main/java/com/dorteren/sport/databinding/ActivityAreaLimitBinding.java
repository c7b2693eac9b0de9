/*
 * Binds the area limit layout: a LinearLayout root that is also exposed as layout, two image views
 * and two text views. inflate builds the tree from R.layout.activity_area_limit and passes it to
 * bind. bind checks the four children in a fixed order and returns a binding only when all of them
 * are present. If a child is missing, bind throws and reports the first ID it failed to find.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ActivityAreaLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView ivFooter;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  private ActivityAreaLimitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView ivFooter, @NonNull ImageView ivLogo, @NonNull TextView tvContent,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivFooter = ivFooter;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_area_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaLimitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout layout = (LinearLayout) rootView;

      // Lookups run from iv_footer through tv_header. If both iv_logo and tv_content are missing,
      // only iv_logo is reported, because the block exits at the first failure.
      id = R.id.iv_footer;
      ImageView ivFooter = rootView.findViewById(id);
      if (ivFooter == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layout, so both fields refer to the same
      // LinearLayout.
      return new ActivityAreaLimitBinding((LinearLayout) rootView, layout, ivFooter, ivLogo,
          tvContent, tvHeader);
    }
    // id still holds the ID from the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
