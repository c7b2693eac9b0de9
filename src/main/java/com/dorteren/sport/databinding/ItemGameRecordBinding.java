/*
 * Binds the item_game_record layout, whose root is a RadiusLinearLayout from the com.aries UI
 * library, and exposes its six TextViews and the root as typed fields. The inflate overloads build
 * the tree and hand it to bind, which looks up each text view by id and throws if one is absent.
 * The root is exposed twice, privately as rootView and publicly as container, and both are the
 * same object.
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

public final class ItemGameRecordBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  /**
   * Set from the root cast in bind, not by an id lookup, so it is always the view that getRoot
   * returns.
   */
  @NonNull
  public final RadiusLinearLayout container;

  @NonNull
  public final TextView tvGameMoney;

  @NonNull
  public final TextView tvGtype;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private ItemGameRecordBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusLinearLayout container, @NonNull TextView tvGameMoney,
      @NonNull TextView tvGtype, @NonNull TextView tvPlatform, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.container = container;
    this.tvGameMoney = tvGameMoney;
    this.tvGtype = tvGtype;
    this.tvPlatform = tvPlatform;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here instead of inside LayoutInflater keeps the returned view as the layout root
    // that bind expects. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_game_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first and sets no id, so a root of another class throws ClassCastException
      // before any lookup runs.
      RadiusLinearLayout container = (RadiusLinearLayout) rootView;

      id = R.id.tv_game_money;
      TextView tvGameMoney = rootView.findViewById(id);
      if (tvGameMoney == null) {
        break missingId;
      }

      id = R.id.tv_gtype;
      TextView tvGtype = rootView.findViewById(id);
      if (tvGtype == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemGameRecordBinding((RadiusLinearLayout) rootView, container, tvGameMoney,
          tvGtype, tvPlatform, tvTime, tvTitle, tvUnit);
    }
    // Reached only by a break, when id holds the first id whose lookup returned null; its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
