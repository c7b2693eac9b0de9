/*
 * Binds item_record_withdraw, a RadiusLinearLayout root with four text views: tv_desc, tv_money,
 * tv_time and tv_title. inflate builds the view tree, and bind reuses the root as contentLayout,
 * looks up each text view in turn and stores them all in final fields. The first id not found is
 * reported in a NullPointerException.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;

public final class ItemRecordWithdrawBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootLayout;

  @NonNull
  public final RadiusLinearLayout contentLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemRecordWithdrawBinding(@NonNull RadiusLinearLayout rootLayout,
      @NonNull RadiusLinearLayout contentLayout, @NonNull TextView desc, @NonNull TextView money,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.desc = desc;
    this.money = money;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRecordWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the root is attached by addView only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemRecordWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordWithdrawBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RadiusLinearLayout throws
      // ClassCastException at once. Every break below follows an id assignment, so id is always
      // set when the block is left.
      RadiusLinearLayout contentLayout = (RadiusLinearLayout) rootView;

      id = R.id.tv_desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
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

      return new ItemRecordWithdrawBinding((RadiusLinearLayout) rootView, contentLayout, desc,
          money, time, title);
    }
    // Lookups stop at the first failure; for example, if tv_money and tv_time are both absent,
    // only tv_money reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
