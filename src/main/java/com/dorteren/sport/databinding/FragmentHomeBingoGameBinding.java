/*
 * Binds the fragment_home_bingo_game layout to typed references for its video view, content and
 * video frames, background image, rank container, tab indicator, pager and divider. Instances are
 * only created through bind, which is reached directly or through either inflate overload, so
 * every public field is non-null on any instance. bind checks the eight child IDs in a fixed order
 * and stops at the first one that is absent. It reports that ID by its resource name in a
 * NullPointerException.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorteren.sport.R;
import com.dorteren.sport.main.home.view.BingoVideoView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBingoGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BingoVideoView bingoView;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final FrameLayout frContentVideo;

  @NonNull
  public final ImageView ivBgoBg;

  @NonNull
  public final LinearLayoutCompat llRankContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances only come from bind, which ensures every argument was found in the same
   * view tree.
   */
  private FragmentHomeBingoGameBinding(@NonNull LinearLayout rootView,
      @NonNull BingoVideoView bingoView, @NonNull FrameLayout frContent,
      @NonNull FrameLayout frContentVideo, @NonNull ImageView ivBgoBg,
      @NonNull LinearLayoutCompat llRankContent, @NonNull MagicIndicator magicIndicator,
      @NonNull View vLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bingoView = bingoView;
    this.frContent = frContent;
    this.frContentVideo = frContentVideo;
    this.ivBgoBg = ivBgoBg;
    this.llRankContent = llRankContent;
    this.magicIndicator = magicIndicator;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBingoGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBingoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true the manual addView
    // attaches it, and a null parent then fails there.
    View root = inflater.inflate(R.layout.fragment_home_bingo_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBingoGameBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break leaves the labeled block it still
    // holds the ID that failed. For example, if fr_content is missing, the message names
    // fr_content even though bingo_view was found.
    int id;
    missingId: {
      id = R.id.bingo_view;
      BingoVideoView bingoView = rootView.findViewById(id);
      if (bingoView == null) {
        break missingId;
      }

      id = R.id.fr_content;
      FrameLayout frContent = rootView.findViewById(id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.fr_content_video;
      FrameLayout frContentVideo = rootView.findViewById(id);
      if (frContentVideo == null) {
        break missingId;
      }

      id = R.id.iv_bgo_bg;
      ImageView ivBgoBg = rootView.findViewById(id);
      if (ivBgoBg == null) {
        break missingId;
      }

      id = R.id.ll_rank_content;
      LinearLayoutCompat llRankContent = rootView.findViewById(id);
      if (llRankContent == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // This is the last lookup. Control reaches the constructor call only after all eight lookups
      // succeed.
      id = R.id.vp;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeBingoGameBinding((LinearLayout) rootView, bingoView, frContent,
          frContentVideo, ivBgoBg, llRankContent, magicIndicator, vLine, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
