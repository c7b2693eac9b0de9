/*
 * Binds the view_game_categories_v2 layout to typed final fields, so callers reach its views
 * without calling findViewById themselves. Either inflate overload builds the layout and passes
 * its root to bind. bind can also be called on a root that is already inflated. It finds seven
 * child views in a fixed order and wraps them, with the root, in one instance. If any child is
 * missing, construction stops with an exception naming that child's id, so a built instance never
 * holds a null view.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.github.nukc.stateview.StateView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewGameCategoriesV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RadiusLinearLayout rlSwipe;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final RadiusTextView tvSwipe;

  @NonNull
  public final ViewPager2 vpGame;

  private ViewGameCategoriesV2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivFirst,
      @NonNull ImageView ivSecond, @NonNull MagicIndicator magicIndicator,
      @NonNull RadiusLinearLayout rlSwipe, @NonNull StateView stateView,
      @NonNull RadiusTextView tvSwipe, @NonNull ViewPager2 vpGame) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.magicIndicator = magicIndicator;
    this.rlSwipe = rlSwipe;
    this.stateView = stateView;
    this.tvSwipe = tvSwipe;
    this.vpGame = vpGame;
  }

  /**
   * Narrows the View returned by the ViewBinding interface to FrameLayout, the type bind casts the
   * root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameCategoriesV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameCategoriesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // the parent without attaching the root. The addView below attaches it only on request, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_game_categories_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameCategoriesV2Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out of this block, so later views are never searched. For
    // example, if iv2 is absent, iv1 is found, id ends as R.id.iv2, and the message names iv2.
    missingId: {
      id = R.id.iv1;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // the view with this id has a different type.
      ImageView ivFirst = (ImageView) rootView.findViewById(id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView ivSecond = (ImageView) rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_swipe;
      RadiusLinearLayout rlSwipe = (RadiusLinearLayout) rootView.findViewById(id);
      if (rlSwipe == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = (StateView) rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_swipe;
      RadiusTextView tvSwipe = (RadiusTextView) rootView.findViewById(id);
      if (tvSwipe == null) {
        break missingId;
      }

      id = R.id.vp_game;
      ViewPager2 vpGame = (ViewPager2) rootView.findViewById(id);
      if (vpGame == null) {
        break missingId;
      }

      return new ViewGameCategoriesV2Binding((FrameLayout) rootView, ivFirst, ivSecond,
          magicIndicator, rlSwipe, stateView, tvSwipe, vpGame);
    }
    // Reached only through a break, so id is a view that was not found. getResourceName turns that
    // integer into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
