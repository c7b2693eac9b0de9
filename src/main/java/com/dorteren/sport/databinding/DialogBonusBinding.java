/*
 * Turns the dialog_bonus layout into a typed holder: the root RelativeLayout plus four child
 * views, found by ID, stored in final fields. Both inflate overloads end in bind, the only method
 * that searches the view tree. bind either returns a binding with every field non-null or throws
 * before any object is built, so callers can use the fields without null checks.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class DialogBonusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDeposit;

  @NonNull
  public final RelativeLayout rlDeposit;

  private DialogBonusBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivDeposit,
      @NonNull RelativeLayout rlDeposit) {
    this.rootView = rootView;
    this.frContent = frContent;
    this.ivClose = ivClose;
    this.ivDeposit = ivDeposit;
    this.rlDeposit = rlDeposit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View equal to the inflated layout root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is then done by
    // hand, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBonusBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so a break leaves it naming the first view
    // found missing, in the order fr_content, iv_close, iv_deposit, rl_deposit.
    missingId: {
      id = R.id.fr_content;
      FrameLayout frContent = (FrameLayout) rootView.findViewById(id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_deposit;
      ImageView ivDeposit = (ImageView) rootView.findViewById(id);
      if (ivDeposit == null) {
        break missingId;
      }

      id = R.id.rl_deposit;
      RelativeLayout rlDeposit = (RelativeLayout) rootView.findViewById(id);
      if (rlDeposit == null) {
        break missingId;
      }

      return new DialogBonusBinding((RelativeLayout) rootView, frContent, ivClose, ivDeposit,
          rlDeposit);
    }
    // getResourceName turns the int ID into its "package:id/name" form, so a missing iv_close
    // yields a message ending in ":id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
