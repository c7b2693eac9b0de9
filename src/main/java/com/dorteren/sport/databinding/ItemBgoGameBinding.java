/*
 * Binds the item_bgo_game layout, whose root is a ConstraintLayout, to fourteen typed fields.
 * inflate loads the layout and calls bind. bind searches thirteen IDs in sequence, failing with a
 * NullPointerException on the first missing one. The fourteenth field, contentRoot, is the root
 * itself. contentRoot is passed to the constructor twice, so getRoot() and contentRoot return the
 * same object, and the binding never changes after construction.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemBgoGameBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout as contentRoot; bind supplies one object for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout playersContainer;

  @NonNull
  public final ConstraintLayout playContainer;

  @NonNull
  public final CardView item;

  /**
   * Guideline extends View, so it is found by ID and null-checked exactly like the visible views.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final AppCompatImageView gamePic;

  @NonNull
  public final AppCompatImageView hotIcon;

  @NonNull
  public final AppCompatImageView newsIcon;

  @NonNull
  public final AppCompatImageView peopleIcon;

  @NonNull
  public final AppCompatImageView playIcon;

  /**
   * Not looked up by ID. It is the inflated root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final AppCompatTextView gameName;

  @NonNull
  public final AppCompatTextView gameTitle;

  @NonNull
  public final AppCompatTextView noPlayers;

  @NonNull
  public final View maintenanceView;

  /**
   * Private, so bind is the only way to build an instance. The first and eleventh parameters
   * receive the same object.
   */
  private ItemBgoGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout playersContainer, @NonNull ConstraintLayout playContainer,
      @NonNull CardView item, @NonNull Guideline guide, @NonNull AppCompatImageView gamePic,
      @NonNull AppCompatImageView hotIcon, @NonNull AppCompatImageView newsIcon,
      @NonNull AppCompatImageView peopleIcon, @NonNull AppCompatImageView playIcon,
      @NonNull ConstraintLayout contentRoot, @NonNull AppCompatTextView gameName,
      @NonNull AppCompatTextView gameTitle, @NonNull AppCompatTextView noPlayers,
      @NonNull View maintenanceView) {
    this.rootView = rootView;
    this.playersContainer = playersContainer;
    this.playContainer = playContainer;
    this.item = item;
    this.guide = guide;
    this.gamePic = gamePic;
    this.hotIcon = hotIcon;
    this.newsIcon = newsIcon;
    this.peopleIcon = peopleIcon;
    this.playIcon = playIcon;
    this.contentRoot = contentRoot;
    this.gameName = gameName;
    this.gameTitle = gameTitle;
    this.noPlayers = noPlayers;
    this.maintenanceView = maintenanceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBgoGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBgoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent. When attachToParent is true the
    // root is added manually, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_bgo_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgoGameBinding bind(@NonNull View rootView) {
    // Body: Start binding fields

    // Field 'playersContainer' for ID 'cl_no_of_players'.
    final int id_cl_no_of_players = R.id.cl_no_of_players;
    // findViewById checks rootView and then its descendants. A view with this ID of a type other
    // than ConstraintLayout throws ClassCastException at the assignment.
    ConstraintLayout playersContainer_ = rootView.findViewById(id_cl_no_of_players);
    if (playersContainer_ == null) {
      // The ID's resource name is looked up only on this failure path to make the message
      // readable.
      final String msg_playersContainer_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_cl_no_of_players);
      throw new NullPointerException(msg_playersContainer_);
    }
    final ConstraintLayout playersContainer = playersContainer_;

    // Field 'playContainer' for ID 'cl_play'.
    final int id_cl_play = R.id.cl_play;
    ConstraintLayout playContainer_ = rootView.findViewById(id_cl_play);
    if (playContainer_ == null) {
      final String msg_playContainer_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_cl_play);
      throw new NullPointerException(msg_playContainer_);
    }
    final ConstraintLayout playContainer = playContainer_;

    // Field 'item' for ID 'cv_item'.
    final int id_cv_item = R.id.cv_item;
    // Although its type is CardView, this view is a descendant found by ID, not the root. The root
    // is a ConstraintLayout.
    CardView item_ = rootView.findViewById(id_cv_item);
    if (item_ == null) {
      final String msg_item_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_cv_item);
      throw new NullPointerException(msg_item_);
    }
    final CardView item = item_;

    // Field 'guide' for ID 'guide'.
    final int id_guide = R.id.guide;
    Guideline guide_ = rootView.findViewById(id_guide);
    if (guide_ == null) {
      final String msg_guide_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_guide);
      throw new NullPointerException(msg_guide_);
    }
    final Guideline guide = guide_;

    // Field 'gamePic' for ID 'iv_game_pic'.
    final int id_iv_game_pic = R.id.iv_game_pic;
    AppCompatImageView gamePic_ = rootView.findViewById(id_iv_game_pic);
    if (gamePic_ == null) {
      final String msg_gamePic_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_iv_game_pic);
      throw new NullPointerException(msg_gamePic_);
    }
    final AppCompatImageView gamePic = gamePic_;

    // Field 'hotIcon' for ID 'iv_hot'.
    final int id_iv_hot = R.id.iv_hot;
    AppCompatImageView hotIcon_ = rootView.findViewById(id_iv_hot);
    if (hotIcon_ == null) {
      final String msg_hotIcon_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_iv_hot);
      throw new NullPointerException(msg_hotIcon_);
    }
    final AppCompatImageView hotIcon = hotIcon_;

    // Field 'newsIcon' for ID 'iv_news'.
    final int id_iv_news = R.id.iv_news;
    AppCompatImageView newsIcon_ = rootView.findViewById(id_iv_news);
    if (newsIcon_ == null) {
      final String msg_newsIcon_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_iv_news);
      throw new NullPointerException(msg_newsIcon_);
    }
    final AppCompatImageView newsIcon = newsIcon_;

    // Field 'peopleIcon' for ID 'iv_people'.
    final int id_iv_people = R.id.iv_people;
    AppCompatImageView peopleIcon_ = rootView.findViewById(id_iv_people);
    if (peopleIcon_ == null) {
      final String msg_peopleIcon_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_iv_people);
      throw new NullPointerException(msg_peopleIcon_);
    }
    final AppCompatImageView peopleIcon = peopleIcon_;

    // Field 'playIcon' for ID 'iv_play'.
    final int id_iv_play = R.id.iv_play;
    AppCompatImageView playIcon_ = rootView.findViewById(id_iv_play);
    if (playIcon_ == null) {
      final String msg_playIcon_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_iv_play);
      throw new NullPointerException(msg_playIcon_);
    }
    final AppCompatImageView playIcon = playIcon_;

    // Field 'contentRoot' is the root view itself.
    final ConstraintLayout contentRoot = (ConstraintLayout) rootView;

    // Field 'gameName' for ID 'tv_game_name'.
    final int id_tv_game_name = R.id.tv_game_name;
    AppCompatTextView gameName_ = rootView.findViewById(id_tv_game_name);
    if (gameName_ == null) {
      final String msg_gameName_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_game_name);
      throw new NullPointerException(msg_gameName_);
    }
    final AppCompatTextView gameName = gameName_;

    // Field 'gameTitle' for ID 'tv_game_title'.
    final int id_tv_game_title = R.id.tv_game_title;
    AppCompatTextView gameTitle_ = rootView.findViewById(id_tv_game_title);
    if (gameTitle_ == null) {
      final String msg_gameTitle_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_game_title);
      throw new NullPointerException(msg_gameTitle_);
    }
    final AppCompatTextView gameTitle = gameTitle_;

    // Field 'noPlayers' for ID 'tv_no_players'.
    final int id_tv_no_players = R.id.tv_no_players;
    AppCompatTextView noPlayers_ = rootView.findViewById(id_tv_no_players);
    if (noPlayers_ == null) {
      final String msg_noPlayers_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_tv_no_players);
      throw new NullPointerException(msg_noPlayers_);
    }
    final AppCompatTextView noPlayers = noPlayers_;

    // Field 'maintenanceView' for ID 'view_maintainance'.
    final int id_view_maintainance = R.id.view_maintainance;
    // The target type is plain View, so any view class with this ID is accepted. Only its presence
    // is enforced.
    View maintenanceView_ = rootView.findViewById(id_view_maintainance);
    if (maintenanceView_ == null) {
      final String msg_maintenanceView_ = "Missing required view with ID: "
          + rootView.getResources().getResourceName(id_view_maintainance);
      throw new NullPointerException(msg_maintenanceView_);
    }
    final View maintenanceView = maintenanceView_;

    // Body: Construct result.
    return new ItemBgoGameBinding(
        contentRoot,
        playersContainer,
        playContainer,
        item,
        guide,
        gamePic,
        hotIcon,
        newsIcon,
        peopleIcon,
        playIcon,
        contentRoot,
        gameName,
        gameTitle,
        noPlayers,
        maintenanceView);
  }
}
