/*
 * Gives typed access to three views of the activity_deposit_success layout: a TitleBar, a
 * RadiusTextView and a TextView. inflate builds the layout and passes its root to bind. bind
 * checks the three ids in order and returns an instance only if all exist; otherwise it throws
 * NullPointerException with the missing id's resource name.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.bar.TitleBar;

public final class ActivityDepositSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RadiusTextView finishText;

  /**
   * recordText is a plain TextView, so the view with id tv_record may be any TextView subclass.
   * finishText needs a RadiusTextView, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView recordText;

  private ActivityDepositSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleBar titleBar, @NonNull RadiusTextView finishText,
      @NonNull TextView recordText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.finishText = finishText;
    this.recordText = recordText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, since attachToRoot is false. With attachToParent true, the
    // view is added by hand below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_deposit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If tv_finish is absent, title_bar passes and id becomes R.id.tv_finish. The break then skips
    // the tv_record lookup and the return.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      RadiusTextView finishText = rootView.findViewById(id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView recordText = rootView.findViewById(id);
      if (recordText == null) {
        break missingId;
      }

      return new ActivityDepositSuccessBinding((LinearLayoutCompat) rootView, titleBar, finishText,
          recordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
