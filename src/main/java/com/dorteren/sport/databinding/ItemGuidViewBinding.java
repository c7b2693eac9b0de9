/*
 * Binds the item_guid_view layout, whose RelativeLayout root holds a RadiusTextView from the
 * com.aries UI library, two image views and a text view. inflate builds the tree and calls bind,
 * which looks up the four children by id in order and throws, naming the first one absent. The
 * root is cast only once every lookup has passed.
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
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.aries.ui.view.radius.RadiusTextView;

public final class ItemGuidViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the id bottom and typed RadiusTextView, so the view with that id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView bottom;

  @NonNull
  public final ImageView ivCenterDesc;

  @NonNull
  public final ImageView ivCenterGuid;

  @NonNull
  public final TextView tvDes;

  private ItemGuidViewBinding(@NonNull RelativeLayout rootView, @NonNull RadiusTextView bottom,
      @NonNull ImageView ivCenterDesc, @NonNull ImageView ivCenterGuid, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivCenterDesc = ivCenterDesc;
    this.ivCenterGuid = ivCenterGuid;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the returned view stays the layout root for bind; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom;
      RadiusTextView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_center_desc;
      ImageView ivCenterDesc = rootView.findViewById(id);
      if (ivCenterDesc == null) {
        break missingId;
      }

      id = R.id.iv_center_guid;
      ImageView ivCenterGuid = rootView.findViewById(id);
      if (ivCenterGuid == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      return new ItemGuidViewBinding((RelativeLayout) rootView, bottom, ivCenterDesc, ivCenterGuid,
          tvDes);
    }
    // Reached only by a break; id is the failed lookup's id, and getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
