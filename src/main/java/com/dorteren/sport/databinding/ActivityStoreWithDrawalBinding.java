/*
 * Wraps the view tree of the activity_store_with_drawal layout and exposes six of its descendants
 * as public final fields. Callers either inflate the layout through an inflate overload or pass an
 * already inflated root to bind; both paths end in bind, which looks up each view by id under that
 * root and only then calls the private constructor. Because the constructor is reached only after
 * every lookup has succeeded, each field holds a non-null view for the life of the binding. The
 * root must be a LinearLayoutCompat, or the cast in bind fails.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorteren.sport.R;
import com.github.nukc.stateview.StateView;
import com.hjq.bar.TitleBar;

public final class ActivityStoreWithDrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rcType;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView withdrawTitleText;

  @NonNull
  public final ViewPager2 depositPager;

  private ActivityStoreWithDrawalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rcType, @NonNull StateView stateView, @NonNull TitleBar titleBar,
      @NonNull TextView moneyText, @NonNull TextView withdrawTitleText,
      @NonNull ViewPager2 depositPager) {
    this.rootView = rootView;
    this.rcType = rcType;
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.moneyText = moneyText;
    this.withdrawTitleText = withdrawTitleText;
    this.depositPager = depositPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params built from a parent, and it is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreWithDrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here and done separately below. Because of that, bind receives the
    // layout's own root rather than parent, which the cast in bind needs. Parent is still passed
    // so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_store_with_drawal, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument overload pairs
      // its null parent with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreWithDrawalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup returned null.
    missingId: {
      // Lookups run in this fixed order, so if both rc_type and vp_deposit are absent, the
      // exception names rc_type.
      id = R.id.rc_type;
      // findViewById checks rootView itself and then its descendants, and the result is cast to
      // the declared type. A view with this id but of another class fails with ClassCastException
      // rather than returning null.
      RecyclerView rcType = rootView.findViewById(id);
      if (rcType == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_title;
      TextView withdrawTitleText = rootView.findViewById(id);
      if (withdrawTitleText == null) {
        break missingId;
      }

      id = R.id.vp_deposit;
      ViewPager2 depositPager = rootView.findViewById(id);
      if (depositPager == null) {
        break missingId;
      }

      return new ActivityStoreWithDrawalBinding((LinearLayoutCompat) rootView, rcType, stateView,
          titleBar, moneyText, withdrawTitleText, depositPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
