/*
 * Connects the item_sport_match layout to typed Java fields. inflate builds the view tree, and
 * bind walks that tree with findViewById to collect each required child before passing them all to
 * the private constructor. Each lookup is checked for null in a fixed order inside one labelled
 * block. The first absent ID leaves the block and is reported by resource name in a
 * NullPointerException. Callers either inflate a fresh tree or hand an existing root to bind;
 * either way the result holds final references into that single tree and exposes its root through
 * getRoot.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;

/**
 * The constructor is private and inflate delegates to bind, so bind is the only path to an
 * instance. Every field is therefore non-null by the time an object exists.
 */
public final class ItemSportMatchBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind passes this same object again as
   * rootLayout, so the two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goDetail;

  @NonNull
  public final ImageView ivArrow1Moneyline1;

  @NonNull
  public final ImageView ivArrow2Handicap12;

  @NonNull
  public final ImageView ivArrowHandicap1;

  @NonNull
  public final ImageView ivArrowHandicap2;

  @NonNull
  public final ImageView ivArrowHandicap22;

  @NonNull
  public final ImageView ivArrowMoneyline1;

  @NonNull
  public final ImageView ivArrowMoneyline2;

  @NonNull
  public final ImageView ivArrowMoneyline22;

  @NonNull
  public final ImageView ivArrowMoneyline3;

  @NonNull
  public final ImageView ivArrowMoneyline32;

  @NonNull
  public final ImageView ivArrowOu1;

  @NonNull
  public final ImageView ivArrowOu12;

  @NonNull
  public final ImageView ivArrowOu2;

  @NonNull
  public final ImageView ivArrowOu22;

  @NonNull
  public final ImageView ivHandicap1Lock;

  @NonNull
  public final ImageView ivHandicap2Lock;

  @NonNull
  public final ImageView ivMoneyline1Lock;

  @NonNull
  public final ImageView ivMoneyline2Lock;

  @NonNull
  public final ImageView ivMoneyline3Lock;

  @NonNull
  public final ImageView ivOu1Lock;

  @NonNull
  public final ImageView ivOu2Lock;

  @NonNull
  public final ImageView ivTeamOne;

  @NonNull
  public final ImageView ivTeamTwo;

  @NonNull
  public final ImageView ivVideo;

  /**
   * These fields are typed as AndroidX LinearLayoutCompat. findViewById is generic, so the cast
   * happens at the assignment in bind. A view of an unrelated class under one of these IDs would
   * throw ClassCastException there, not the missing-view exception.
   */
  @NonNull
  public final LinearLayoutCompat llArror1;

  @NonNull
  public final LinearLayoutCompat llArror12;

  @NonNull
  public final LinearLayoutCompat llArror13;

  @NonNull
  public final LinearLayoutCompat llArror21;

  @NonNull
  public final LinearLayoutCompat llArror22;

  @NonNull
  public final LinearLayoutCompat llArror23;

  @NonNull
  public final LinearLayoutCompat llArror31;

  /**
   * Not a child lookup. bind casts the root view itself to LinearLayout, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * LinearLayout children found by ID like the other fields. Their position after rootLayout, in
   * both the field list and the constructor parameters, must match the argument order used in
   * bind.
   */
  @NonNull
  public final LinearLayout llFootball3Content;

  @NonNull
  public final LinearLayout llGoDetail;

  @NonNull
  public final LinearLayout llHandicap1Content;

  @NonNull
  public final LinearLayout llHandicap2Content;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llMoneyline1Content;

  @NonNull
  public final LinearLayout llMoneyline2Content;

  @NonNull
  public final LinearLayout llOddsContainer;

  @NonNull
  public final LinearLayout llOu1Content;

  @NonNull
  public final LinearLayout llOu2Content;

  @NonNull
  public final LinearLayout llStatContainer1;

  @NonNull
  public final LinearLayout llStatContainer2;

  @NonNull
  public final LinearLayout llStatContainer3;

  /**
   * RadiusLinearLayout comes from the imported com.aries.ui library. bind treats it like the
   * platform types, so the layout must declare each rl_ ID with that class or a subclass of it.
   */
  @NonNull
  public final RadiusLinearLayout rlContainer;

  @NonNull
  public final RadiusLinearLayout rlFootball3;

  @NonNull
  public final RadiusLinearLayout rlHandicap1;

  @NonNull
  public final RadiusLinearLayout rlHandicap2;

  @NonNull
  public final RadiusLinearLayout rlMoneyline1;

  @NonNull
  public final RadiusLinearLayout rlMoneyline2;

  @NonNull
  public final RadiusLinearLayout rlOu1;

  @NonNull
  public final RadiusLinearLayout rlOu2;

  @NonNull
  public final RadiusLinearLayout rlOu3;

  /**
   * TextView fields from tvEmpty through tvTime form the last group bind checks. tv_time is the
   * final lookup, so its absence is reported only if every earlier ID was found.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHandicap11;

  @NonNull
  public final TextView tvHandicap12;

  @NonNull
  public final TextView tvHandicap21;

  @NonNull
  public final TextView tvHandicap22;

  @NonNull
  public final TextView tvHandicapTitle;

  @NonNull
  public final TextView tvMoneyline1;

  @NonNull
  public final TextView tvMoneyline10;

  @NonNull
  public final TextView tvMoneyline21;

  @NonNull
  public final TextView tvMoneyline30;

  @NonNull
  public final TextView tvMoneyline31;

  @NonNull
  public final TextView tvMoneylineTitle;

  @NonNull
  public final TextView tvOu11;

  @NonNull
  public final TextView tvOu12;

  @NonNull
  public final TextView tvOu21;

  @NonNull
  public final TextView tvOu22;

  @NonNull
  public final TextView tvOuTitle;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvStat;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes one argument per field, in field order. Many neighbouring parameters share a type, so
   * swapping two of them in the call from bind would still compile. The binding would then
   * silently point a field at the wrong view.
   */
  private ItemSportMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView goDetail,
      @NonNull ImageView ivArrow1Moneyline1, @NonNull ImageView ivArrow2Handicap12,
      @NonNull ImageView ivArrowHandicap1, @NonNull ImageView ivArrowHandicap2,
      @NonNull ImageView ivArrowHandicap22, @NonNull ImageView ivArrowMoneyline1,
      @NonNull ImageView ivArrowMoneyline2, @NonNull ImageView ivArrowMoneyline22,
      @NonNull ImageView ivArrowMoneyline3, @NonNull ImageView ivArrowMoneyline32,
      @NonNull ImageView ivArrowOu1, @NonNull ImageView ivArrowOu12,
      @NonNull ImageView ivArrowOu2, @NonNull ImageView ivArrowOu22,
      @NonNull ImageView ivHandicap1Lock, @NonNull ImageView ivHandicap2Lock,
      @NonNull ImageView ivMoneyline1Lock, @NonNull ImageView ivMoneyline2Lock,
      @NonNull ImageView ivMoneyline3Lock, @NonNull ImageView ivOu1Lock,
      @NonNull ImageView ivOu2Lock, @NonNull ImageView ivTeamOne, @NonNull ImageView ivTeamTwo,
      @NonNull ImageView ivVideo, @NonNull LinearLayoutCompat llArror1,
      @NonNull LinearLayoutCompat llArror12, @NonNull LinearLayoutCompat llArror13,
      @NonNull LinearLayoutCompat llArror21, @NonNull LinearLayoutCompat llArror22,
      @NonNull LinearLayoutCompat llArror23, @NonNull LinearLayoutCompat llArror31,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout llFootball3Content,
      @NonNull LinearLayout llGoDetail, @NonNull LinearLayout llHandicap1Content,
      @NonNull LinearLayout llHandicap2Content, @NonNull LinearLayout llLive,
      @NonNull LinearLayout llMoneyline1Content, @NonNull LinearLayout llMoneyline2Content,
      @NonNull LinearLayout llOddsContainer, @NonNull LinearLayout llOu1Content,
      @NonNull LinearLayout llOu2Content, @NonNull LinearLayout llStatContainer1,
      @NonNull LinearLayout llStatContainer2, @NonNull LinearLayout llStatContainer3,
      @NonNull RadiusLinearLayout rlContainer, @NonNull RadiusLinearLayout rlFootball3,
      @NonNull RadiusLinearLayout rlHandicap1, @NonNull RadiusLinearLayout rlHandicap2,
      @NonNull RadiusLinearLayout rlMoneyline1, @NonNull RadiusLinearLayout rlMoneyline2,
      @NonNull RadiusLinearLayout rlOu1, @NonNull RadiusLinearLayout rlOu2,
      @NonNull RadiusLinearLayout rlOu3, @NonNull TextView tvEmpty,
      @NonNull TextView tvHandicap11, @NonNull TextView tvHandicap12,
      @NonNull TextView tvHandicap21, @NonNull TextView tvHandicap22,
      @NonNull TextView tvHandicapTitle, @NonNull TextView tvMoneyline1,
      @NonNull TextView tvMoneyline10, @NonNull TextView tvMoneyline21,
      @NonNull TextView tvMoneyline30, @NonNull TextView tvMoneyline31,
      @NonNull TextView tvMoneylineTitle, @NonNull TextView tvOu11, @NonNull TextView tvOu12,
      @NonNull TextView tvOu21, @NonNull TextView tvOu22, @NonNull TextView tvOuTitle,
      @NonNull TextView tvScore1, @NonNull TextView tvScore2, @NonNull TextView tvStat,
      @NonNull TextView tvTeam1, @NonNull TextView tvTeam2, @NonNull TextView tvTime) {
    // Plain assignments with no checks of their own. Non-nullness is guaranteed by bind, the sole
    // caller.
    this.rootView = rootView;
    this.goDetail = goDetail;
    this.ivArrow1Moneyline1 = ivArrow1Moneyline1;
    this.ivArrow2Handicap12 = ivArrow2Handicap12;
    this.ivArrowHandicap1 = ivArrowHandicap1;
    this.ivArrowHandicap2 = ivArrowHandicap2;
    this.ivArrowHandicap22 = ivArrowHandicap22;
    this.ivArrowMoneyline1 = ivArrowMoneyline1;
    this.ivArrowMoneyline2 = ivArrowMoneyline2;
    this.ivArrowMoneyline22 = ivArrowMoneyline22;
    this.ivArrowMoneyline3 = ivArrowMoneyline3;
    this.ivArrowMoneyline32 = ivArrowMoneyline32;
    this.ivArrowOu1 = ivArrowOu1;
    this.ivArrowOu12 = ivArrowOu12;
    this.ivArrowOu2 = ivArrowOu2;
    this.ivArrowOu22 = ivArrowOu22;
    this.ivHandicap1Lock = ivHandicap1Lock;
    this.ivHandicap2Lock = ivHandicap2Lock;
    this.ivMoneyline1Lock = ivMoneyline1Lock;
    this.ivMoneyline2Lock = ivMoneyline2Lock;
    this.ivMoneyline3Lock = ivMoneyline3Lock;
    this.ivOu1Lock = ivOu1Lock;
    this.ivOu2Lock = ivOu2Lock;
    this.ivTeamOne = ivTeamOne;
    this.ivTeamTwo = ivTeamTwo;
    this.ivVideo = ivVideo;
    this.llArror1 = llArror1;
    this.llArror12 = llArror12;
    this.llArror13 = llArror13;
    this.llArror21 = llArror21;
    this.llArror22 = llArror22;
    this.llArror23 = llArror23;
    this.llArror31 = llArror31;
    this.rootLayout = rootLayout;
    this.llFootball3Content = llFootball3Content;
    this.llGoDetail = llGoDetail;
    this.llHandicap1Content = llHandicap1Content;
    this.llHandicap2Content = llHandicap2Content;
    this.llLive = llLive;
    this.llMoneyline1Content = llMoneyline1Content;
    this.llMoneyline2Content = llMoneyline2Content;
    this.llOddsContainer = llOddsContainer;
    this.llOu1Content = llOu1Content;
    this.llOu2Content = llOu2Content;
    this.llStatContainer1 = llStatContainer1;
    this.llStatContainer2 = llStatContainer2;
    this.llStatContainer3 = llStatContainer3;
    this.rlContainer = rlContainer;
    this.rlFootball3 = rlFootball3;
    this.rlHandicap1 = rlHandicap1;
    this.rlHandicap2 = rlHandicap2;
    this.rlMoneyline1 = rlMoneyline1;
    this.rlMoneyline2 = rlMoneyline2;
    this.rlOu1 = rlOu1;
    this.rlOu2 = rlOu2;
    this.rlOu3 = rlOu3;
    this.tvEmpty = tvEmpty;
    this.tvHandicap11 = tvHandicap11;
    this.tvHandicap12 = tvHandicap12;
    this.tvHandicap21 = tvHandicap21;
    this.tvHandicap22 = tvHandicap22;
    this.tvHandicapTitle = tvHandicapTitle;
    this.tvMoneyline1 = tvMoneyline1;
    this.tvMoneyline10 = tvMoneyline10;
    this.tvMoneyline21 = tvMoneyline21;
    this.tvMoneyline30 = tvMoneyline30;
    this.tvMoneyline31 = tvMoneyline31;
    this.tvMoneylineTitle = tvMoneylineTitle;
    this.tvOu11 = tvOu11;
    this.tvOu12 = tvOu12;
    this.tvOu21 = tvOu21;
    this.tvOu22 = tvOu22;
    this.tvOuTitle = tvOuTitle;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvStat = tvStat;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.tvTime = tvTime;
  }

  /**
   * Satisfies the ViewBinding contract with a covariant LinearLayout return, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. Because no parent is given, LayoutInflater
   * does not build layout params for the root from its layout_ attributes. The caller must supply
   * them when adding the root somewhere.
   */
  @NonNull
  public static ItemSportMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a fresh tree and binds it. The parent, when given, is used to generate layout params
   * for the root. attachToParent decides whether the root is also added to that parent here.
   */
  @NonNull
  public static ItemSportMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root. bind would then cast the parent to LinearLayout and search the wrong
    // tree.
    View root = inflater.inflate(R.layout.item_sport_match, parent, false);
    // Attaching is done separately, after inflation, so the root returned above stays the inflated
    // item view. That is what bind needs to receive.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and externally supplied roots go through the same checks, so both paths fail
    // identically if the layout lacks an ID.
    return bind(root);
  }

  /**
   * Binds an already inflated tree whose root must itself be a LinearLayout. The lookups run in a
   * fixed order. A failure leaves no partial binding; it throws NullPointerException naming the
   * first absent ID.
   */
  @NonNull
  public static ItemSportMatchBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives a break and can be turned
    // into a resource name after the block.
    int id;
    // A labelled block used as a single exit for all failures. Any null lookup jumps past the
    // return to the error code after the block, so no partially filled binding is ever
    // constructed.
    missingId: {
      // Each step stores the ID before searching. When a null result breaks out, id still holds
      // exactly the ID that failed.
      id = R.id.go_detail;
      // findViewById searches the root and its descendants. If an ID appears on more than one view
      // in the tree, only one of them ends up bound here.
      ImageView goDetail = rootView.findViewById(id);
      if (goDetail == null) {
        break missingId;
      }

      id = R.id.iv_arrow1_moneyline1;
      ImageView ivArrow1Moneyline1 = rootView.findViewById(id);
      if (ivArrow1Moneyline1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2_handicap12;
      ImageView ivArrow2Handicap12 = rootView.findViewById(id);
      if (ivArrow2Handicap12 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_handicap1;
      ImageView ivArrowHandicap1 = rootView.findViewById(id);
      if (ivArrowHandicap1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_handicap2;
      ImageView ivArrowHandicap2 = rootView.findViewById(id);
      if (ivArrowHandicap2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_handicap22;
      ImageView ivArrowHandicap22 = rootView.findViewById(id);
      if (ivArrowHandicap22 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_moneyline1;
      ImageView ivArrowMoneyline1 = rootView.findViewById(id);
      if (ivArrowMoneyline1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_moneyline2;
      ImageView ivArrowMoneyline2 = rootView.findViewById(id);
      if (ivArrowMoneyline2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_moneyline22;
      ImageView ivArrowMoneyline22 = rootView.findViewById(id);
      if (ivArrowMoneyline22 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_moneyline3;
      ImageView ivArrowMoneyline3 = rootView.findViewById(id);
      if (ivArrowMoneyline3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_moneyline32;
      ImageView ivArrowMoneyline32 = rootView.findViewById(id);
      if (ivArrowMoneyline32 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_ou1;
      ImageView ivArrowOu1 = rootView.findViewById(id);
      if (ivArrowOu1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_ou12;
      ImageView ivArrowOu12 = rootView.findViewById(id);
      if (ivArrowOu12 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_ou2;
      ImageView ivArrowOu2 = rootView.findViewById(id);
      if (ivArrowOu2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_ou22;
      ImageView ivArrowOu22 = rootView.findViewById(id);
      if (ivArrowOu22 == null) {
        break missingId;
      }

      id = R.id.iv_handicap1_lock;
      ImageView ivHandicap1Lock = rootView.findViewById(id);
      if (ivHandicap1Lock == null) {
        break missingId;
      }

      id = R.id.iv_handicap2_lock;
      ImageView ivHandicap2Lock = rootView.findViewById(id);
      if (ivHandicap2Lock == null) {
        break missingId;
      }

      id = R.id.iv_moneyline1_lock;
      ImageView ivMoneyline1Lock = rootView.findViewById(id);
      if (ivMoneyline1Lock == null) {
        break missingId;
      }

      id = R.id.iv_moneyline2_lock;
      ImageView ivMoneyline2Lock = rootView.findViewById(id);
      if (ivMoneyline2Lock == null) {
        break missingId;
      }

      id = R.id.iv_moneyline3_lock;
      ImageView ivMoneyline3Lock = rootView.findViewById(id);
      if (ivMoneyline3Lock == null) {
        break missingId;
      }

      id = R.id.iv_ou1_lock;
      ImageView ivOu1Lock = rootView.findViewById(id);
      if (ivOu1Lock == null) {
        break missingId;
      }

      id = R.id.iv_ou2_lock;
      ImageView ivOu2Lock = rootView.findViewById(id);
      if (ivOu2Lock == null) {
        break missingId;
      }

      id = R.id.iv_team_one;
      ImageView ivTeamOne = rootView.findViewById(id);
      if (ivTeamOne == null) {
        break missingId;
      }

      id = R.id.iv_team_two;
      ImageView ivTeamTwo = rootView.findViewById(id);
      if (ivTeamTwo == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      // The ID names here, for example ll_arror_12, place underscores differently from the field
      // names. Renaming a view therefore means changing the R.id reference as well as the field.
      id = R.id.ll_arror1;
      LinearLayoutCompat llArror1 = rootView.findViewById(id);
      if (llArror1 == null) {
        break missingId;
      }

      id = R.id.ll_arror_12;
      LinearLayoutCompat llArror12 = rootView.findViewById(id);
      if (llArror12 == null) {
        break missingId;
      }

      id = R.id.ll_arror_13;
      LinearLayoutCompat llArror13 = rootView.findViewById(id);
      if (llArror13 == null) {
        break missingId;
      }

      id = R.id.ll_arror_21;
      LinearLayoutCompat llArror21 = rootView.findViewById(id);
      if (llArror21 == null) {
        break missingId;
      }

      id = R.id.ll_arror_22;
      LinearLayoutCompat llArror22 = rootView.findViewById(id);
      if (llArror22 == null) {
        break missingId;
      }

      id = R.id.ll_arror_23;
      LinearLayoutCompat llArror23 = rootView.findViewById(id);
      if (llArror23 == null) {
        break missingId;
      }

      id = R.id.ll_arror_31;
      LinearLayoutCompat llArror31 = rootView.findViewById(id);
      if (llArror31 == null) {
        break missingId;
      }

      // The only step that is not a search and has no null check. A root that is not a
      // LinearLayout throws ClassCastException here, after all earlier lookups have already
      // succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Lookups resume after the root cast. A missing ll_ ID from here on is still reported
      // through the same break path.
      id = R.id.ll_football3_content;
      LinearLayout llFootball3Content = rootView.findViewById(id);
      if (llFootball3Content == null) {
        break missingId;
      }

      id = R.id.ll_go_detail;
      LinearLayout llGoDetail = rootView.findViewById(id);
      if (llGoDetail == null) {
        break missingId;
      }

      id = R.id.ll_handicap1_content;
      LinearLayout llHandicap1Content = rootView.findViewById(id);
      if (llHandicap1Content == null) {
        break missingId;
      }

      id = R.id.ll_handicap2_content;
      LinearLayout llHandicap2Content = rootView.findViewById(id);
      if (llHandicap2Content == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_moneyline1_content;
      LinearLayout llMoneyline1Content = rootView.findViewById(id);
      if (llMoneyline1Content == null) {
        break missingId;
      }

      id = R.id.ll_moneyline2_content;
      LinearLayout llMoneyline2Content = rootView.findViewById(id);
      if (llMoneyline2Content == null) {
        break missingId;
      }

      id = R.id.ll_odds_container;
      LinearLayout llOddsContainer = rootView.findViewById(id);
      if (llOddsContainer == null) {
        break missingId;
      }

      id = R.id.ll_ou1_content;
      LinearLayout llOu1Content = rootView.findViewById(id);
      if (llOu1Content == null) {
        break missingId;
      }

      id = R.id.ll_ou2_content;
      LinearLayout llOu2Content = rootView.findViewById(id);
      if (llOu2Content == null) {
        break missingId;
      }

      id = R.id.ll_stat_container1;
      LinearLayout llStatContainer1 = rootView.findViewById(id);
      if (llStatContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_stat_container2;
      LinearLayout llStatContainer2 = rootView.findViewById(id);
      if (llStatContainer2 == null) {
        break missingId;
      }

      id = R.id.ll_stat_container3;
      LinearLayout llStatContainer3 = rootView.findViewById(id);
      if (llStatContainer3 == null) {
        break missingId;
      }

      // RadiusLinearLayout lookups follow the same store-then-search pattern. Their order only
      // decides which missing ID is reported first, not whether binding succeeds.
      id = R.id.rl_container;
      RadiusLinearLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_football3;
      RadiusLinearLayout rlFootball3 = rootView.findViewById(id);
      if (rlFootball3 == null) {
        break missingId;
      }

      id = R.id.rl_handicap1;
      RadiusLinearLayout rlHandicap1 = rootView.findViewById(id);
      if (rlHandicap1 == null) {
        break missingId;
      }

      id = R.id.rl_handicap2;
      RadiusLinearLayout rlHandicap2 = rootView.findViewById(id);
      if (rlHandicap2 == null) {
        break missingId;
      }

      id = R.id.rl_moneyline1;
      RadiusLinearLayout rlMoneyline1 = rootView.findViewById(id);
      if (rlMoneyline1 == null) {
        break missingId;
      }

      id = R.id.rl_moneyline2;
      RadiusLinearLayout rlMoneyline2 = rootView.findViewById(id);
      if (rlMoneyline2 == null) {
        break missingId;
      }

      id = R.id.rl_ou1;
      RadiusLinearLayout rlOu1 = rootView.findViewById(id);
      if (rlOu1 == null) {
        break missingId;
      }

      id = R.id.rl_ou2;
      RadiusLinearLayout rlOu2 = rootView.findViewById(id);
      if (rlOu2 == null) {
        break missingId;
      }

      id = R.id.rl_ou3;
      RadiusLinearLayout rlOu3 = rootView.findViewById(id);
      if (rlOu3 == null) {
        break missingId;
      }

      // TextView lookups. If several IDs were missing, only the first in this sequence is named,
      // so fixing one may reveal the next.
      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_handicap11;
      TextView tvHandicap11 = rootView.findViewById(id);
      if (tvHandicap11 == null) {
        break missingId;
      }

      id = R.id.tv_handicap12;
      TextView tvHandicap12 = rootView.findViewById(id);
      if (tvHandicap12 == null) {
        break missingId;
      }

      id = R.id.tv_handicap21;
      TextView tvHandicap21 = rootView.findViewById(id);
      if (tvHandicap21 == null) {
        break missingId;
      }

      id = R.id.tv_handicap22;
      TextView tvHandicap22 = rootView.findViewById(id);
      if (tvHandicap22 == null) {
        break missingId;
      }

      id = R.id.tv_handicap_title;
      TextView tvHandicapTitle = rootView.findViewById(id);
      if (tvHandicapTitle == null) {
        break missingId;
      }

      id = R.id.tv_moneyline1;
      TextView tvMoneyline1 = rootView.findViewById(id);
      if (tvMoneyline1 == null) {
        break missingId;
      }

      id = R.id.tv_moneyline10;
      TextView tvMoneyline10 = rootView.findViewById(id);
      if (tvMoneyline10 == null) {
        break missingId;
      }

      id = R.id.tv_moneyline21;
      TextView tvMoneyline21 = rootView.findViewById(id);
      if (tvMoneyline21 == null) {
        break missingId;
      }

      id = R.id.tv_moneyline30;
      TextView tvMoneyline30 = rootView.findViewById(id);
      if (tvMoneyline30 == null) {
        break missingId;
      }

      id = R.id.tv_moneyline31;
      TextView tvMoneyline31 = rootView.findViewById(id);
      if (tvMoneyline31 == null) {
        break missingId;
      }

      id = R.id.tv_moneyline_title;
      TextView tvMoneylineTitle = rootView.findViewById(id);
      if (tvMoneylineTitle == null) {
        break missingId;
      }

      id = R.id.tv_ou11;
      TextView tvOu11 = rootView.findViewById(id);
      if (tvOu11 == null) {
        break missingId;
      }

      id = R.id.tv_ou12;
      TextView tvOu12 = rootView.findViewById(id);
      if (tvOu12 == null) {
        break missingId;
      }

      id = R.id.tv_ou21;
      TextView tvOu21 = rootView.findViewById(id);
      if (tvOu21 == null) {
        break missingId;
      }

      id = R.id.tv_ou22;
      TextView tvOu22 = rootView.findViewById(id);
      if (tvOu22 == null) {
        break missingId;
      }

      id = R.id.tv_ou_title;
      TextView tvOuTitle = rootView.findViewById(id);
      if (tvOuTitle == null) {
        break missingId;
      }

      id = R.id.tv_score1;
      TextView tvScore1 = rootView.findViewById(id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tv_score2;
      TextView tvScore2 = rootView.findViewById(id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tv_stat;
      TextView tvStat = rootView.findViewById(id);
      if (tvStat == null) {
        break missingId;
      }

      id = R.id.tv_team1;
      TextView tvTeam1 = rootView.findViewById(id);
      if (tvTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_team2;
      TextView tvTeam2 = rootView.findViewById(id);
      if (tvTeam2 == null) {
        break missingId;
      }

      // Last check. Reaching the return below means every lookup returned a view and the root cast
      // succeeded.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. rootLayout appears twice,
      // once as the private root and once as the public rootLayout field.
      return new ItemSportMatchBinding(rootLayout, goDetail, ivArrow1Moneyline1,
          ivArrow2Handicap12, ivArrowHandicap1, ivArrowHandicap2, ivArrowHandicap22,
          ivArrowMoneyline1, ivArrowMoneyline2, ivArrowMoneyline22, ivArrowMoneyline3,
          ivArrowMoneyline32, ivArrowOu1, ivArrowOu12, ivArrowOu2, ivArrowOu22, ivHandicap1Lock,
          ivHandicap2Lock, ivMoneyline1Lock, ivMoneyline2Lock, ivMoneyline3Lock, ivOu1Lock,
          ivOu2Lock, ivTeamOne, ivTeamTwo, ivVideo, llArror1, llArror12, llArror13, llArror21,
          llArror22, llArror23, llArror31, rootLayout, llFootball3Content, llGoDetail,
          llHandicap1Content, llHandicap2Content, llLive, llMoneyline1Content,
          llMoneyline2Content, llOddsContainer, llOu1Content, llOu2Content, llStatContainer1,
          llStatContainer2, llStatContainer3, rlContainer, rlFootball3, rlHandicap1, rlHandicap2,
          rlMoneyline1, rlMoneyline2, rlOu1, rlOu2, rlOu3, tvEmpty, tvHandicap11, tvHandicap12,
          tvHandicap21, tvHandicap22, tvHandicapTitle, tvMoneyline1, tvMoneyline10,
          tvMoneyline21, tvMoneyline30, tvMoneyline31, tvMoneylineTitle, tvOu11, tvOu12, tvOu21,
          tvOu22, tvOuTitle, tvScore1, tvScore2, tvStat, tvTeam1, tvTeam2, tvTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form so the message points to the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
