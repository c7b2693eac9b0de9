/*
 * Binds the layout_controller_sport_detail layout: a RelativeLayout root carrying a top bar, a
 * bottom bar, seven ImageView controls, a scrolling text, a title, a placeholder view and four
 * spacer views. The inflate overloads build the tree, optionally add it to parent, and pass the
 * root to bind. bind resolves sixteen children by ID one after another and stops at the first
 * absent one, throwing NullPointerException with its resource name. rootContainer needs no lookup,
 * because it is the root itself, cast in the middle of the sequence. Every field is final and
 * filled once by the private constructor, so a binding never holds a null view.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.PlaceholderVideoView;
import com.hl.ui.widget.ScrollTextView;

public final class LayoutControllerSportDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoBack;

  @NonNull
  public final ImageView ivVideoFullscreen;

  @NonNull
  public final ImageView ivVideoLock;

  @NonNull
  public final ImageView ivVideoMute;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final ImageView ivVideoSource;

  @NonNull
  public final LinearLayout llVideoTop;

  @NonNull
  public final ScrollTextView marqueeText;

  /**
   * Looked up under the ID placeholder, which does not follow the field name; renaming that ID in
   * the layout breaks bind here.
   */
  @NonNull
  public final PlaceholderVideoView placeholderVideoView;

  @NonNull
  public final RelativeLayout rlVideoBottom;

  /**
   * The same instance as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView title;

  /**
   * The four spacer fields are typed as plain View, and bind does not cast them, so any widget
   * type under those IDs is accepted.
   */
  @NonNull
  public final View viewSpaceBottomLeft;

  @NonNull
  public final View viewSpaceBottomRight;

  @NonNull
  public final View viewSpaceTopLeft;

  @NonNull
  public final View viewSpaceTopRight;

  /**
   * Takes eighteen positional arguments, seven of them consecutive ImageViews and four consecutive
   * Views. Swapping two of the same type still compiles but binds the wrong widget, so bind must
   * pass them in field order.
   */
  private LayoutControllerSportDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVideoBack, @NonNull ImageView ivVideoFullscreen,
      @NonNull ImageView ivVideoLock, @NonNull ImageView ivVideoMute,
      @NonNull ImageView ivVideoPlay, @NonNull ImageView ivVideoShare,
      @NonNull ImageView ivVideoSource, @NonNull LinearLayout llVideoTop,
      @NonNull ScrollTextView marqueeText, @NonNull PlaceholderVideoView placeholderVideoView,
      @NonNull RelativeLayout rlVideoBottom, @NonNull RelativeLayout rootContainer,
      @NonNull TextView title, @NonNull View viewSpaceBottomLeft,
      @NonNull View viewSpaceBottomRight, @NonNull View viewSpaceTopLeft,
      @NonNull View viewSpaceTopRight) {
    this.rootView = rootView;
    this.ivVideoBack = ivVideoBack;
    this.ivVideoFullscreen = ivVideoFullscreen;
    this.ivVideoLock = ivVideoLock;
    this.ivVideoMute = ivVideoMute;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoShare = ivVideoShare;
    this.ivVideoSource = ivVideoSource;
    this.llVideoTop = llVideoTop;
    this.marqueeText = marqueeText;
    this.placeholderVideoView = placeholderVideoView;
    this.rlVideoBottom = rlVideoBottom;
    this.rootContainer = rootContainer;
    this.title = title;
    this.viewSpaceBottomLeft = viewSpaceBottomLeft;
    this.viewSpaceBottomRight = viewSpaceBottomRight;
    this.viewSpaceTopLeft = viewSpaceTopLeft;
    this.viewSpaceTopRight = viewSpaceTopRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControllerSportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControllerSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false makes inflate return the RelativeLayout root instead of parent, which the root
    // casts in bind depend on. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_controller_sport_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControllerSportDetailBinding bind(@NonNull View rootView) {
    int id;
    // Before each findViewById, id is overwritten, so a break always leaves the failing lookup's
    // ID for the message below. A view of the wrong type under one of these IDs throws
    // ClassCastException instead of reaching that message.
    missingId: {
      id = R.id.iv_video_back;
      ImageView ivVideoBack = (ImageView) rootView.findViewById(id);
      if (ivVideoBack == null) {
        break missingId;
      }

      id = R.id.iv_video_fullscreen;
      ImageView ivVideoFullscreen = (ImageView) rootView.findViewById(id);
      if (ivVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_video_lock;
      ImageView ivVideoLock = (ImageView) rootView.findViewById(id);
      if (ivVideoLock == null) {
        break missingId;
      }

      id = R.id.iv_video_mute;
      ImageView ivVideoMute = (ImageView) rootView.findViewById(id);
      if (ivVideoMute == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = (ImageView) rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = (ImageView) rootView.findViewById(id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.iv_video_source;
      ImageView ivVideoSource = (ImageView) rootView.findViewById(id);
      if (ivVideoSource == null) {
        break missingId;
      }

      id = R.id.ll_video_top;
      LinearLayout llVideoTop = (LinearLayout) rootView.findViewById(id);
      if (llVideoTop == null) {
        break missingId;
      }

      id = R.id.marquee_text;
      // ScrollTextView comes from a UI library; a plain TextView under marquee_text would fail
      // this cast.
      ScrollTextView marqueeText = (ScrollTextView) rootView.findViewById(id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderVideoView placeholderVideoView = (PlaceholderVideoView) rootView.findViewById(id);
      if (placeholderVideoView == null) {
        break missingId;
      }

      id = R.id.rl_video_bottom;
      RelativeLayout rlVideoBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlVideoBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, and because it runs after
      // rl_video_bottom, that error can hide a later missing ID such as title.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_space_bottom_left;
      // No cast, unlike the controls above, so only a missing view can fail this step.
      View viewSpaceBottomLeft = rootView.findViewById(id);
      if (viewSpaceBottomLeft == null) {
        break missingId;
      }

      id = R.id.view_space_bottom_right;
      View viewSpaceBottomRight = rootView.findViewById(id);
      if (viewSpaceBottomRight == null) {
        break missingId;
      }

      id = R.id.view_space_top_left;
      View viewSpaceTopLeft = rootView.findViewById(id);
      if (viewSpaceTopLeft == null) {
        break missingId;
      }

      id = R.id.view_space_top_right;
      View viewSpaceTopRight = rootView.findViewById(id);
      if (viewSpaceTopRight == null) {
        break missingId;
      }

      // Argument order matches the constructor: the seven controls, then the top bar, marquee,
      // placeholder, bottom bar, root container, title and the four spacers.
      return new LayoutControllerSportDetailBinding((RelativeLayout) rootView, ivVideoBack,
          ivVideoFullscreen, ivVideoLock, ivVideoMute, ivVideoPlay, ivVideoShare, ivVideoSource,
          llVideoTop, marqueeText, placeholderVideoView, rlVideoBottom, rootContainer, title,
          viewSpaceBottomLeft, viewSpaceBottomRight, viewSpaceTopLeft, viewSpaceTopRight);
    }
    // If iv_video_lock were the first missing view, the message would end in id/iv_video_lock,
    // even when later IDs are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
