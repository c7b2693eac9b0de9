/*
 * Binds the view_user_security_deposit layout. inflate creates the view tree and adds it to a
 * parent only when asked. bind then finds the six required children by id, in the order the fields
 * are declared, before building an instance around the LinearLayout root. A missing child ends the
 * search at once and raises a NullPointerException carrying that child's resource name, so a
 * partly filled binding is never returned.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;

public final class ViewUserSecurityDepositBinding implements ViewBinding {
  /**
   * Root view of the layout, exposed through getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView bzjBtn;

  @NonNull
  public final RadiusRelativeLayout rlBzj;

  @NonNull
  public final TextView tvAdvance;

  @NonNull
  public final TextView tvAdvanceMoney;

  @NonNull
  public final TextView tvAdvanceUnit;

  @NonNull
  public final TextView tvDays;

  private ViewUserSecurityDepositBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView bzjBtn, @NonNull RadiusRelativeLayout rlBzj,
      @NonNull TextView tvAdvance, @NonNull TextView tvAdvanceMoney,
      @NonNull TextView tvAdvanceUnit, @NonNull TextView tvDays) {
    this.rootView = rootView;
    this.bzjBtn = bzjBtn;
    this.rlBzj = rlBzj;
    this.tvAdvance = tvAdvance;
    this.tvAdvanceMoney = tvAdvanceMoney;
    this.tvAdvanceUnit = tvAdvanceUnit;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserSecurityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserSecurityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.view_user_security_deposit, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserSecurityDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this block and skips the constructor call; id then names the
    // absent view, for example rl_bzj when bzj_btn was found but rl_bzj was not.
    missingId: {
      id = R.id.bzj_btn;
      RadiusTextView bzjBtn = (RadiusTextView) rootView.findViewById(id);
      if (bzjBtn == null) {
        break missingId;
      }

      id = R.id.rl_bzj;
      RadiusRelativeLayout rlBzj = (RadiusRelativeLayout) rootView.findViewById(id);
      if (rlBzj == null) {
        break missingId;
      }

      id = R.id.tv_advance;
      TextView tvAdvance = (TextView) rootView.findViewById(id);
      if (tvAdvance == null) {
        break missingId;
      }

      id = R.id.tv_advance_money;
      TextView tvAdvanceMoney = (TextView) rootView.findViewById(id);
      if (tvAdvanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_advance_unit;
      TextView tvAdvanceUnit = (TextView) rootView.findViewById(id);
      if (tvAdvanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = (TextView) rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      return new ViewUserSecurityDepositBinding((LinearLayout) rootView, bzjBtn, rlBzj, tvAdvance,
          tvAdvanceMoney, tvAdvanceUnit, tvDays);
    }
    // Converts the stored numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
