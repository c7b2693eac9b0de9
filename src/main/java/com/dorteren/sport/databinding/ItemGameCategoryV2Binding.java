/*
 * Binds the item_game_category_v2 layout: a LinearLayout root with two FrameLayouts, an ImageView,
 * an inner LinearLayout, a RadiusLinearLayout and a TextView. bind resolves six IDs in order and
 * throws on the first missing one. No field here is filled by casting the root, so every public
 * field comes from an ID lookup. The root is kept only in the private rootView and returned by
 * getRoot.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;

public final class ItemGameCategoryV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frBorder;

  @NonNull
  public final FrameLayout frItem;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RadiusLinearLayout rrlGame;

  @NonNull
  public final TextView tvGame;

  private ItemGameCategoryV2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout frBorder,
      @NonNull FrameLayout frItem, @NonNull ImageView ivGame, @NonNull LinearLayout llContent,
      @NonNull RadiusLinearLayout rrlGame, @NonNull TextView tvGame) {
    this.rootView = rootView;
    this.frBorder = frBorder;
    this.frItem = frItem;
    this.ivGame = ivGame;
    this.llContent = llContent;
    this.rrlGame = rrlGame;
    this.tvGame = tvGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCategoryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCategoryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from adding the view. The if below does the adding,
    // so the view is attached at most once whichever flag the caller passes.
    View root = inflater.inflate(R.layout.item_game_category_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCategoryV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fr_border;
      FrameLayout frBorder = rootView.findViewById(id);
      if (frBorder == null) {
        break missingId;
      }

      id = R.id.fr_item;
      FrameLayout frItem = rootView.findViewById(id);
      if (frItem == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = rootView.findViewById(id);
      if (ivGame == null) {
        break missingId;
      }

      // ll_content is filled from this lookup, while the root LinearLayout is taken by cast in the
      // constructor call. The two LinearLayout values come from different sources.
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // rrl_game must resolve to a RadiusLinearLayout. A different view class under this ID would
      // fail the implicit cast in findViewById rather than the null check.
      id = R.id.rrl_game;
      RadiusLinearLayout rrlGame = rootView.findViewById(id);
      if (rrlGame == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView tvGame = rootView.findViewById(id);
      if (tvGame == null) {
        break missingId;
      }

      // The cast runs only after all six IDs resolve. A root that is not a LinearLayout throws
      // ClassCastException rather than the missing-ID error.
      return new ItemGameCategoryV2Binding((LinearLayout) rootView, frBorder, frItem, ivGame,
          llContent, rrlGame, tvGame);
    }
    // Example: if fr_border is found but fr_item is not, id is R.id.fr_item here and the message
    // ends with id/fr_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
