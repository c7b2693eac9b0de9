/*
 * Wraps the item_video layout, whose root is a RelativeLayout, and exposes its one text child.
 * inflate creates the layout, and bind checks that tv_player exists before building the instance,
 * otherwise throwing with that id's name.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView playerText;

  private ItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView playerText) {
    this.rootView = rootView;
    this.playerText = playerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_player;
      TextView playerText = (TextView) rootView.findViewById(id);
      if (playerText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after tv_player was found, so a root of another
      // type fails here with ClassCastException.
      return new ItemVideoBinding((RelativeLayout) rootView, playerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
