/*
 * Binds the base_empty layout: a LinearLayoutCompat root that must contain a TextView with id
 * state_empty. inflate creates the view and funnels into bind. bind casts the root, finds the text
 * view, and fails with a NullPointerException naming the id if it is absent. container and the
 * private root are the same view, so the holder exposes the root twice.
 */
package com.example.hl_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.hl_ui.R;

public final class BaseEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView emptyText;

  private BaseEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.container = container;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseEmptyBinding bind(@NonNull View rootView) {
    // Unlike the root-only bindings, there is no explicit null check. A null rootView fails on the
    // findViewById call below instead.
    LinearLayoutCompat container = (LinearLayoutCompat) rootView;

    TextView emptyText = (TextView) rootView.findViewById(R.id.state_empty);
    // findViewById searches the root and its descendants. A miss produces a message built from the
    // resource name of state_empty, so the failing id shows up in the stack trace.
    if (emptyText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.state_empty)));
    }

    return new BaseEmptyBinding((LinearLayoutCompat) rootView, container, emptyText);
  }
}
