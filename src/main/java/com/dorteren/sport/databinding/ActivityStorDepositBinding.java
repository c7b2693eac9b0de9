/*
 * Binds the five views of the activity_stor_deposit layout, a RecyclerView, a StateView, a
 * TitleBar, a TextView and a ViewPager2 under a LinearLayoutCompat root, to final fields. inflate
 * builds the tree and calls bind, which looks the IDs up in order and either constructs the
 * binding or throws a NullPointerException naming the first ID it could not find.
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

public final class ActivityStorDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rcType;

  @NonNull
  public final StateView status;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDepositTitle;

  @NonNull
  public final ViewPager2 vpDeposit;

  /**
   * Reached only from bind once all five lookups are non-null. rc_type is looked up first, so a
   * layout missing both rc_type and vp_deposit reports only rc_type.
   */
  private ActivityStorDepositBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rcType, @NonNull StateView status, @NonNull TitleBar titleBar,
      @NonNull TextView tvDepositTitle, @NonNull ViewPager2 vpDeposit) {
    this.rootView = rootView;
    this.rcType = rcType;
    this.status = status;
    this.titleBar = titleBar;
    this.tvDepositTitle = tvDepositTitle;
    this.vpDeposit = vpDeposit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stor_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorDepositBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error path, with id still naming the lookup that
    // failed.
    missingId: {
      id = R.id.rc_type;
      RecyclerView rcType = (RecyclerView) rootView.findViewById(id);
      if (rcType == null) {
        break missingId;
      }

      id = R.id.status;
      StateView status = (StateView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_deposit_title;
      TextView tvDepositTitle = (TextView) rootView.findViewById(id);
      if (tvDepositTitle == null) {
        break missingId;
      }

      id = R.id.vp_deposit;
      ViewPager2 vpDeposit = (ViewPager2) rootView.findViewById(id);
      if (vpDeposit == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after the lookups. A root of another
      // class that still contains all five IDs therefore fails with ClassCastException rather than
      // the missing-view message.
      return new ActivityStorDepositBinding((LinearLayoutCompat) rootView, rcType, status, titleBar,
          tvDepositTitle, vpDeposit);
    }
    // A missing title_bar, for example, produces "Missing required view with ID:
    // com.dorteren.sport:id/title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
