/*
 * Binds the children of the activity_sport_details1 layout to typed fields, so callers reach each
 * view without looking it up again. A caller either inflates the layout through one of the two
 * inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * looks up thirty-eight child ids in a fixed order and calls the private constructor only once
 * every lookup has succeeded. If any lookup returns null, no binding is built and a
 * NullPointerException naming the missing resource is thrown instead. The finished binding holds
 * only the root and its children and exposes the root through getRoot.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorteren.sport.R;
import com.dorteren.sport.videoview.SportDetailVideoView;
import com.dorteren.sport.widget.BgoVideoMaintenanceView;
import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.github.nukc.stateview.StateView;
import com.hl.ui.widget.MovableFloatingActionButton;
import com.hl.ui.widget.ScrollTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds one final reference per bound view; instances come only from bind, so a caller never sees
 * a partly filled binding.
 */
public final class ActivitySportDetails1Binding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to RelativeLayout, so a root of
   * another type throws ClassCastException, and only after all thirty-eight child lookups have
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned exactly once in the constructor, and bind refuses to construct
   * while any view is null, so these fields can be used without null checks.
   */
  @NonNull
  public final SportDetailVideoView detailPlayer;

  @NonNull
  public final RadiusFrameLayout frBack;

  /**
   * Declared as BgoVideoMaintenanceView rather than a plain frame, so the view with id
   * fr_match_info must be of that class, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BgoVideoMaintenanceView frMatchInfo;

  @NonNull
  public final FrameLayout frType;

  /**
   * frVideo, frVideo1 and frVideo2 are three separate LinearLayoutCompat containers with their own
   * ids; changing the element type in the layout means changing these declarations too.
   */
  @NonNull
  public final LinearLayoutCompat frVideo;

  @NonNull
  public final LinearLayoutCompat frVideo1;

  @NonNull
  public final LinearLayoutCompat frVideo2;

  @NonNull
  public final RelativeLayout frVideoPlay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMic;

  /**
   * Typed as MovableFloatingActionButton, not ImageView, unlike the other iv fields.
   */
  @NonNull
  public final MovableFloatingActionButton ivRecord;

  @NonNull
  public final ImageView ivStartPlay;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final LinearLayout llBet;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llChatDetails;

  @NonNull
  public final LinearLayout llMagicIndicator;

  /**
   * magicIndicator and magicIndicatorChat are two distinct MagicIndicator instances found under
   * different ids.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MagicIndicator magicIndicatorChat;

  @NonNull
  public final ScrollTextView marqueeTitle;

  /**
   * recyc and rvPage are two separate RecyclerViews, looked up under the ids recyc and rv_page.
   */
  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final RelativeLayout rlTitleDefault;

  @NonNull
  public final RelativeLayout rlVideoContainer;

  @NonNull
  public final RadiusLinearLayout rlVideoSel;

  @NonNull
  public final RadiusLinearLayout rllCommentary;

  @NonNull
  public final RadiusFrameLayout rllShare;

  @NonNull
  public final RecyclerView rvPage;

  @NonNull
  public final StateView stateview;

  /**
   * Its id resource is spelled tvArror, in camel case unlike the snake case ids of the other
   * views, so the layout must keep that exact spelling.
   */
  @NonNull
  public final TextView tvArror;

  @NonNull
  public final TextView tvCommentary;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideo1;

  /**
   * Held as plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View viewStatus;

  @NonNull
  public final View viewStatusVideo;

  @NonNull
  public final ViewPager2 vpChat;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null; the
   * body only stores references.
   */
  private ActivitySportDetails1Binding(@NonNull RelativeLayout rootView,
      @NonNull SportDetailVideoView detailPlayer, @NonNull RadiusFrameLayout frBack,
      @NonNull BgoVideoMaintenanceView frMatchInfo, @NonNull FrameLayout frType,
      @NonNull LinearLayoutCompat frVideo, @NonNull LinearLayoutCompat frVideo1,
      @NonNull LinearLayoutCompat frVideo2, @NonNull RelativeLayout frVideoPlay,
      @NonNull ImageView ivBack, @NonNull ImageView ivMic,
      @NonNull MovableFloatingActionButton ivRecord, @NonNull ImageView ivStartPlay,
      @NonNull ImageView ivType, @NonNull ImageView ivVideoIcon, @NonNull LinearLayout llBet,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llChatDetails,
      @NonNull LinearLayout llMagicIndicator, @NonNull MagicIndicator magicIndicator,
      @NonNull MagicIndicator magicIndicatorChat, @NonNull ScrollTextView marqueeTitle,
      @NonNull RecyclerView recyc, @NonNull RelativeLayout rlTitleDefault,
      @NonNull RelativeLayout rlVideoContainer, @NonNull RadiusLinearLayout rlVideoSel,
      @NonNull RadiusLinearLayout rllCommentary, @NonNull RadiusFrameLayout rllShare,
      @NonNull RecyclerView rvPage, @NonNull StateView stateview, @NonNull TextView tvArror,
      @NonNull TextView tvCommentary, @NonNull TextView tvDivider, @NonNull TextView tvTitle,
      @NonNull TextView tvVideo, @NonNull TextView tvVideo1, @NonNull View viewStatus,
      @NonNull View viewStatusVideo, @NonNull ViewPager2 vpChat) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.frBack = frBack;
    this.frMatchInfo = frMatchInfo;
    this.frType = frType;
    this.frVideo = frVideo;
    this.frVideo1 = frVideo1;
    this.frVideo2 = frVideo2;
    this.frVideoPlay = frVideoPlay;
    this.ivBack = ivBack;
    this.ivMic = ivMic;
    this.ivRecord = ivRecord;
    this.ivStartPlay = ivStartPlay;
    this.ivType = ivType;
    this.ivVideoIcon = ivVideoIcon;
    this.llBet = llBet;
    this.llChat = llChat;
    this.llChatDetails = llChatDetails;
    this.llMagicIndicator = llMagicIndicator;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorChat = magicIndicatorChat;
    this.marqueeTitle = marqueeTitle;
    this.recyc = recyc;
    this.rlTitleDefault = rlTitleDefault;
    this.rlVideoContainer = rlVideoContainer;
    this.rlVideoSel = rlVideoSel;
    this.rllCommentary = rllCommentary;
    this.rllShare = rllShare;
    this.rvPage = rvPage;
    this.stateview = stateview;
    this.tvArror = tvArror;
    this.tvCommentary = tvCommentary;
    this.tvDivider = tvDivider;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.tvVideo1 = tvVideo1;
    this.viewStatus = viewStatus;
    this.viewStatusVideo = viewStatusVideo;
    this.vpChat = vpChat;
  }

  /**
   * Returns the same root instance on every call, which is what ViewBinding callers pass to
   * setContentView or return from a fragment.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into LayoutParams until someone adds it to a parent.
   */
  @NonNull
  public static ActivitySportDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds its root to parent, and binds the children; parent may be
   * null only when attachToParent is false.
   */
  @NonNull
  public static ActivitySportDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because LayoutInflater returns the parent rather than the layout root
    // when asked to attach, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.activity_sport_details1, parent, false);
    // The view is attached by hand instead. With attachToParent true and a null parent, the
    // addView call below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView and wraps them in a binding, or throws naming the
   * first id that is absent.
   */
  @NonNull
  public static ActivitySportDetails1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id whose lookup
    // failed, for the error message.
    int id;
    // Any break out of this block skips the constructor call and jumps straight to the error path
    // after it.
    missingId: {
      // The lookups run in the same order as the constructor parameters and stop at the first
      // miss. For example, if fr_back is absent, fr_match_info and the later ids are never
      // queried.
      id = R.id.detail_player;
      // findViewById searches rootView and its descendants and returns the first match, typed to
      // the declared variable.
      SportDetailVideoView detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.fr_back;
      RadiusFrameLayout frBack = rootView.findViewById(id);
      if (frBack == null) {
        break missingId;
      }

      id = R.id.fr_match_info;
      BgoVideoMaintenanceView frMatchInfo = rootView.findViewById(id);
      if (frMatchInfo == null) {
        break missingId;
      }

      id = R.id.fr_type;
      FrameLayout frType = rootView.findViewById(id);
      if (frType == null) {
        break missingId;
      }

      id = R.id.fr_video;
      LinearLayoutCompat frVideo = rootView.findViewById(id);
      if (frVideo == null) {
        break missingId;
      }

      id = R.id.fr_video1;
      LinearLayoutCompat frVideo1 = rootView.findViewById(id);
      if (frVideo1 == null) {
        break missingId;
      }

      id = R.id.fr_video2;
      LinearLayoutCompat frVideo2 = rootView.findViewById(id);
      if (frVideo2 == null) {
        break missingId;
      }

      id = R.id.fr_video_play;
      RelativeLayout frVideoPlay = rootView.findViewById(id);
      if (frVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = rootView.findViewById(id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_record;
      MovableFloatingActionButton ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_start_play;
      ImageView ivStartPlay = rootView.findViewById(id);
      if (ivStartPlay == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = rootView.findViewById(id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.ll_bet;
      LinearLayout llBet = rootView.findViewById(id);
      if (llBet == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_chat_details;
      LinearLayout llChatDetails = rootView.findViewById(id);
      if (llChatDetails == null) {
        break missingId;
      }

      id = R.id.ll_magic_indicator;
      LinearLayout llMagicIndicator = rootView.findViewById(id);
      if (llMagicIndicator == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magic_indicator_chat;
      MagicIndicator magicIndicatorChat = rootView.findViewById(id);
      if (magicIndicatorChat == null) {
        break missingId;
      }

      id = R.id.marquee_title;
      ScrollTextView marqueeTitle = rootView.findViewById(id);
      if (marqueeTitle == null) {
        break missingId;
      }

      id = R.id.recyc;
      RecyclerView recyc = rootView.findViewById(id);
      if (recyc == null) {
        break missingId;
      }

      id = R.id.rl_title_default;
      RelativeLayout rlTitleDefault = rootView.findViewById(id);
      if (rlTitleDefault == null) {
        break missingId;
      }

      id = R.id.rl_video_container;
      RelativeLayout rlVideoContainer = rootView.findViewById(id);
      if (rlVideoContainer == null) {
        break missingId;
      }

      id = R.id.rl_video_sel;
      RadiusLinearLayout rlVideoSel = rootView.findViewById(id);
      if (rlVideoSel == null) {
        break missingId;
      }

      id = R.id.rll_commentary;
      RadiusLinearLayout rllCommentary = rootView.findViewById(id);
      if (rllCommentary == null) {
        break missingId;
      }

      id = R.id.rll_share;
      RadiusFrameLayout rllShare = rootView.findViewById(id);
      if (rllShare == null) {
        break missingId;
      }

      id = R.id.rv_page;
      RecyclerView rvPage = rootView.findViewById(id);
      if (rvPage == null) {
        break missingId;
      }

      id = R.id.stateview;
      StateView stateview = rootView.findViewById(id);
      if (stateview == null) {
        break missingId;
      }

      // Looked up under the camel case id tvArror, not a snake case id like its neighbours.
      id = R.id.tvArror;
      TextView tvArror = rootView.findViewById(id);
      if (tvArror == null) {
        break missingId;
      }

      id = R.id.tv_commentary;
      TextView tvCommentary = rootView.findViewById(id);
      if (tvCommentary == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = rootView.findViewById(id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_video1;
      TextView tvVideo1 = rootView.findViewById(id);
      if (tvVideo1 == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.view_status_video;
      View viewStatusVideo = rootView.findViewById(id);
      if (viewStatusVideo == null) {
        break missingId;
      }

      id = R.id.vp_chat;
      ViewPager2 vpChat = rootView.findViewById(id);
      if (vpChat == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups returned non-null. The cast of rootView is the
      // one check not guarded by missingId.
      return new ActivitySportDetails1Binding((RelativeLayout) rootView, detailPlayer, frBack,
          frMatchInfo, frType, frVideo, frVideo1, frVideo2, frVideoPlay, ivBack, ivMic, ivRecord,
          ivStartPlay, ivType, ivVideoIcon, llBet, llChat, llChatDetails, llMagicIndicator,
          magicIndicator, magicIndicatorChat, marqueeTitle, recyc, rlTitleDefault, rlVideoContainer,
          rlVideoSel, rllCommentary, rllShare, rvPage, stateview, tvArror, tvCommentary, tvDivider,
          tvTitle, tvVideo, tvVideo1, viewStatus, viewStatusVideo, vpChat);
    }
    // Turns the failing numeric id back into its full resource name, in package:id/entry form, so
    // the message names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to signal that a required view is missing from the inflated
    // hierarchy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
