/*
 * Binds the item_brand layout, whose root is a FrameLayout, to six fields. inflate loads the
 * layout and calls bind. bind searches five IDs in order, stopping with a NullPointerException at
 * the first missing one. The container field is the root itself. container is passed as both the
 * root and the container argument, so getRoot() and container return one object.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusFrameLayout;

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as RadiusFrameLayout, so the view with ID fr_close must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RadiusFrameLayout close;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView peopleIcon;

  /**
   * Here tv_game_name is bound as a TextView, while item_bgo_game binds the same ID as
   * AppCompatTextView. Each binding resolves the ID only within its own root.
   */
  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView playNum;

  private ItemBrandBinding(@NonNull FrameLayout rootView, @NonNull RadiusFrameLayout close,
      @NonNull FrameLayout container, @NonNull ImageView icon,
      @NonNull AppCompatImageView peopleIcon, @NonNull TextView gameName,
      @NonNull TextView playNum) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.icon = icon;
    this.peopleIcon = peopleIcon;
    this.gameName = gameName;
    this.playNum = playNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the inflated root rather than parent. Attaching is done below,
    // and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // Body: Start binding fields

    // Field 'close' for ID 'fr_close'.
    final int id_fr_close = R.id.fr_close;
    // findViewById checks rootView and its descendants. The first match of the wrong type throws
    // ClassCastException at the assignment.
    RadiusFrameLayout close_ = rootView.findViewById(id_fr_close);
    if (close_ == null) {
      // The readable resource name is produced only when the view is missing.
      final String msg_close_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_fr_close);
      throw new NullPointerException(msg_close_);
    }
    final RadiusFrameLayout close = close_;

    // Field 'container' is the root view itself.
    final FrameLayout container = (FrameLayout) rootView;

    // Field 'icon' for ID 'iv_icon'.
    final int id_iv_icon = R.id.iv_icon;
    ImageView icon_ = rootView.findViewById(id_iv_icon);
    if (icon_ == null) {
      final String msg_icon_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_iv_icon);
      throw new NullPointerException(msg_icon_);
    }
    final ImageView icon = icon_;

    // Field 'peopleIcon' for ID 'iv_people'.
    final int id_iv_people = R.id.iv_people;
    AppCompatImageView peopleIcon_ = rootView.findViewById(id_iv_people);
    if (peopleIcon_ == null) {
      final String msg_peopleIcon_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_iv_people);
      throw new NullPointerException(msg_peopleIcon_);
    }
    final AppCompatImageView peopleIcon = peopleIcon_;

    // Field 'gameName' for ID 'tv_game_name'.
    final int id_tv_game_name = R.id.tv_game_name;
    TextView gameName_ = rootView.findViewById(id_tv_game_name);
    if (gameName_ == null) {
      final String msg_gameName_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_game_name);
      throw new NullPointerException(msg_gameName_);
    }
    final TextView gameName = gameName_;

    // Field 'playNum' for ID 'tv_play_num'.
    final int id_tv_play_num = R.id.tv_play_num;
    TextView playNum_ = rootView.findViewById(id_tv_play_num);
    if (playNum_ == null) {
      final String msg_playNum_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_play_num);
      throw new NullPointerException(msg_playNum_);
    }
    final TextView playNum = playNum_;

    // Body: Construct result.
    return new ItemBrandBinding(
        container,
        close,
        container,
        icon,
        peopleIcon,
        gameName,
        playNum);
  }
}
