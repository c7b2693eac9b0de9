/*
 * Wraps the game_empty layout, whose root is a LinearLayoutCompat, and exposes that root as layout
 * along with one text view found by id. The inflate overloads build the tree and hand it to bind.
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

public final class GameEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final TextView stateEmpty;

  private GameEmptyBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat layout,
      @NonNull TextView stateEmpty) {
    this.rootView = rootView;
    this.layout = layout;
    this.stateEmpty = stateEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GameEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so layout params come from parent, then adds the view only if
   * attachToParent is true. A null parent with true throws from addView.
   */
  @NonNull
  public static GameEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The root doubles as the layout field. This cast runs before the lookup, so a root of
      // another type fails with ClassCastException before any id is checked.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      id = R.id.state_empty;
      TextView stateEmpty = rootView.findViewById(id);
      if (stateEmpty == null) {
        break missingId;
      }

      return new GameEmptyBinding((LinearLayoutCompat) rootView, layout, stateEmpty);
    }
    // Reached only when state_empty is absent, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
