/*
 * Wraps the fragment_bgo_live_chat layout, a FrameLayout root with a single TextView,
 * tv_game_name. inflate builds the tree and hands its root to bind, which also accepts a tree
 * inflated elsewhere. A binding is only returned once tv_game_name is found.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class FragmentBgoLiveChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvGameName;

  private FragmentBgoLiveChatBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgoLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgoLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching happens through addView so that bind
    // receives the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_bgo_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgoLiveChatBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block: a null lookup goes straight to
    // building the message from this same id.
    TextView tvGameName = rootView.findViewById(R.id.tv_game_name);
    if (tvGameName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_game_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout or the cast throws ClassCastException.
    return new FragmentBgoLiveChatBinding((FrameLayout) rootView, tvGameName);
  }
}
