/*
 * Binds the activity_fund_center layout: a LinearLayoutCompat root holding three RelativeLayouts,
 * three ImageViews, three TextViews, two plain Views and a title bar. inflate creates the root and
 * passes it to bind. bind looks up all twelve children in a fixed order, stops at the first
 * missing one and throws, or else builds the binding. Callers use getRoot for the screen and the
 * public fields for the bank, gcash and paymaya views.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hjq.bar.TitleBar;

public final class ActivityFundCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivGcash;

  /**
   * ivLine and ivPaymayaLine are typed as plain View, so the lookups accept a widget of any type
   * carrying those ids.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivPaymaya;

  @NonNull
  public final View ivPaymayaLine;

  /**
   * llBank, llGcash and llPaymaya are RelativeLayouts; a view of a different type with one of
   * these ids would fail the implicit cast in bind.
   */
  @NonNull
  public final RelativeLayout llBank;

  @NonNull
  public final RelativeLayout llGcash;

  @NonNull
  public final RelativeLayout llPaymaya;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvGcash;

  @NonNull
  public final TextView tvPaymaya;

  /**
   * Takes the twelve views in the same order bind looks them up, which is alphabetical by id. A
   * new view must go in at matching positions in this list, the field assignments and the call in
   * bind.
   */
  private ActivityFundCenterBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBank,
      @NonNull ImageView ivGcash, @NonNull View ivLine, @NonNull ImageView ivPaymaya,
      @NonNull View ivPaymayaLine, @NonNull RelativeLayout llBank, @NonNull RelativeLayout llGcash,
      @NonNull RelativeLayout llPaymaya, @NonNull TitleBar titleBar, @NonNull TextView tvBank,
      @NonNull TextView tvGcash, @NonNull TextView tvPaymaya) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.ivGcash = ivGcash;
    this.ivLine = ivLine;
    this.ivPaymaya = ivPaymaya;
    this.ivPaymayaLine = ivPaymayaLine;
    this.llBank = llBank;
    this.llGcash = llGcash;
    this.llPaymaya = llPaymaya;
    this.titleBar = titleBar;
    this.tvBank = tvBank;
    this.tvGcash = tvGcash;
    this.tvPaymaya = tvPaymaya;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag; the parent only supplies layout params, and
    // addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_fund_center, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming that view. For example, if iv_line is
    // absent, iv_bank and iv_gcash succeed, id stays R.id.iv_line and the nine later ids are never
    // queried.
    missingId: {
      id = R.id.iv_bank;
      ImageView ivBank = rootView.findViewById(id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_gcash;
      ImageView ivGcash = rootView.findViewById(id);
      if (ivGcash == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_paymaya;
      ImageView ivPaymaya = rootView.findViewById(id);
      if (ivPaymaya == null) {
        break missingId;
      }

      id = R.id.iv_paymaya_line;
      View ivPaymayaLine = rootView.findViewById(id);
      if (ivPaymayaLine == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      RelativeLayout llBank = rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_gcash;
      RelativeLayout llGcash = rootView.findViewById(id);
      if (llGcash == null) {
        break missingId;
      }

      id = R.id.ll_paymaya;
      RelativeLayout llPaymaya = rootView.findViewById(id);
      if (llPaymaya == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_gcash;
      TextView tvGcash = rootView.findViewById(id);
      if (tvGcash == null) {
        break missingId;
      }

      id = R.id.tv_paymaya;
      TextView tvPaymaya = rootView.findViewById(id);
      if (tvPaymaya == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityFundCenterBinding((LinearLayoutCompat) rootView, ivBank, ivGcash, ivLine,
          ivPaymaya, ivPaymayaLine, llBank, llGcash, llPaymaya, titleBar, tvBank, tvGcash, tvPaymaya);
    }
    // Looks up the missing id's resource name so the exception message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
