/*
 * Wraps the item_card_view_default layout so callers reach its LinearLayoutCompat root and its one
 * text view through typed fields instead of repeated lookups. Either inflate overload creates the
 * view tree and passes it to bind, which checks the required ID and builds the instance. Callers
 * can also call bind directly on a tree inflated elsewhere.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemCardViewDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDescr;

  private ItemCardViewDefaultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDescr) {
    this.rootView = rootView;
    this.tvDescr = tvDescr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardViewDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardViewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters. The
    // child is added in a separate step below, so a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_card_view_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardViewDefaultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the missing view's
    // ID, which the code after the block reports.
    missingId: {
      id = R.id.tv_descr;
      AppCompatTextView tvDescr = rootView.findViewById(id);
      if (tvDescr == null) {
        break missingId;
      }

      return new ItemCardViewDefaultBinding((LinearLayoutCompat) rootView, tvDescr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
