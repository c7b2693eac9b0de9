/*
 * Binds the item_head layout, whose FrameLayout root holds two image views and a plain View.
 * inflate builds the tree and calls bind, which casts the root, finds the three children by id and
 * throws, naming the first one missing. The root is exposed both as rootView and as the public
 * container field.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView cv;

  @NonNull
  public final AppCompatImageView ivUserHead;

  /**
   * Typed as plain View, so v_circle may be any widget class.
   */
  @NonNull
  public final View vCircle;

  private ItemHeadBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull AppCompatImageView cv, @NonNull AppCompatImageView ivUserHead,
      @NonNull View vCircle) {
    this.rootView = rootView;
    this.container = container;
    this.cv = cv;
    this.ivUserHead = ivUserHead;
    this.vCircle = vCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so bind receives the layout root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No id is set before this cast, so a root of another class throws ClassCastException
      // instead of the missing-view exception.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.cv;
      AppCompatImageView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      AppCompatImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.v_circle;
      View vCircle = rootView.findViewById(id);
      if (vCircle == null) {
        break missingId;
      }

      return new ItemHeadBinding((FrameLayout) rootView, container, cv, ivUserHead, vCircle);
    }
    // id holds the failed lookup's id, which getResourceName turns into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
