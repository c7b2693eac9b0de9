/*
 * Binds the item_bingo_games layout, rooted at a LinearLayout, to six views found by ID. inflate
 * loads the layout and passes the root to bind. bind resolves each ID in turn and throws a
 * NullPointerException for the first missing one, then casts the root while building the result.
 * The cv_item ID also appears in item_bgo_game. Each binding searches only its own root, so the
 * shared ID does not make the two layouts interfere.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemBingoGamesBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the view given to bind, so it is the same object
   * that was inflated.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView item;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ImageView maintenanceIcon;

  @NonNull
  public final LinearLayout maintenanceLayout;

  @NonNull
  public final TextView maintenanceText;

  /**
   * Private, so bind is the only route to an instance, and every argument has already been
   * null-checked.
   */
  private ItemBingoGamesBinding(@NonNull LinearLayout rootView, @NonNull CardView item,
      @NonNull FrameLayout content, @NonNull ImageView gameIcon,
      @NonNull ImageView maintenanceIcon, @NonNull LinearLayout maintenanceLayout,
      @NonNull TextView maintenanceText) {
    this.rootView = rootView;
    this.item = item;
    this.content = content;
    this.gameIcon = gameIcon;
    this.maintenanceIcon = maintenanceIcon;
    this.maintenanceLayout = maintenanceLayout;
    this.maintenanceText = maintenanceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBingoGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBingoGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns it rather than parent. If
    // attachToParent is true it is added afterwards, and parent must not then be null.
    View root = inflater.inflate(R.layout.item_bingo_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBingoGamesBinding bind(@NonNull View rootView) {
    // Body: Start binding fields

    // Field 'item' for ID 'cv_item'.
    final int id_cv_item = R.id.cv_item;
    // findViewById checks rootView and then its descendants, and returns the first match. A view
    // with this ID of another type throws ClassCastException on assignment.
    CardView item_ = rootView.findViewById(id_cv_item);
    if (item_ == null) {
      // getResourceName runs only on failure, turning the integer ID into a readable name for the
      // exception.
      final String msg_item_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_cv_item);
      throw new NullPointerException(msg_item_);
    }
    final CardView item = item_;

    // Field 'content' for ID 'fr_content'.
    final int id_fr_content = R.id.fr_content;
    FrameLayout content_ = rootView.findViewById(id_fr_content);
    if (content_ == null) {
      final String msg_content_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_fr_content);
      throw new NullPointerException(msg_content_);
    }
    final FrameLayout content = content_;

    // Field 'gameIcon' for ID 'iv_game'.
    final int id_iv_game = R.id.iv_game;
    ImageView gameIcon_ = rootView.findViewById(id_iv_game);
    if (gameIcon_ == null) {
      final String msg_gameIcon_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_iv_game);
      throw new NullPointerException(msg_gameIcon_);
    }
    final ImageView gameIcon = gameIcon_;

    // Field 'maintenanceIcon' for ID 'iv_maintenance'.
    final int id_iv_maintenance = R.id.iv_maintenance;
    ImageView maintenanceIcon_ = rootView.findViewById(id_iv_maintenance);
    if (maintenanceIcon_ == null) {
      final String msg_maintenanceIcon_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_iv_maintenance);
      throw new NullPointerException(msg_maintenanceIcon_);
    }
    final ImageView maintenanceIcon = maintenanceIcon_;

    // Field 'maintenanceLayout' for ID 'll_maintainance'.
    final int id_ll_maintainance = R.id.ll_maintainance;
    // The ID used here is ll_maintainance, while the text view below uses tv_maintenance. Each
    // must match the layout exactly or bind throws.
    LinearLayout maintenanceLayout_ = rootView.findViewById(id_ll_maintainance);
    if (maintenanceLayout_ == null) {
      final String msg_maintenanceLayout_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_ll_maintainance);
      throw new NullPointerException(msg_maintenanceLayout_);
    }
    final LinearLayout maintenanceLayout = maintenanceLayout_;

    // Field 'maintenanceText' for ID 'tv_maintenance'.
    final int id_tv_maintenance = R.id.tv_maintenance;
    TextView maintenanceText_ = rootView.findViewById(id_tv_maintenance);
    if (maintenanceText_ == null) {
      final String msg_maintenanceText_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_maintenance);
      throw new NullPointerException(msg_maintenanceText_);
    }
    final TextView maintenanceText = maintenanceText_;

    // Body: Construct result.
    return new ItemBingoGamesBinding(
        (LinearLayout) rootView,
        item,
        content,
        gameIcon,
        maintenanceIcon,
        maintenanceLayout,
        maintenanceText);
  }
}
