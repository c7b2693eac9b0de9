/*
 * Binds the activity_with_drawal_submit layout, exposing its title bar, a RadiusTextView and a
 * TextView under a LinearLayoutCompat root. Both inflate overloads end in bind, which resolves the
 * three ids in order. bind either builds the binding with all three views or throws naming the
 * first missing id.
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

public final class ActivityWithDrawalSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The view under tv_finish must be a RadiusTextView or a subclass; a plain TextView with that id
   * fails the cast in bind.
   */
  @NonNull
  public final RadiusTextView finishButton;

  @NonNull
  public final TextView recordText;

  private ActivityWithDrawalSubmitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleBar titleBar, @NonNull RadiusTextView finishButton,
      @NonNull TextView recordText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.finishButton = finishButton;
    this.recordText = recordText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawalSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawalSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately so that the returned view is the layout root, which bind
    // casts.
    View root = inflater.inflate(R.layout.activity_with_drawal_submit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawalSubmitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // title_bar is checked first, then tv_finish and tv_record, and this order decides which id
      // the exception names.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      RadiusTextView finishButton = rootView.findViewById(id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView recordText = rootView.findViewById(id);
      if (recordText == null) {
        break missingId;
      }

      // All three views passed their null checks, so each public field is non-null.
      return new ActivityWithDrawalSubmitBinding((LinearLayoutCompat) rootView, titleBar,
          finishButton, recordText);
    }
    // id holds the failed lookup's id, which is turned into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
