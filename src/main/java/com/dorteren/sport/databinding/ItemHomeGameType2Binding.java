/*
 * Holds typed references to five views of the item_home_game_type2 layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, and bind can also be called directly with an
 * existing root. bind finds each child by id in a fixed order and either builds an instance with
 * all of them or throws, so every public field is non-null once an instance exists.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusLinearLayout;

public final class ItemHomeGameType2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RadiusLinearLayout rvHeader;

  @NonNull
  public final RadiusLinearLayout rvMaintenance;

  @NonNull
  public final TextView tvPlayNum3;

  @NonNull
  public final View viewMaintainance;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemHomeGameType2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RadiusLinearLayout rvHeader, @NonNull RadiusLinearLayout rvMaintenance,
      @NonNull TextView tvPlayNum3, @NonNull View viewMaintainance) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rvHeader = rvHeader;
    this.rvMaintenance = rvMaintenance;
    this.tvPlayNum3 = tvPlayNum3;
    this.viewMaintainance = viewMaintainance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGameType2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGameType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root stays the layout's own top view, which is what bind
    // expects. Inflating with attach true would return the parent instead. parent must be non-null
    // whenever attachToParent is true, or addView is called on null.
    View root = inflater.inflate(R.layout.item_home_game_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGameType2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_header;
      RadiusLinearLayout rvHeader = rootView.findViewById(id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.rv_maintenance;
      RadiusLinearLayout rvMaintenance = rootView.findViewById(id);
      if (rvMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_play_num3;
      TextView tvPlayNum3 = rootView.findViewById(id);
      if (tvPlayNum3 == null) {
        break missingId;
      }

      id = R.id.view_maintainance;
      View viewMaintainance = rootView.findViewById(id);
      if (viewMaintainance == null) {
        break missingId;
      }

      return new ItemHomeGameType2Binding((FrameLayout) rootView, ivIcon, rvHeader, rvMaintenance,
          tvPlayNum3, viewMaintainance);
    }
    // id still holds the id that failed, so the message names the first missing view, for example
    // com.dorteren.sport:id/rv_header when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
