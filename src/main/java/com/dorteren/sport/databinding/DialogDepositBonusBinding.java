/*
 * Wraps the thirteen required child views of the deposit-bonus dialog layout, and its
 * RelativeLayout root, in final fields. inflate builds the tree from R.layout.dialog_deposit_bonus
 * and hands the root to bind. bind looks up each child by id in field order and constructs the
 * binding only when all thirteen are found; otherwise it throws with the first missing id. No
 * public field refers to the root, so it is reachable only through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;

@SuppressWarnings("all")
public final class DialogDepositBonusBinding implements ViewBinding {
  /**
   * The field is private and typed as RelativeLayout, so getRoot returns it without any cast by
   * the caller.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llFirstDeposit;

  @NonNull
  public final RelativeLayout rlDeposit;

  @NonNull
  public final RadiusTextView rvContinue;

  @NonNull
  public final RadiusTextView rvExit;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv150;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvFirstDeposit;

  @NonNull
  public final TextView tvLastChance;

  @NonNull
  public final TextView tvUpTo;

  /**
   * bind has already checked every argument for null, so the annotations hold for each field.
   */
  private DialogDepositBonusBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frContent, @NonNull ImageView ivBanner,
      @NonNull LinearLayout llFirstDeposit, @NonNull RelativeLayout rlDeposit,
      @NonNull RadiusTextView rvContinue, @NonNull RadiusTextView rvExit, @NonNull TextView tv15,
      @NonNull TextView tv150, @NonNull TextView tvCashback, @NonNull TextView tvCurrency,
      @NonNull TextView tvFirstDeposit, @NonNull TextView tvLastChance, @NonNull TextView tvUpTo) {
    this.rootView = rootView;
    this.frContent = frContent;
    this.ivBanner = ivBanner;
    this.llFirstDeposit = llFirstDeposit;
    this.rlDeposit = rlDeposit;
    this.rvContinue = rvContinue;
    this.rvExit = rvExit;
    this.tv15 = tv15;
    this.tv150 = tv150;
    this.tvCashback = tvCashback;
    this.tvCurrency = tvCurrency;
    this.tvFirstDeposit = tvFirstDeposit;
    this.tvLastChance = tvLastChance;
    this.tvUpTo = tvUpTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepositBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached here; the view is added to the parent only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_deposit_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in the order the fields are declared. The first null ends the block early,
    // with id naming that view for the error below.
    missingId: {
      id = R.id.fr_content;
      FrameLayout frContent = (FrameLayout) rootView.findViewById(id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = (ImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_first_deposit;
      LinearLayout llFirstDeposit = (LinearLayout) rootView.findViewById(id);
      if (llFirstDeposit == null) {
        break missingId;
      }

      id = R.id.rl_deposit;
      RelativeLayout rlDeposit = (RelativeLayout) rootView.findViewById(id);
      if (rlDeposit == null) {
        break missingId;
      }

      id = R.id.rv_continue;
      RadiusTextView rvContinue = (RadiusTextView) rootView.findViewById(id);
      if (rvContinue == null) {
        break missingId;
      }

      id = R.id.rv_exit;
      RadiusTextView rvExit = (RadiusTextView) rootView.findViewById(id);
      if (rvExit == null) {
        break missingId;
      }

      // The ids tv_15 and tv_150 map to the fields tv15 and tv150. Each cast assumes the layout
      // declares that widget type: a view that is present but of another class throws a
      // ClassCastException instead of the missing-view message.
      id = R.id.tv_15;
      TextView tv15 = (TextView) rootView.findViewById(id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv_150;
      TextView tv150 = (TextView) rootView.findViewById(id);
      if (tv150 == null) {
        break missingId;
      }

      id = R.id.tv_cashback;
      TextView tvCashback = (TextView) rootView.findViewById(id);
      if (tvCashback == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = (TextView) rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_first_deposit;
      TextView tvFirstDeposit = (TextView) rootView.findViewById(id);
      if (tvFirstDeposit == null) {
        break missingId;
      }

      id = R.id.tv_last_chance;
      TextView tvLastChance = (TextView) rootView.findViewById(id);
      if (tvLastChance == null) {
        break missingId;
      }

      id = R.id.tv_up_to;
      TextView tvUpTo = (TextView) rootView.findViewById(id);
      if (tvUpTo == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a RelativeLayout fails after
      // all thirteen lookups have already succeeded.
      return new DialogDepositBonusBinding((RelativeLayout) rootView, frContent, ivBanner,
          llFirstDeposit, rlDeposit, rvContinue, rvExit, tv15, tv150, tvCashback, tvCurrency,
          tvFirstDeposit, tvLastChance, tvUpTo);
    }
    // The id left from the failed lookup is turned into its resource name. If tv_up_to were the
    // only view absent, every earlier check would pass and the message would name tv_up_to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
