/*
 * Gives typed access to six views of the activity_bgo_login_or_join_main layout, among them a
 * LoginButton, a MagicIndicator and a ViewPager2. inflate builds the layout and hands its root to
 * bind. bind looks up each id in turn and throws on the first one it cannot find, so every public
 * field of a returned instance is set. getRoot returns the same ConstraintLayout that bind was
 * given.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorteren.sport.R;
import com.facebook.login.widget.LoginButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBgoLoginOrJoinMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final FrameLayout closeLayout;

  /**
   * Typed as LinearLayoutCompat, so the view with id iv_logo must be that type in the layout, or
   * bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final LinearLayoutCompat logoView;

  @NonNull
  public final FrameLayout loginJoinContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityBgoLoginOrJoinMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginButton facebookLoginButton, @NonNull FrameLayout closeLayout,
      @NonNull LinearLayoutCompat logoView, @NonNull FrameLayout loginJoinContent,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.facebookLoginButton = facebookLoginButton;
    this.closeLayout = closeLayout;
    this.logoView = logoView;
    this.loginJoinContent = loginJoinContent;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBgoLoginOrJoinMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgoLoginOrJoinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, which keeps
    // bind's cast valid. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_bgo_login_or_join_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBgoLoginOrJoinMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block gives every lookup one shared exit: any null breaks to the throw, with id
    // naming the view. For example, a layout without view_pager fails only after the other five
    // lookups succeed.
    missingId: {
      id = R.id.facebook_login_btn;
      LoginButton facebookLoginButton = rootView.findViewById(id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout closeLayout = rootView.findViewById(id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      LinearLayoutCompat logoView = rootView.findViewById(id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.login_join_content;
      FrameLayout loginJoinContent = rootView.findViewById(id);
      if (loginJoinContent == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a ConstraintLayout.
      return new ActivityBgoLoginOrJoinMainBinding((ConstraintLayout) rootView,
          facebookLoginButton, closeLayout, logoView, loginJoinContent, magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
