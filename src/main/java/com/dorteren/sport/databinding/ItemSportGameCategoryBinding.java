/*
 * Binds the item_sport_game_category layout. It uses the same three child ids as the category item
 * binding: an image, a count text and a name text under a LinearLayout root. inflate builds the
 * tree and delegates to bind. bind casts the root first, then resolves each child, and throws a
 * NullPointerException naming the first one missing.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemSportGameCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root LinearLayout again rather than a separate child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGame;

  private ItemSportGameCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivGame, @NonNull TextView tvCount,
      @NonNull TextView tvGame) {
    this.rootView = rootView;
    this.container = container;
    this.ivGame = ivGame;
    this.tvCount = tvCount;
    this.tvGame = tvGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place the returned root in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflation uses a different layout resource from the category item binding, even though
    // the child ids looked up below are the same.
    View root = inflater.inflate(R.layout.item_sport_game_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportGameCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Any root type other than LinearLayout fails at this cast before any lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_game;
      ImageView ivGame = rootView.findViewById(id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // tv_game is checked last, so it is reported only when iv_game and tv_count are both
      // present.
      id = R.id.tv_game;
      TextView tvGame = rootView.findViewById(id);
      if (tvGame == null) {
        break missingId;
      }

      return new ItemSportGameCategoryBinding((LinearLayout) rootView, container, ivGame, tvCount,
          tvGame);
    }
    // Turns the failing id into its resource name so the exception shows which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
