/*
 * Gives typed access to the views of the fragment_sport_page layout, whose root is a
 * ConstraintLayout. Both inflate overloads load the layout and pass its root to bind. bind looks
 * up twenty-seven children by id in a fixed order and casts each to its field type. It stops with
 * a NullPointerException that names the first id it cannot find. Only when all are found does bind
 * call the private constructor, so every field of an instance refers to a real view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.github.nukc.stateview.StateView;
import com.hjq.bar.TitleBar;
import com.hl.ui.widget.MovableFloatingActionButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_sport_page with twenty-eight required views; container and rootView are the
 * same ConstraintLayout.
 */
public final class FragmentSportPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvLive;

  @NonNull
  public final FrameLayout frArror;

  @NonNull
  public final FrameLayout frSportGames;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final MovableFloatingActionButton ivRecord;

  @NonNull
  public final ImageView ivType;

  /**
   * One of two StateView fields; this one is bound to live_stateview, while stateview is a
   * separate view with its own id.
   */
  @NonNull
  public final StateView liveStateview;

  @NonNull
  public final LinearLayout llCollapse;

  @NonNull
  public final LinearLayout llComingSoon;

  /**
   * Typed as NestedScrollView, so the ll_live view in the layout must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView llLive;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llOtherDate;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The layout's rll_live must be a RadiusLinearLayout or subclass; a plain LinearLayout would
   * fail the cast in bind.
   */
  @NonNull
  public final RadiusLinearLayout rllLive;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final RecyclerView rvSportCategory1;

  @NonNull
  public final RecyclerView rvSportGames;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final RecyclerView rvUpcoming;

  @NonNull
  public final StateView stateview;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView foldText;

  @NonNull
  public final TextView dinText;

  private FragmentSportPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CardView cvLive,
      @NonNull FrameLayout frArror, @NonNull FrameLayout frSportGames, @NonNull ImageView ivBack,
      @NonNull ImageView ivLoading, @NonNull MovableFloatingActionButton ivRecord,
      @NonNull ImageView ivType, @NonNull StateView liveStateview,
      @NonNull LinearLayout llCollapse, @NonNull LinearLayout llComingSoon,
      @NonNull NestedScrollView llLive, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llOtherDate, @NonNull LinearLayout llTop,
      @NonNull MagicIndicator magicIndicator, @NonNull RadiusLinearLayout rllLive,
      @NonNull RecyclerView rvLive, @NonNull RecyclerView rvSportCategory1,
      @NonNull RecyclerView rvSportGames, @NonNull RecyclerView rvType,
      @NonNull RecyclerView rvUpcoming, @NonNull StateView stateview, @NonNull TitleBar titleBar,
      @NonNull TextView tvComingSoon, @NonNull TextView tvType, @NonNull TextView foldText, @NonNull TextView dinText) {
    this.rootView = rootView;
    this.container = container;
    this.cvLive = cvLive;
    this.frArror = frArror;
    this.frSportGames = frSportGames;
    this.ivBack = ivBack;
    this.ivLoading = ivLoading;
    this.ivRecord = ivRecord;
    this.ivType = ivType;
    this.liveStateview = liveStateview;
    this.llCollapse = llCollapse;
    this.llComingSoon = llComingSoon;
    this.llLive = llLive;
    this.llLoading = llLoading;
    this.llOtherDate = llOtherDate;
    this.llTop = llTop;
    this.magicIndicator = magicIndicator;
    this.rllLive = rllLive;
    this.rvLive = rvLive;
    this.rvSportCategory1 = rvSportCategory1;
    this.rvSportGames = rvSportGames;
    this.rvType = rvType;
    this.rvUpcoming = rvUpcoming;
    this.stateview = stateview;
    this.titleBar = titleBar;
    this.tvComingSoon = tvComingSoon;
    this.tvType = tvType;
    this.foldText = foldText;
    this.dinText = dinText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout root rather than the parent; the
    // parent, when given, is still used to create the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_sport_page, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this block past the constructor call, leaving id set to the
    // view that was missing.
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cv_live;
      // findViewById searches the root and all its descendants; the cast runs before the null
      // check, so a view with this id but another type throws ClassCastException, not the
      // missing-view error.
      CardView cvLive = (CardView) rootView.findViewById(id);
      if (cvLive == null) {
        break missingId;
      }

      id = R.id.fr_arror;
      FrameLayout frArror = (FrameLayout) rootView.findViewById(id);
      if (frArror == null) {
        break missingId;
      }

      id = R.id.fr_sport_games;
      FrameLayout frSportGames = (FrameLayout) rootView.findViewById(id);
      if (frSportGames == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_record;
      // The layout's iv_record view must be a MovableFloatingActionButton or subclass for this
      // cast to pass.
      MovableFloatingActionButton ivRecord = (MovableFloatingActionButton) rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.live_stateview;
      StateView liveStateview = (StateView) rootView.findViewById(id);
      if (liveStateview == null) {
        break missingId;
      }

      id = R.id.ll_collapse;
      LinearLayout llCollapse = (LinearLayout) rootView.findViewById(id);
      if (llCollapse == null) {
        break missingId;
      }

      id = R.id.ll_coming_soon;
      LinearLayout llComingSoon = (LinearLayout) rootView.findViewById(id);
      if (llComingSoon == null) {
        break missingId;
      }

      id = R.id.ll_live;
      NestedScrollView llLive = (NestedScrollView) rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = (LinearLayout) rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_other_date;
      LinearLayout llOtherDate = (LinearLayout) rootView.findViewById(id);
      if (llOtherDate == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rll_live;
      RadiusLinearLayout rllLive = (RadiusLinearLayout) rootView.findViewById(id);
      if (rllLive == null) {
        break missingId;
      }

      id = R.id.rv_live;
      RecyclerView rvLive = (RecyclerView) rootView.findViewById(id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.rv_sport_category1;
      RecyclerView rvSportCategory1 = (RecyclerView) rootView.findViewById(id);
      if (rvSportCategory1 == null) {
        break missingId;
      }

      id = R.id.rv_sport_games;
      RecyclerView rvSportGames = (RecyclerView) rootView.findViewById(id);
      if (rvSportGames == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = (RecyclerView) rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.rv_upcoming;
      RecyclerView rvUpcoming = (RecyclerView) rootView.findViewById(id);
      if (rvUpcoming == null) {
        break missingId;
      }

      id = R.id.stateview;
      StateView stateview = (StateView) rootView.findViewById(id);
      if (stateview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_coming_soon;
      TextView tvComingSoon = (TextView) rootView.findViewById(id);
      if (tvComingSoon == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // fold_text is reached only after the twenty-five earlier lookups succeeded, and din_text
      // only after fold_text succeeds as well.
      id = R.id.fold_text;
      TextView foldText = (TextView) rootView.findViewById(id);
      if (foldText == null) {
        break missingId;
      }

      id = R.id.din_text;
      TextView dinText = (TextView) rootView.findViewById(id);
      if (dinText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; five RecyclerView and five
      // LinearLayout parameters sit among them, so swapping two of the same type would still
      // compile but bind the wrong views.
      return new FragmentSportPageBinding((ConstraintLayout) rootView, container, cvLive, frArror,
          frSportGames, ivBack, ivLoading, ivRecord, ivType, liveStateview, llCollapse,
          llComingSoon, llLive, llLoading, llOtherDate, llTop, magicIndicator, rllLive, rvLive,
          rvSportCategory1, rvSportGames, rvType, rvUpcoming, stateview, titleBar, tvComingSoon,
          tvType, foldText, dinText);
    }
    // With several views missing, only the first in lookup order is named: if cv_live and tv_type
    // are both absent, id still holds cv_live, and getResourceName renders it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, so the caller sees which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
