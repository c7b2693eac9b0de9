/*
 * Binds the item_sport_mathlist_top_type layout, whose root is a LinearLayoutCompat holding two
 * text views. inflate ends in bind, which casts the root into container and finds tv_play_num and
 * then tv_play_type, throwing with the missing id's name if either is absent. container and
 * getRoot both return the root view.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;

public final class ItemSportMathlistTopTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvPlayType;

  private ItemSportMathlistTopTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull TextView tvPlayNum,
      @NonNull TextView tvPlayType) {
    this.rootView = rootView;
    this.container = container;
    this.tvPlayNum = tvPlayNum;
    this.tvPlayType = tvPlayType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportMathlistTopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportMathlistTopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always receives the item root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sport_mathlist_top_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportMathlistTopTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before a missing text view can be reported.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.tv_play_num;
      TextView tvPlayNum = rootView.findViewById(id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_play_type;
      TextView tvPlayType = rootView.findViewById(id);
      if (tvPlayType == null) {
        break missingId;
      }

      return new ItemSportMathlistTopTypeBinding((LinearLayoutCompat) rootView, container, tvPlayNum,
          tvPlayType);
    }
    // Reached only through a break; id then holds tv_play_num or tv_play_type, whichever was tried
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
