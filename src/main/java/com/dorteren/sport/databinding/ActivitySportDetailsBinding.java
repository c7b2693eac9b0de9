/*
 * Binds the views of the activity_sport_details layout to typed, final fields so callers avoid
 * repeated lookups. A caller either inflates the layout through one of the inflate methods or
 * passes an already inflated root to bind. Both paths end in bind, which looks up all 39 child
 * views by resource ID in a fixed order. The first lookup that returns null stops the search, and
 * bind throws a NullPointerException naming that ID, so a binding object exists only when every
 * view was found. Once built, an instance holds no other state and its fields are never
 * reassigned.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and is filled once by the private constructor, which only bind calls.
 */
public final class ActivitySportDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its declared type matches the cast at the end of
   * bind, so the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SportDetailVideoView detailPlayer;

  @NonNull
  public final RadiusFrameLayout frBack;

  @NonNull
  public final BgoVideoMaintenanceView frMatchInfo;

  @NonNull
  public final FrameLayout frType;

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

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MagicIndicator magicIndicatorChat;

  @NonNull
  public final ScrollTextView marqueeTitle;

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

  /**
   * Named stateView here, although its layout ID and constructor parameter are spelled stateview;
   * the constructor maps one to the other.
   */
  @NonNull
  public final StateView stateView;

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

  @NonNull
  public final View viewStatus;

  @NonNull
  public final View viewStatusVideo;

  @NonNull
  public final ViewPager2 vpChat;

  @NonNull
  public final LinearLayout layoutVideoTip;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. The argument
   * order must match the call at the end of bind: many parameters share a type, so a swapped pair
   * would still compile but would bind the wrong view to a field.
   */
  private ActivitySportDetailsBinding(@NonNull RelativeLayout rootView,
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
      @NonNull View viewStatusVideo, @NonNull ViewPager2 vpChat, @NonNull LinearLayout layoutVideoTip) {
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
    this.stateView = stateview;
    this.tvArror = tvArror;
    this.tvCommentary = tvCommentary;
    this.tvDivider = tvDivider;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.tvVideo1 = tvVideo1;
    this.viewStatus = viewStatus;
    this.viewStatusVideo = viewStatusVideo;
    this.vpChat = vpChat;
    this.layoutVideoTip = layoutVideoTip;
  }

  /**
   * Returns the root passed to bind, typed as RelativeLayout instead of View because the class
   * narrows the ViewBinding return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so the inflater builds the root without
   * LayoutParams from any container.
   */
  @NonNull
  public static ActivitySportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivitySportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the
    // parent's attributes without attaching. The returned view is therefore the layout's own root
    // rather than parent, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_sport_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if bind throws here, the root has already been
    // added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view inflated elsewhere. findViewById searches the
   * root and its descendants, so each ID must appear somewhere in that tree. The root itself must
   * be a RelativeLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivitySportDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. It is declared outside the labeled block so that after a
    // break it still names the view that was not found.
    int id;
    // A labeled block gives early exit: each failed lookup breaks out with id still set, skips the
    // return and falls through to the error path. Success returns from inside the block.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first in this
      // order is reported. For example, if both fr_back and vp_chat are missing, the error names
      // fr_back.
      id = R.id.detail_player;
      // findViewById is generic, so the result is assigned to the declared type without an
      // explicit cast. A view of another class under this ID fails at this assignment with
      // ClassCastException rather than yielding null.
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

      // The ID is stateview in lower case; the local keeps that spelling and is later passed into
      // the stateView field.
      id = R.id.stateview;
      StateView stateview = rootView.findViewById(id);
      if (stateview == null) {
        break missingId;
      }

      // The ID tvArror is in camel case, unlike the snake-case IDs around it, and the local and
      // field names follow it unchanged.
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

      // These two lookups are typed as plain View, so any view class under these IDs is accepted
      // and only presence is checked.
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

      // Checked last, so a layout lacking only this view still runs all 38 earlier lookups before
      // failing.
      id = R.id.layout_video_tip;
      LinearLayout layoutVideoTip = rootView.findViewById(id);
      if (layoutVideoTip == null) {
        break missingId;
      }

      // Reached only when all 39 lookups returned non-null, which is why every public field can be
      // declared @NonNull.
      return new ActivitySportDetailsBinding((RelativeLayout) rootView, detailPlayer, frBack,
          frMatchInfo, frType, frVideo, frVideo1, frVideo2, frVideoPlay, ivBack, ivMic, ivRecord,
          ivStartPlay, ivType, ivVideoIcon, llBet, llChat, llChatDetails, llMagicIndicator,
          magicIndicator, magicIndicatorChat, marqueeTitle, recyc, rlTitleDefault, rlVideoContainer,
          rlVideoSel, rllCommentary, rllShare, rvPage, stateview, tvArror, tvCommentary, tvDivider,
          tvTitle, tvVideo, tvVideo1, viewStatus, viewStatusVideo, vpChat, layoutVideoTip);
    }
    // Reached only through a break, with id still holding the failing lookup's ID. getResourceName
    // turns that ID into the full package:type/entry name; for example, a missing iv_mic yields a
    // name ending in id/iv_mic.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers of both inflate methods and bind see this type
    // whenever the layout lacks a bound view. Nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
