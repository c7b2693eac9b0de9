/*
 * Binds item_record_deposit, a RadiusLinearLayout root holding ll_1 and six text views. inflate
 * builds the view tree, and bind finds each child by id in a fixed order and stores it in a final
 * field. The root itself doubles as contentLayout. The first id not found is reported in a
 * NullPointerException, so every one of these ids must stay in the layout.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;

public final class ItemRecordDepositBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootLayout;

  /**
   * This field is filled from the child with id ll_1, which must be a RelativeLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RadiusLinearLayout contentLayout;

  @NonNull
  public final TextView money;

  @NonNull
  public final RadiusTextView redTag;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  private ItemRecordDepositBinding(@NonNull RadiusLinearLayout rootLayout,
      @NonNull RelativeLayout infoLayout, @NonNull RadiusLinearLayout contentLayout,
      @NonNull TextView money, @NonNull RadiusTextView redTag, @NonNull TextView status,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView unit) {
    this.rootLayout = rootLayout;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.money = money;
    this.redTag = redTag;
    this.status = status;
    this.time = time;
    this.title = title;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRecordDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; addView attaches the root only when
   * asked, and then parent must be non-null.
   */
  @NonNull
  public static ItemRecordDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordDepositBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ll_1;
      RelativeLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      // contentLayout is cast, not looked up, so contentLayout and rootLayout end up as the same
      // RadiusLinearLayout.
      RadiusLinearLayout contentLayout = (RadiusLinearLayout) rootView;

      id = R.id.tv_money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_red;
      // The view with id tv_red must be a RadiusTextView, not just any TextView, or this
      // assignment throws ClassCastException.
      RadiusTextView redTag = rootView.findViewById(id);
      if (redTag == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      return new ItemRecordDepositBinding((RadiusLinearLayout) rootView, infoLayout, contentLayout,
          money, redTag, status, time, title, unit);
    }
    // The check order is ll_1, tv_money, tv_red, tv_status, tv_time, tv_title, tv_unit; for
    // example, with tv_status and tv_unit both missing, only tv_status is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
