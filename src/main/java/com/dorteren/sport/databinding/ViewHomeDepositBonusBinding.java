/*
 * Binds view_home_deposit_bonus. bind requires one child, iv_bonus, a LottieAnimationView, and
 * exposes the LinearLayout root twice: through getRoot and as viewDepositBonusContainer.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorteren.sport.R;

public final class ViewHomeDepositBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView ivBonus;

  @NonNull
  public final LinearLayout viewDepositBonusContainer;

  private ViewHomeDepositBonusBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView ivBonus, @NonNull LinearLayout viewDepositBonusContainer) {
    this.rootView = rootView;
    this.ivBonus = ivBonus;
    this.viewDepositBonusContainer = viewDepositBonusContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeDepositBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeDepositBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout parameters and returns the
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_home_deposit_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeDepositBonusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bonus;
      LottieAnimationView ivBonus = rootView.findViewById(id);
      if (ivBonus == null) {
        break missingId;
      }

      // The container is the root itself, not a child lookup, so it cannot be missing. A root that
      // is not a LinearLayout but does contain iv_bonus throws ClassCastException here.
      LinearLayout viewDepositBonusContainer = (LinearLayout) rootView;

      return new ViewHomeDepositBonusBinding((LinearLayout) rootView, ivBonus,
          viewDepositBonusContainer);
    }
    // There is one break, so id here is always R.id.iv_bonus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
