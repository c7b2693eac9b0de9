/*
 * Binds the account details center layout, whose only required child is a title bar. inflate
 * builds the tree from R.layout.activity_account_details_center and passes it to bind. bind
 * returns a binding only if the title bar is found; otherwise it throws.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hjq.bar.TitleBar;

public final class ActivityAccountDetailsCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAccountDetailsCenterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, then adds the root only when
    // asked; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_details_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailsCenterBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labelled block exits with id set to R.id.title_bar whenever it breaks,
    // so that is the only name the exception can report.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat.
      return new ActivityAccountDetailsCenterBinding((LinearLayoutCompat) rootView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
