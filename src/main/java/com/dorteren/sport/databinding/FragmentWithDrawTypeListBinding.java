/*
 * Binds the fragment_with_draw_type_list layout to typed fields: three Item rows and a TitleBar.
 * The inflate overloads create the tree and pass its root to bind. bind finds the four views by
 * id, casts the root to LinearLayout and stores everything in final fields. If any of the four ids
 * is absent from the tree, bind throws before a holder exists.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.dorteren.sport.widget.Item;
import com.hjq.bar.TitleBar;

public final class FragmentWithDrawTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Item itemBank;

  @NonNull
  public final Item itemGcash;

  @NonNull
  public final Item itemStore;

  @NonNull
  public final TitleBar titleBar;

  private FragmentWithDrawTypeListBinding(@NonNull LinearLayout rootView, @NonNull Item itemBank,
      @NonNull Item itemGcash, @NonNull Item itemStore, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.itemBank = itemBank;
    this.itemGcash = itemGcash;
    this.itemStore = itemStore;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithDrawTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithDrawTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view as the new
    // root, while the parent still supplies its layout params. Passing true with a null parent
    // fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_with_draw_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithDrawTypeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id set to that view, so the error names
    // it. title_bar is checked last, after the three items.
    missingId: {
      id = R.id.item_bank;
      Item itemBank = rootView.findViewById(id);
      if (itemBank == null) {
        break missingId;
      }

      id = R.id.item_gcash;
      Item itemGcash = rootView.findViewById(id);
      if (itemGcash == null) {
        break missingId;
      }

      id = R.id.item_store;
      Item itemStore = rootView.findViewById(id);
      if (itemStore == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the items may sit at any depth.
      // The root itself must be a LinearLayout, or the cast throws.
      return new FragmentWithDrawTypeListBinding((LinearLayout) rootView, itemBank, itemGcash,
          itemStore, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
