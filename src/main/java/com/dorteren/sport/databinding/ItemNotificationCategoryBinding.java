/*
 * Wraps the item_notification_category layout, a LinearLayoutCompat root holding one
 * UserItemView2, so callers get that widget as a typed field. inflate creates the tree and passes
 * it to bind. bind finds notification_category by id and either returns the holder or throws
 * naming the id.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.hl.ui.widget.UserItemView2;

public final class ItemNotificationCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final UserItemView2 notificationCategory;

  private ItemNotificationCategoryBinding(@NonNull LinearLayoutCompat root,
      @NonNull UserItemView2 notificationCategory) {
    this.root = root;
    this.notificationCategory = notificationCategory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemNotificationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added through addView after inflation, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_notification_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.notification_category;
      UserItemView2 notificationCategory = rootView.findViewById(id);
      if (notificationCategory == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a wrong root type gives ClassCastException
      // instead of the missing-view message.
      return new ItemNotificationCategoryBinding((LinearLayoutCompat) rootView,
          notificationCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
