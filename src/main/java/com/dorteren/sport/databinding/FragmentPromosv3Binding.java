/*
 * Gives typed, ready-made references to the views of the fragment_promosv3 layout. Both inflate
 * overloads build that layout and pass its root to bind. bind looks up six required child views by
 * ID. It either throws a NullPointerException naming the first one absent, or returns a holder
 * whose fields and getRoot never change afterwards.
 */
package com.dorteren.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorteren.sport.R;
import com.github.nukc.stateview.StateView;

public final class FragmentPromosv3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recommendIcon;

  @NonNull
  public final LinearLayout recommendTitleLayout;

  @NonNull
  public final RecyclerView promosList;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TextView recommendedText;

  @NonNull
  public final TextView titleText;

  private FragmentPromosv3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recommendIcon, @NonNull LinearLayout recommendTitleLayout,
      @NonNull RecyclerView promosList, @NonNull StateView stateView,
      @NonNull TextView recommendedText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recommendIcon = recommendIcon;
    this.recommendTitleLayout = recommendTitleLayout;
    this.promosList = promosList;
    this.stateView = stateView;
    this.recommendedText = recommendedText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromosv3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromosv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here: parent only supplies layout params, and attaching
    // happens through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promosv3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromosv3Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view in
    // this order; e.g. with iv_recommend and ll_recommend_title present but rv_promos absent, id
    // ends as R.id.rv_promos.
    missingId: {
      id = R.id.iv_recommend;
      ImageView recommendIcon = rootView.findViewById(id);
      if (recommendIcon == null) {
        break missingId;
      }

      id = R.id.ll_recommend_title;
      LinearLayout recommendTitleLayout = rootView.findViewById(id);
      if (recommendTitleLayout == null) {
        break missingId;
      }

      id = R.id.rv_promos;
      RecyclerView promosList = rootView.findViewById(id);
      if (promosList == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_recommended;
      TextView recommendedText = rootView.findViewById(id);
      if (recommendedText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentPromosv3Binding((ConstraintLayout) rootView, recommendIcon,
          recommendTitleLayout, promosList, stateView, recommendedText, titleText);
    }
    // getResourceName turns the int ID into its full resource name so the message is readable
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
