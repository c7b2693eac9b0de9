/*
 * Holds typed references to the twelve views of a list screen with a banner and indicator, a
 * search bar with prefix text and flexbox area, a filter control, a refresh container and two
 * RecyclerViews. Callers build it with either inflate overload or with bind on an existing view,
 * and both inflate paths finish in bind. bind checks the ids in a fixed order and stops at the
 * first missing one, so the exception always names one id even when several are absent. The root
 * is a LinearLayout, and every field is final and non-null once construction succeeds.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class FragmentLiveChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * An auto-complete text field rather than a plain EditText, so suggestion dropdown behaviour
   * comes with the view type.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etSearch;

  @NonNull
  public final FlexboxLayout flSearch;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * llSearch and rlFilter share the RadiusRelativeLayout type; they are told apart only by their
   * ids ll_search and rl_filter.
   */
  @NonNull
  public final RadiusRelativeLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadiusRelativeLayout rlFilter;

  /**
   * rvGameList and rvTipList are both RecyclerViews; swapping their ids in the layout would
   * compile and bind without error, so keep them matched to rv_game_list and rv_tip_list.
   */
  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final RecyclerView rvTipList;

  @NonNull
  public final AppCompatTextView tvSearchPrefix;

  /**
   * Private so that instances come only from bind after every lookup has returned a non-null view.
   */
  private FragmentLiveChatBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatAutoCompleteTextView etSearch, @NonNull FlexboxLayout flSearch,
      @NonNull CircleIndicator indicator, @NonNull AppCompatImageView ivFilter,
      @NonNull AppCompatImageView ivSearch, @NonNull RadiusRelativeLayout llSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadiusRelativeLayout rlFilter,
      @NonNull RecyclerView rvGameList, @NonNull RecyclerView rvTipList,
      @NonNull AppCompatTextView tvSearchPrefix) {
    this.rootView = rootView;
    this.banner = banner;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.indicator = indicator;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rlFilter = rlFilter;
    this.rvGameList = rvGameList;
    this.rvTipList = rvTipList;
    this.tvSearchPrefix = tvSearchPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is laid out only once a caller adds
   * it to a container.
   */
  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below so that bind
    // receives the root, not the parent inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_live_chat, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveChatBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so breaking out of this block leaves it holding the id
    // whose view was missing.
    missingId: {
      id = R.id.banner;
      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth in the layout.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatAutoCompleteTextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FlexboxLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      RadiusRelativeLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RadiusRelativeLayout rlFilter = rootView.findViewById(id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rv_game_list;
      RecyclerView rvGameList = rootView.findViewById(id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.rv_tip_list;
      RecyclerView rvTipList = rootView.findViewById(id);
      if (rvTipList == null) {
        break missingId;
      }

      id = R.id.tv_search_prefix;
      AppCompatTextView tvSearchPrefix = rootView.findViewById(id);
      if (tvSearchPrefix == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; a different root type throws
      // ClassCastException after all the lookups succeed.
      return new FragmentLiveChatBinding((LinearLayout) rootView, banner, etSearch, flSearch,
          indicator, ivFilter, ivSearch, llSearch, refreshLayout, rlFilter, rvGameList, rvTipList,
          tvSearchPrefix);
    }
    // For example, if banner through ll_search are found but refresh_layout is missing, the
    // message names refresh_layout and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
