/*
 * Exposes the single RadioItemView of the item_odds_type layout, rooted at a LinearLayoutCompat,
 * through a typed field. inflate builds the tree and defers to bind. bind looks up odds_type and
 * returns the holder, or throws naming the id when it is absent.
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
import com.hl.ui.widget.RadioItemView;

public final class ItemOddsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final RadioItemView oddsType;

  private ItemOddsTypeBinding(@NonNull LinearLayoutCompat root, @NonNull RadioItemView oddsType) {
    this.root = root;
    this.oddsType = oddsType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemOddsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOddsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the addView call that follows,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.item_odds_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOddsTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.odds_type;
      RadioItemView oddsType = rootView.findViewById(id);
      if (oddsType == null) {
        break missingId;
      }

      return new ItemOddsTypeBinding((LinearLayoutCompat) rootView, oddsType);
    }
    // id still holds odds_type here because it is the only lookup, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
