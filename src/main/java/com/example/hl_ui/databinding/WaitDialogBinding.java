/*
 * Binds the views of the wait_dialog layout, whose root must be a LinearLayoutCompat, to typed
 * fields: an image, a Lottie animation view and a SmartTextView. inflate creates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind checks the three ids in order
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.hl_ui.R;
import com.hl.ui.widget.SmartTextView;

public final class WaitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ballIcon;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final SmartTextView message;

  private WaitDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ballIcon, @NonNull LottieAnimationView animationView,
      @NonNull SmartTextView message) {
    this.rootView = rootView;
    this.ballIcon = ballIcon;
    this.animationView = animationView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root stays detached until the caller places it, for
   * example as a dialog's content view.
   */
  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout root is returned and bound. A non-null
    // parent only provides layout params at this point.
    View root = inflater.inflate(R.layout.wait_dialog, parent, false);
    // A true attachToParent with a null parent fails on addView, so attaching callers must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_ball;
      AppCompatImageView ballIcon = rootView.findViewById(id);
      if (ballIcon == null) {
        break missingId;
      }

      id = R.id.lav_main;
      // The view under lav_main must be a LottieAnimationView, or the assignment throws
      // ClassCastException instead of the missing-view error.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tv_wait_message;
      SmartTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root is cast to LinearLayoutCompat last,
      // so a root of another class throws ClassCastException here.
      return new WaitDialogBinding((LinearLayoutCompat) rootView, ballIcon, animationView, message);
    }
    // id holds the lookup that failed. For example, it is R.id.tv_wait_message when only the
    // message view is absent, since the two earlier ids were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
